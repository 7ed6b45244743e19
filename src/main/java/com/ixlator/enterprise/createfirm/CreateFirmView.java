/*
 * Callbacks the presenter's subscribers use to report a created firm, a loaded industry list or an
 * integer error code.
 */
package com.ixlator.enterprise.createfirm;

import com.ixlator.base.BaseView;
import com.ixlator.entity.FirmEntity;
import com.ixlator.entity.SubdivideEntity;

/*
 * 描述: 创建酒店的view
*/
public interface CreateFirmView extends BaseView<CreateFirmPresenter> {

    void onFirmCreated(FirmEntity data);

    void onSubdivideLoaded(SubdivideEntity subdivide);

    void showError(int errorCode);
}
