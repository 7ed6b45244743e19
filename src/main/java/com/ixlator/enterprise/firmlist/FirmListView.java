/*
 * View contract for the firm list, which receives a page of firms or an error code from the
 * presenter.
 */
package com.ixlator.enterprise.firmlist;

import com.ixlator.base.BaseView;
import com.ixlator.entity.FirmEntity;

public interface FirmListView extends BaseView<FirmListPresenter> {

   public void showFirms(FirmEntity araesEntity);

   public void showError(int errorCode);
}
