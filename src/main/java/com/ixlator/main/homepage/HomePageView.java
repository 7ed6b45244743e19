/*
 * Screen contract that the presenter's subscribers call back on: home data, member role, update
 * offers or an error code.
 */
package com.ixlator.main.homepage;

import com.ixlator.base.BaseView;
import com.ixlator.entity.HomePageEntity;
import com.ixlator.entity.MemberEntity;
import com.ixlator.entity.UpdateEntity;

public interface HomePageView extends BaseView<HomePageActions> {
    /**
     * 展现首页数据
     *
     * @param entity
     */
    void showHomePage(HomePageEntity entity);

    /**
     * 展示空页面.
     */
    void showEmpty();
    /**
     * 展现错误
     *
     * @param code
     */
    void showErrorCode(int code);
    void showMemberRole(MemberEntity entity);
    /**
     * UpdateSubscriber calls this when the reply's flag is 100.
     */
    void showUpdate(UpdateEntity entity);

}
