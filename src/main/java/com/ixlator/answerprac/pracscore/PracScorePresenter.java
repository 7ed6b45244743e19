/*
 * Presenter contract for the score screen: a single request for a group's result, with the
 * callback passed through to the request parameters.
 */
package com.ixlator.answerprac.pracscore;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

/**
 * 成绩
 */

public interface PracScorePresenter extends BasePresenter {

    void requestResult(String userToken, String pracGroupId, RequestCallback requestCallback);

}
