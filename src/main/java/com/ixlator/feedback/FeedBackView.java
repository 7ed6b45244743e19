/*
 * Declares the callbacks a feedback view gives its presenter: success, error with a code, and
 * reading its input.
 */
package com.ixlator.feedback;

import com.ixlator.base.BaseView;
import com.ixlator.entity.BaseEntity;

public interface FeedBackView  extends BaseView<FeedBackPresenter>{
    void onSubmitSuccess(BaseEntity baseEntity);
    void submitFromInput();
    void onSubmitError(int error);
}
