/*
 * Shows a department list and a list of expandable knowledge entries. onCreate injects the
 * presenter, which hands itself back through setPresenter. onActivityCreated then sets up both
 * adapters and loads the root data. Each result method hides loading first.
 */
package com.ixlator.repository.repques;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.LoadingView;
import com.ixlator.entity.ReposChildEntity;
import com.ixlator.entity.ReposEntity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.UserInfoHolder;

import javax.inject.Inject;

public class RepQuesFragment extends BaseFragment implements LoadingView, RepQuesView {

    @Bind(R.id.repos_recycle) RecyclerView mRecyclerView;
    @Bind(R.id.repos_content) RecyclerView mContentView;
    @Bind(R.id.repos_error_view) DataErrorView mDataErrorView;

    private OnItemClickListener itemClickListener = new ItemClickHandler(this);

    /**
     * Set through setPresenter during injection and used for every request; it refers to the same
     * object as presenter.
     */
    RepQuesPresenter presenterApi;

    @Inject
    RepQuesPresenterImpl presenter;

    /**
     * Package-visible so ItemClickHandler can redraw it after the selection changes.
     */
    DepartmentAdapter departmentAdapter;
    private ChildAdapter expandAdapter;

    public static RepQuesFragment newInstance() {
        Bundle args = new Bundle();
        RepQuesFragment fragment = new RepQuesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before onActivityCreated, because that method calls presenterApi,
        // which is set only when attachView runs.
        DaggerRepQuesComponent.builder()
                .baseComponent(((JXMApplication) getActivity().getApplication()).getAppComponent())
                .module(new RepQuesModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        departmentAdapter = new DepartmentAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addOnItemTouchListener(itemClickListener);
        mRecyclerView.setAdapter(departmentAdapter);

        expandAdapter = new ChildAdapter(this);
        mContentView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mContentView.setAdapter(expandAdapter);

        mDataErrorView.setErrorListener(this);

        // Same request as onRetry; change both together.
        presenterApi.loadRootKnowledge("PUBLIC", UserInfoHolder.getToken(), getPreferences().getString(
                "tradeid"), this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qu_book;
    }

    @Override
    public void setPresenter(RepQuesPresenter presenter) {
        this.presenterApi = presenter;
    }

    @Override
    public void showLoading() {
        // The guard keeps a second showLoading from running while one is already active.
        if(loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Also hides the error view, so any result clears an earlier error; showError shows it
        // again afterwards.
        mDataErrorView.setVisibility(View.GONE);
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showRootData(ReposEntity reposEntity) {
        hideLoading();
        ReposEntity wholeQue = new ReposEntity();
        wholeQue.setIsclick(true);
        wholeQue.setName(getString(R.string.repos_whole_que));
        // Rebuilds the list: it clears it, inserts the preselected whole-bank entry at 0, then
        // appends the departments. Three departments give four rows, and row 0 is disabled.
        departmentAdapter.setNewData(null);
        departmentAdapter.addData(0, wholeQue);
        departmentAdapter.addData(reposEntity.getDepartmentList());

        expandAdapter.setNewData(reposEntity.getKnowledgeList());
        // Knowledge from the root request counts as PUBLIC when a practice is opened.
        expandAdapter.setExpandKey("PUBLIC");
    }

    @Override
    public void showKnowledge(ReposEntity reposEntity) {
        hideLoading();
        expandAdapter.setExpandKey("PUBLIC");
        expandAdapter.setNewData(reposEntity.getKnowledgeList());
    }

    @Override
    public void showChildKnowledge(ReposChildEntity reposChildEntity) {
        hideLoading();
        // Knowledge loaded for a single department is marked SPECIAL.
        expandAdapter.setExpandKey("SPECIAL");
        expandAdapter.setNewData(reposChildEntity.getKnowledgeList());
    }

    @Override
    public void showError(int flag) {
        hideLoading();
        // Flag 1 leads to login. The listed codes, including 1001 for a failed request and -1 for
        // missing data, show the inline error view. Any other flag goes to ErrorHandler.
        switch (flag){
            case 1:
                toLogin();
                break;
            case 6:
            case 5050:
            case 1001:
            case 1004:
            case -1:
                mDataErrorView.showErrorCode(flag);
                mDataErrorView.setVisibility(View.VISIBLE);
                break;
            default:
                ErrorHandler.handle(flag);
                break;
        }
    }

    @Override
    public void onRetry(String url, int requestType) {
        // Retry always reloads the root data, and showRootData then resets the selection to row 0.
        presenterApi.loadRootKnowledge("PUBLIC", UserInfoHolder.getToken(), getPreferences().getString(
                "tradeid"), this);
    }
}
