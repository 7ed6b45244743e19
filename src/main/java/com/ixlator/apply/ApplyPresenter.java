/*
 * Operations the fragment calls to fetch one page of applications and to audit one member;
 * position names the row to drop on success.
 */
package com.ixlator.apply;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public interface ApplyPresenter extends BasePresenter {
    void loadMembers(String token,int currentPage,int pageSize,RequestCallback callback);
    void auditMember(int position,String token,String memberId,String status,RequestCallback callback);
}
