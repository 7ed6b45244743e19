/*
 * Runs the home tab as the view side of its presenter. onCreate injects the presenter, and
 * onActivityCreated sets up the banner and the three lists, then starts the first load and an
 * update check. The presenter answers through showHomePage, showEmpty, showErrorCode,
 * showMemberRole and showUpdate. Pull-to-refresh and the error view's retry both reload through
 * loadHomePage. The shortcut handlers, wired by the view binder, gate screens on sign-in, on
 * membership (booleantype equal to 1) and, for tasks and tests, on having a firm.
 */
package com.ixlator.main.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.answerprac.AnsPracActivity;
import com.ixlator.base.view.BaseFragment;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.LoadingView;
import com.ixlator.cusview.dialog.ConfirmDialogFragment;
import com.ixlator.enterprise.firmlist.FirmListActivity;
import com.ixlator.entity.HomePageEntity;
import com.ixlator.entity.MemberEntity;
import com.ixlator.entity.UpdateEntity;
import com.ixlator.ranking.RankingActivity;
import com.ixlator.repository.RepositoryActivity;
import com.ixlator.tasklist.TaskListActivity;
import com.ixlator.testlist.TestListActivity;
import com.ixlator.utils.DeviceUtils;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;
import com.ixlator.videocourse.CourseListActivity;
import com.ixlator.videoshort.VideoListActivity;

import javax.inject.Inject;

/**
 * The home tab: the banner, the shortcuts and the video, course and information lists of the
 * industry saved under "tradeid". A signed-in member's role is checked on each load, and the app's
 * version once, when the tab is made.
 */
public class HomePageFragment extends BaseFragment implements HomePageView, LoadingView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Filled by the injector in onCreate. setPresenter can also replace it, casting whatever it is
     * given to HomePagePresenter.
     */
    @Inject
    HomePagePresenter presenter;
    CourseAdapter courseAdapter;
    String filePath;
    BGABanner banner;
    SwipeRefreshLayout swipeLayout;
    LinearLayout mainLayout;
    DataErrorView errorView;
    RecyclerView videoRecycler;
    RecyclerView courseRecycler;
    RecyclerView businessRecycler;
    private VideoSubAdapter videoAdapter;
    private InfoAdapter infoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_home_page;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before onActivityCreated first uses the presenter; the cast
        // needs the application to be a JXMApplication.
        HomePageComponentImpl.builder().setAppComponent(((JXMApplication) getActivity().getApplication()).getAppComponent())
                .setModule(new HomePageModule(this)).build().inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view fields used here come from the view binder, so binding must be done before this
        // point.
        banner.setAdapter(new BannerImageLoader(this));
        videoAdapter = new VideoSubAdapter(videoRecycler);
        courseAdapter = new CourseAdapter(courseRecycler);
        infoAdapter = new InfoAdapter();
        videoRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        videoRecycler.setAdapter(videoAdapter);
        videoRecycler.addOnItemTouchListener(new VideoItemClickListener(this));
        courseRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        courseRecycler.setAdapter(courseAdapter);
        courseRecycler.addOnItemTouchListener(new CourseItemClickListener(this));
        businessRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        businessRecycler.setAdapter(infoAdapter);
        businessRecycler.addOnItemTouchListener(new InfoItemClickListener(this));
        swipeLayout.setOnRefreshListener(this);
        errorView.setErrorListener(this);
        // loadHomePage runs again on every refresh and retry, but checkUpdate is called only here.
        loadHomePage();
        presenter.checkUpdate(UserInfoHolder.getToken(), String.valueOf(JXMApplication.getVersionCode()), this);
    }

    private void loadHomePage() {
        // The token goes with the page request even when empty, so a signed-out user still gets
        // the saved industry's page; the role check below needs a token and is skipped without
        // one.
        presenter.loadHomePage(UserInfoHolder.getToken(), getPreferences().getString("tradeid"), this);
        if (!StringUtils2.isEmpty(UserInfoHolder.getToken())) {
            presenter.checkDepartmentRole(UserInfoHolder.getToken(), this);
        }
    }

    @Override
    public void onRefresh() {
        loadHomePage();
    }

    @Override
    public void onRetry(String message, int code) {
        loadHomePage();
    }

    @Override
    public void setPresenter(HomePageActions presenter) {
        this.presenter = (HomePagePresenter) presenter;
    }

    @Override
    public void showLoading() {
        // No dialog is shown while the swipe spinner is running, so a pull-to-refresh shows one
        // indicator, not two; a dialog already showing is left as it is.
        if (loadingDialog != null && !loadingDialog.isShowing() && !swipeLayout.isRefreshing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Both indicators are cleared, whichever one was shown.
        swipeLayout.setRefreshing(false);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showHomePage(HomePageEntity entity) {
        hideLoading();
        // Success hides the error view and shows the content again, undoing what showErrorCode
        // did.
        errorView.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
        filePath = entity.getFilePath();
        banner.setData(entity.getBannerList(), null);
        videoAdapter.setNewData(entity.getVideoList());
        courseAdapter.setNewData(entity.getCourseList());
        infoAdapter.setNewData(entity.getInformationList());
    }

    @Override
    public void showEmpty() {
        // An empty page takes the same path as an error, with code 6 in the error view.
        showErrorCode(6);
    }

    /**
     * 1: the token is no longer known, so the user signs in again.
     */
    @Override
    public void showErrorCode(int code) {
        if (code == 1) {
            toLogin();
            return;
        }
        // Any other code hides the content and lets the error view show it; a retry from that view
        // comes back through onRetry.
        hideLoading();
        mainLayout.setVisibility(View.GONE);
        errorView.showErrorCode(code);
    }

    /**
     * The member as the server now holds them (firm, department, role, membership): the gates read it.
     */
    @Override
    public void showMemberRole(MemberEntity entity) {
        // A reply without memberVo leaves the stored member as it was.
        if (entity.getMemberVo() != null) {
            UserInfoHolder.setMember(entity.getMemberVo());
        }
    }

    @Override
    public void showUpdate(UpdateEntity entity) {
        // The prompt runs as its own activity and reads exactly these four extras.
        Intent intent = new Intent(getActivity(), CustomVersionDialogActivity.class);
        intent.putExtra("title", entity.title);
        intent.putExtra("contents", entity.contents);
        intent.putExtra("url", entity.url);
        intent.putExtra("appCode", entity.appCode);
        startActivity(intent);
    }

    void clickTask() {
        startInFirm(TaskListActivity.class);
    }

    void clickTest() {
        startInFirm(TestListActivity.class);
    }

    /**
     * Goes on with the last practice (the one opened from the question bank, else the one the sign-in
     * gave); with none yet, the question bank to pick one. A practice needs membership, as in the bank.
     */
    void clickpractice() {
        // DeviceUtils' pair is used whenever its id is not null; otherwise both id and rank come
        // from UserInfoHolder, so the rank always matches its id.
        String practiceId = DeviceUtils.getKnowledgeTypeId(), rank = DeviceUtils.getTopicRank();
        if (practiceId == null) {
            practiceId = UserInfoHolder.getKnowledgeTypeId();
            rank = UserInfoHolder.getTopicRank();
        }
        if (practiceId == null) {
            // With no practice anywhere, the bank opens without any sign-in or membership check.
            startActivity(new Intent(getActivity(), RepositoryActivity.class));
        } else if (StringUtils2.isEmpty(UserInfoHolder.getToken())) {
            toLogin();
        } else if (Integer.valueOf(1).equals(UserInfoHolder.getMember().getBooleantype())) {
            Intent intent = new Intent(getActivity(), AnsPracActivity.class);
            intent.putExtra("practiceid", practiceId);
            intent.putExtra("practicetrank", rank);
            intent.putExtra("practicetype", "PRACTICE");
            startActivity(intent);
        } else {
            showNoPermission();
        }
    }

    private void showNoPermission() {
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        dialog.setTitle(getString(R.string.remind));
        dialog.setMessage(getString(R.string.no_per_msg));
        dialog.setButtonText(getString(R.string.sure));
        dialog.show(getFragmentManager(), "noPer");
    }

    /**
     * The bank, the information list and the three more-lists all open without any sign-in check.
     */
    void clickrepository() {
        startActivity(new Intent(getActivity(), RepositoryActivity.class));
    }

    void clickRanking() {
        startSignedIn(RankingActivity.class);
    }

    void clickinformation() {
        startActivity(new Intent(getActivity(), InfoListActivity.class));
    }

    void clickMoreVideo() {
        startActivity(new Intent(getActivity(), VideoListActivity.class));
    }

    void clickMoreCourse() {
        startActivity(new Intent(getActivity(), CourseListActivity.class));
    }

    void clickMoreBusin() {
        startActivity(new Intent(getActivity(), InfoListActivity.class));
    }

    /** Tasks and tests keep the Me tab's gates: sign-in, then membership, then a firm. */
    private void startInFirm(Class<?> screen) {
        // The checks run in order, so a missing token sends the user to sign in before the member
        // is read. For example, a member with booleantype 1 and an empty hotelId gets the toast
        // and then the firm list.
        if (StringUtils2.isEmpty(UserInfoHolder.getToken())) {
            toLogin();
        } else if (!Integer.valueOf(1).equals(UserInfoHolder.getMember().getBooleantype())) {
            showNoPermission();
        } else if (StringUtils2.isEmpty(UserInfoHolder.getMember().getHotelId())) {
            ToastUtils.show(getContext(), getString(R.string.add_firm_first));
            startActivity(new Intent(getActivity(), FirmListActivity.class));
        } else {
            startActivity(new Intent(getActivity(), screen));
        }
    }

    /** The member's own lists: without a token, sign in first. */
    private void startSignedIn(Class<?> screen) {
        if (StringUtils2.isEmpty(UserInfoHolder.getToken())) {
            toLogin();
        } else {
            startActivity(new Intent(getActivity(), screen));
        }
    }
}
