/*
 * View contract for exam detail results and numeric error codes.
 */
package com.ixlator.testdetailed;

import com.ixlator.base.BaseView;
import com.ixlator.entity.TestEntity;

public interface TestDetailView extends BaseView<TestDetailPresenter> {
    void showExamDetails(TestEntity examDetails);
    void showError(int errorCode);
}
