/*
 * Defines the three requests the member screen can make of its presenter. Each takes the token and
 * a RequestCallback that goes into the request parameters.
 */
package com.ixlator.member;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public interface MemberPresenterContract extends BasePresenter {
    /**
     * 根据token 获取会员套餐
     */
    void loadMemberPackages(String token,RequestCallback callback);
    void loadMemberCycles(String token,String id,RequestCallback callback);
    /**
     * 根据代理商标识 查询代理商
     */
    void loadAgentCode(String token, String agentCode,RequestCallback callback);
}
