/*
 * Rx subscriber for the course request that routes each emitted response to the presenter's view.
 * A transport error reports code 1001 and a missing payload reports -1. A nonzero entity flag is
 * passed through as the error code, and a zero flag shows the course.
 */
package com.ixlator.videocourse;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.CourseEntity;

import rx.Subscriber;

class CourseSubscriber extends Subscriber {
    final CourseListPresenter owner;

    CourseSubscriber(CourseListPresenter presenter) {
        owner = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        //请求失败
        owner.view.showError(1001);
    }

    @Override
    public void onNext(Object response) {
        handleResponse((BaseResponse) response);
    }

    public void handleResponse(BaseResponse dataResponse) {
        CourseEntity entity = (CourseEntity) dataResponse.getData();
        if (entity != null) {
            int flag = entity.getFlag();
            if (flag == 0) {
                owner.view.showCourse(entity);
            } else {
                //服务器返回错误标志
                owner.view.showError(flag);
            }
        } else {
            //返回数据为空
            owner.view.showError(-1);
        }
    }
}
