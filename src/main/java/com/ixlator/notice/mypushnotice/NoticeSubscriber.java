/*
 * Receives parsed notice responses on the main thread and turns each one into a view call.
 */
package com.ixlator.notice.mypushnotice;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.NoticeEntity;

import rx.Subscriber;

class NoticeSubscriber extends Subscriber {

    final MyNoticePresenterImpl presenter;

    NoticeSubscriber(MyNoticePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Any failure in the request or its parsing is reported as flag 1001.
        presenter.view.showError(1001);
    }

    @Override
    public void onNext(Object o) {
        handleResponse((BaseResponse) o);
    }

    public void handleResponse(BaseResponse response) {
        NoticeEntity noticeEntity = (NoticeEntity) response.getData();
        // A flag of 0 shows the data, any other flag goes to showError, and a missing body becomes
        // -1.
        if (noticeEntity != null) {
            int flag = noticeEntity.getFlag();
            if (flag == 0) {
                //返回数据
                presenter.view.showNotices(noticeEntity);
            } else {
                //错误处理
                presenter.view.showError(flag);
            }
        } else {
            //数据是空
            presenter.view.showError(-1);
        }
    }
}
