/*
 * Declares the three knowledge requests, each taking a RequestCallback that is attached to its
 * request parameters. loadChildKnowledge takes the token before the type, unlike the other two.
 */
package com.ixlator.repository.repques;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

public interface RepQuesPresenter extends BasePresenter {
    void loadRootKnowledge(String type, String token, String tradeId, RequestCallback callback);

    void loadDepartmentKnowledge(String type, String token, String departmentId, RequestCallback callback);

    void loadChildKnowledge(String token, String type, String id, RequestCallback callback);
}
