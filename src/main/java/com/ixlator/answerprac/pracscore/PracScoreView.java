/*
 * Contract the score presenter uses to show either a result entity or an error code.
 */
package com.ixlator.answerprac.pracscore;

import com.ixlator.base.BaseView;
import com.ixlator.entity.PraResultEntity;

/**
 * 成绩
 */

public interface PracScoreView extends BaseView<PracScorePresenter> {

    void showResult(PraResultEntity result);

    void showError(int errorCode);

}
