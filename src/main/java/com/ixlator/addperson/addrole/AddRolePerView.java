/*
 * View contract for member selection: showMembers receives a loaded page and showError receives a
 * numeric error code.
 */
package com.ixlator.addperson.addrole;

import com.ixlator.base.BaseView;
import com.ixlator.entity.MemberEntity;

public interface AddRolePerView extends BaseView<AddRolePerPresenter> {

    void showMembers(MemberEntity memberEntity);

    void showError(int errorCode);
}
