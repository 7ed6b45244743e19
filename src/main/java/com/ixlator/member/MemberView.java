/*
 * Screen-side contract called by the member subscribers. It has one display method per request
 * result, plus showError, which receives either a server status or the fixed code 1001.
 */
package com.ixlator.member;

import com.ixlator.base.BaseView;
import com.ixlator.entity.CodeEntity;
import com.ixlator.entity.MemberSuitEntity;
import com.ixlator.entity.TimeEntity;

public interface MemberView extends BaseView<MemberPresenterContract> {
    void showAgentCode(CodeEntity data);
    /**
     * 显示会员套餐
     */
    void showMemberPackages(MemberSuitEntity entity);
    /**
     * 显示会员套餐下可选择的周期
     */
    void showMemberCycles(TimeEntity timeEntity);
    /**
     * 显示错误
     */
    void showError(int errorCode);
}
