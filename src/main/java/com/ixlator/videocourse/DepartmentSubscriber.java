/*
 * Rx subscriber for the department request that shows a successful entity on the presenter's view
 * and reports failures as error codes. The codes are 1001 on a transport error, -1 on empty data,
 * or the entity's own nonzero flag. When a cache key was supplied, a successful entity is also
 * stored in UserInfoHolder before it is shown.
 */
package com.ixlator.videocourse;

import cn.fangcunjian.rxokhttp.BaseResponse;

import com.ixlator.entity.DepartMentEntity;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.UserInfoHolder;

import rx.Subscriber;

class DepartmentSubscriber extends Subscriber {
    final CourseListPresenter owner;
    final String cacheKey;

    DepartmentSubscriber(CourseListPresenter courseListPresenter, String cacheKey) {
        owner = courseListPresenter;
        this.cacheKey = cacheKey;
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
        DepartMentEntity entity = (DepartMentEntity) dataResponse.getData();
        if (entity != null) {
            int flag = entity.getFlag();
            if (flag == 0) {
                // An empty key skips the store, so only keyed requests update the held department;
                // the entity is shown either way.
                if (!StringUtils2.isEmpty((CharSequence) cacheKey)) {
                    UserInfoHolder.setDepartment(entity);
                }
                owner.view.showDepartment(entity);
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
