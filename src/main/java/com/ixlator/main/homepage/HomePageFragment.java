package com.ixlator.main.homepage;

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
import com.ixlator.base.view.BaseFragment;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.LoadingView;
import com.ixlator.entity.HomePageEntity;
import com.ixlator.entity.MemberEntity;
import com.ixlator.entity.UpdateEntity;
import com.ixlator.utils.UserInfoHolder;

import javax.inject.Inject;

/**
 * The home tab: the banner, the shortcuts and the video, course and information lists of the
 * industry saved under "tradeid".
 */
public class HomePageFragment extends BaseFragment implements HomePageView, LoadingView, SwipeRefreshLayout.OnRefreshListener {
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
        HomePageComponentImpl.builder().setAppComponent(((JXMApplication) getActivity().getApplication()).getAppComponent())
                .setModule(new HomePageModule(this)).build().inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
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
        loadHomePage();
    }

    private void loadHomePage() {
        presenter.loadHomePage(UserInfoHolder.getToken(), getPreferences().getString("tradeid"), this);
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
        if (loadingDialog != null && !loadingDialog.isShowing() && !swipeLayout.isRefreshing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        swipeLayout.setRefreshing(false);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showHomePage(HomePageEntity entity) {
        hideLoading();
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
        showErrorCode(6);
    }

    @Override
    public void showErrorCode(int code) {
        hideLoading();
        mainLayout.setVisibility(View.GONE);
        errorView.showErrorCode(code);
    }

    @Override
    public void showMemberRole(MemberEntity entity) {
    }

    @Override
    public void showUpdate(UpdateEntity entity) {
    }

    void clickTask() {
    }

    void clickTest() {
    }

    void clickpractice() {
    }

    void clickrepository() {
    }

    void clickRanking() {
    }

    void clickinformation() {
    }

    void clickMoreVideo() {
    }

    void clickMoreCourse() {
    }

    void clickMoreBusin() {
    }
}
