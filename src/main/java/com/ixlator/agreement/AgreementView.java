/*
 * Agreement view contract adding display of a webpage entity.
 */
package com.ixlator.agreement;

import com.ixlator.base.BaseView;
import com.ixlator.entity.WebpageEntity;

public interface AgreementView extends BaseView<AgreementPresenterContract> {
     void showWebpage(WebpageEntity entity);
}
