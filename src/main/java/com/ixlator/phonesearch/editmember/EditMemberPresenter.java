/*
 * Declares the three calls a member-editing view makes on its presenter; the save and delete calls
 * each take the token and a RequestCallback.
 */
package com.ixlator.phonesearch.editmember;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

/**
 * 编辑员工的Presenter
 */
public interface EditMemberPresenter extends BasePresenter {
    /**
     * Asks the view to confirm the save (the title-bar save action).
     */
    void onDismiss();

    /**
     * Every member field travels as its own argument: rank and education are ints, all others
     * strings.
     */
    void saveMemberInfo(String token, String memberId, String name, String sex, String code, String entryDate,
                        String hotelId, String departmentId, String roleId, int rank, String idNumber,
                        int education, String shortNum, RequestCallback callback);

    void deleteMember(String token, String memberId, RequestCallback callback);
}
