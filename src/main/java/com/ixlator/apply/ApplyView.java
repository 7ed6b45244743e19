/*
 * Callbacks the presenter's subscribers use to report a loaded page, a row removed after an audit,
 * or an error code.
 */
package com.ixlator.apply;

import com.ixlator.base.BaseView;
import com.ixlator.entity.ApplyEntity;

public interface ApplyView  extends BaseView<ApplyPresenter> {
    void onMembersLoaded(ApplyEntity entity);
    void onItemRemoved(int position);
    void onError(int code);
}
