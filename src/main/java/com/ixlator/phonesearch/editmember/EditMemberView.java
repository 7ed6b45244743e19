/*
 * Screen contract the presenter and its subscribers call to close dialogs, show errors, or report
 * save and delete success.
 */
package com.ixlator.phonesearch.editmember;

import com.ixlator.base.BaseView;

public interface EditMemberView extends BaseView<EditMemberPresenter> {

    void dismissDialog();

    void showError(int errorId);

    void showInputError();

    void onDeleteSuccess();

    void onSaveSuccess();
}
