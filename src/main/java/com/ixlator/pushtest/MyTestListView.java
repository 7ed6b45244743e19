/*
 * Callbacks a test list page exposes: show loaded tests, confirm a cancel by row position, or
 * report an error code.
 */
package com.ixlator.pushtest;

import com.ixlator.base.BaseView;
import com.ixlator.entity.TestEntity;

public interface MyTestListView extends BaseView<MyTestView> {
    void showTests(TestEntity entity);

    void onCancelSuccess(int position);

    void showError(int code);
}
