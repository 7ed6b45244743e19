/*
 * Receives role responses on the main thread and routes them to the presenter's view.
 */
package com.ixlator.department.rolepage;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.DepartMentEntity;

import rx.Subscriber;

class RolePageSubscriber extends Subscriber<Object> {
  final RolePagePresenterImpl presenter;

  RolePageSubscriber(RolePagePresenterImpl presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable e) {
    presenter.view.showError(1001);
  }

  @Override
  public void onNext(Object resp) {
    BaseResponse<DepartMentEntity> response = (BaseResponse<DepartMentEntity>) resp;
    handleResponse(response);
  }

  /**
   * A flag of 0 shows the roles, and any other flag goes to showError unchanged; a flag of 1, for
   * example, sends the user to login. A missing data entity is reported as -1.
   */
  public void handleResponse(BaseResponse<DepartMentEntity> response) {
    DepartMentEntity entity = response.getData();
    if (entity != null) {
      int flag = entity.getFlag();
      if (flag == 0) {
        presenter.view.showRoles(entity);
      } else {
        presenter.view.showError(flag);
      }
    } else {
      presenter.view.showError(-1);
    }
  }
}
