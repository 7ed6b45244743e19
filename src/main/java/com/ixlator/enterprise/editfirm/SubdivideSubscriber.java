/*
 * Receives the subdivision tree result on the main thread and passes it to the presenter's view.
 */
package com.ixlator.enterprise.editfirm;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.SubdivideEntity;

import rx.Subscriber;

class SubdivideSubscriber extends Subscriber {
    final EditFirmPresenterImpl presenter;

    SubdivideSubscriber(EditFirmPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        presenter.view.showError(-1);
    }

    @Override
    public void onNext(Object o) {
        handleResponse((BaseResponse) o);
    }

    /**
     * Status 200 delivers the tree, any other status becomes the error code, and a missing body
     * gives -1; for example, status 1 sends the user to login.
     */
    public void handleResponse(BaseResponse response) {
        SubdivideEntity entity = (SubdivideEntity) response.getData();
        if (entity != null) {
            int result = entity.getStatus();
            if (result == 200) {
                presenter.view.onSubdivideLoaded(entity);
            }
            else {
                presenter.view.showError(result);
            }
        }
        else {
            presenter.view.showError(-1);
        }
    }
}
