/*
 * Declares the methods the subscribers call: one display method per request, plus showError for a
 * nonzero flag, missing data or a failed request.
 */
package com.ixlator.repository.repques;

import com.ixlator.base.BaseView;
import com.ixlator.entity.ReposChildEntity;
import com.ixlator.entity.ReposEntity;

public interface RepQuesView extends BaseView<RepQuesPresenter> {
    void showRootData(ReposEntity reposknowEntity);

    void showKnowledge(ReposEntity reposknowEntity);

    void showChildKnowledge(ReposChildEntity reposknowEntity);

    void showError(int flag);
}
