/*
 * View contract that the presenter and subscribers call to show loaded details or information, or
 * an error code.
 */
package com.ixlator.contentdetails;

import com.ixlator.base.BaseView;
import com.ixlator.entity.IfyDetailsEntity;

public interface ConDetailsView extends BaseView<ConDetailsModel> {

    void showError(int error);
    void showDetails(IfyDetailsEntity details);
    void showInformation(IfyDetailsEntity details);

}
