/*
 * Screen that shows a paged video list filtered by department and label, with a side drawer of
 * department drop-down menus for choosing the filter. onCreate injects the presenter, wires the
 * refresh, load-more and click listeners, and requests page one. Classification results arrive
 * through showClassify or showError, and video pages through showVideos. departmentId, labelId,
 * currentPage and totalPage are shared state: every request reads them, selections reset them, and
 * showVideos updates the page numbers.
 */
package com.ixlator.videoshort;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.ActionBarMenu;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.DropDownMenu;
import com.ixlator.cusview.LoadingView;
import com.ixlator.cusview.panel.SlidingUpPanelLayout;
import com.ixlator.cusview.svnprogress.LoadingDialog;
import com.ixlator.entity.VideoClassflyEntity;
import com.ixlator.entity.VideoClassflyEntity.DepartmentTreelistBean;
import com.ixlator.entity.VideoClassflyEntity.DepartmentTreelistBean.ListBean;
import com.ixlator.entity.VideoEntity;
import com.ixlator.entity.VideoSubEntity;
import com.ixlator.login.LoginActivity;
import com.ixlator.utils.ListUtils;
import com.ixlator.utils.ObjectUtils;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.videoshort.model.VideoItem;
import com.ixlator.videoshort.model.VideoSubItem;
import com.ixlator.videoutils.VideoPlayerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * @Description 视频列表
 */
public class VideoListActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, LoadingView, VideoPlayView, VideoListView {

    protected LoadingDialog loadingDialog;

    @Inject
    VideoListPresenterImpl presenterImpl;

    /**
     * Must be set before onCreate's first loadVideos call; only setPresenter assigns it, and the
     * presenter's injected attachView method is what calls it.
     */
    VideoListPresenter presenter;

    @Bind(R.id.main_view)
    View mMainView;

    @Bind(R.id.swipe_refresh_widget)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Bind(R.id.dataerrorview)
    DataErrorView mDataErrorView;
    private VideoListAdapter adapter;
    private String examStartId;
    /**
     * Stays null until a classification loads; OpenDrawerClickListener checks it to choose between
     * opening the drawer and requesting departments, so a failed load is retried on the next tap.
     */
    VideoClassflyEntity classifyEntity;
    /**
     * Both filters start empty, which requests videos unfiltered; the all-departments item and
     * DrawerCloseListener reset them to empty.
     */
    String departmentId = "";
    String labelId = "";
    /**
     * currentPage is the page to request next. totalPage stays 0 until a response carries paging,
     * so a load-more request before that ends at once.
     */
    private int currentPage = 1;
    private int totalPage = 0;
    /**
     * Sent with each request, and also used by showVideos as the size below which load-more ends.
     */
    private int pageSize = 20;

    @Bind(R.id.act_video_list_drawer)
    DrawerLayout mActVideoListDrawer;
    @Bind(R.id.act_video_list_nav)
    LinearLayout mActVideoListNav;
    @Bind(R.id.act_video_recyv)
    LinearLayout mActVideoRecyv;
    @Bind(R.id.act_video_scroll)
    ScrollView mActVideoScroll;
    @Bind(R.id.act_video_alld)
    TextView mActVideoAlld;

    @Bind(R.id.slidingUpPanelLayout)
    SlidingUpPanelLayout mSlidingUpPanelLayout;

    /**
     * The highlighted menu item, or null; at most one is highlighted because each selection first
     * clears the previous one.
     */
    TextView selectedView = null;

    /**
     * Both maps are keyed by menu TextView and filled together in buildDepartmentMenus, so a
     * clicked item resolves to its label id and its department id.
     */
    private Map<TextView, String> listItemIds = new HashMap<>(); //菜单项Id map集合
    private Map<TextView, String> departmentIds = new HashMap<>(); //营销部Id map集合

    @Override
    protected String getTitleText() {
        return getString(R.string.video_train);
    }

    @Override
    protected void initMenu(ActionBarMenu menu) {
        super.initMenu(menu);
        menu.addItem("分类", new OpenDrawerClickListener(this));
    }

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_video_short_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        examStartId = getIntent().getStringExtra("examstartid");

       // Injection must come before any presenter call, because the injected presenter's
       // attachView is what sets presenter.
       VideoListComponentImpl.builder().setAppComponent(((JXMApplication) this.getApplication()).getAppComponent())
                .setModule(new VideoModule(this))
                .build()
                .inject(this);

        loadingDialog = new LoadingDialog(this.getContext());

        mSwipeRefreshLayout.setOnRefreshListener(this);

        adapter = new VideoListAdapter(mMainView, mRecyclerView, null,VideoListActivity.this);
        adapter.setListener(this);
        // With this listener set, the adapter calls onLoadMoreRequested when the list scrolls to
        // its end.
        adapter.setOnLoadMoreListener(this);

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mDataErrorView.setErrorListener(this);
        mActVideoAlld.setOnClickListener(this);

        presenter.loadVideos(departmentId, labelId, currentPage, pageSize, getPreferences().getString("tradeid"), this);
    }

    @Override
    public void setPresenter(VideoListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        mDataErrorView.setVisibility(View.GONE);
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRefresh() {
        // Old rows are dropped before reloading because showVideos appends with addData; without
        // this the new first page would land below the old list.
        if (!ListUtils.isEmpty(adapter.getData())) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        currentPage = 1;
        mSwipeRefreshLayout.setRefreshing(false);
        presenter.loadVideos(departmentId, labelId, currentPage, pageSize, getPreferences().getString("tradeid"), this);
    }

    @Override
    public void onLoadMoreRequested() {
        try {
            // The counter advances before the check. With currentPage 3 and totalPage 3 it becomes
            // 4 and load-more ends; with totalPage 5 it requests page 4, and swipe refresh stays
            // disabled until showVideos enables it again.
            currentPage++;
            if (currentPage > totalPage) {
                adapter.loadMoreEnd();
            } else {
                mSwipeRefreshLayout.setEnabled(false);
                presenter.loadVideos(departmentId, labelId, currentPage, pageSize, getPreferences().getString("tradeid"), this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showClassify(VideoClassflyEntity entity) {
        // The added entry's id is never set, and the entity's lists are changed in place, so each
        // department list gains one more entry per call.
        for(int i=0;i<entity.getDepartmentTreelist().size();i++){
            //添加全部标记
            DepartmentTreelistBean departmentBean=entity.getDepartmentTreelist().get(i);
            ListBean listBean=new ListBean();
            listBean.setName("全部");
            departmentBean.getList().add(0,listBean);
        }
        // Stored before the menus are built, so later taps on the action-bar item just open the
        // drawer.
        classifyEntity = entity;
        buildDepartmentMenus(classifyEntity);
    }
    //构建部门菜单列表
    private void buildDepartmentMenus(VideoClassflyEntity entity) {
        // Inflates one drop-down per department, each holding a vertical list of TextViews in list
        // order; each TextView is registered in both id maps and sends clicks to onClick's default
        // branch. Menus are appended to mActVideoRecyv, so each call adds another full set.
        for (int i = 0; i < entity.getDepartmentTreelist().size(); i++) {
            View parent = View.inflate(this, R.layout.layout_recy_view, null);
            DropDownMenu menu = (DropDownMenu) parent.findViewById(R.id.find_menuv_openlrmenu);
            LinearLayout ll = new LinearLayout(this);
            DepartmentTreelistBean treeEntity = entity.getDepartmentTreelist().get(i);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            if (treeEntity.getList() != null) {
                for (int j = 0; j < treeEntity.getList().size(); j++) {
                    TextView tv = (TextView) View.inflate(this, R.layout.item_menu_simple, null);//动态赋值
                    tv.setText(treeEntity.getList().get(j).getName());
                    tv.setLayoutParams(lp);
                    tv.setOnClickListener(this);

                    ll.addView(tv);
                    listItemIds.put(tv, treeEntity.getList().get(j).getId());
                    departmentIds.put(tv, treeEntity.getId());
                }
            }
            ll.setBackgroundColor(ContextCompat.getColor(this,R.color.colorWindowsBackground));
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.setLayoutParams(lp);

            menu.addMenuView(treeEntity.getName(), ll);
            menu.setMenuListener(new DrawerCloseListener(this));
            mActVideoRecyv.addView(parent);
        }
        // Opening the drawer here is what shows the menus once the request started by
        // OpenDrawerClickListener succeeds.
        mActVideoListDrawer.openDrawer(mActVideoListNav);
        hideLoading();
    }

    /**
     * A selected item turns dark green and shows the selected-marker drawable on the right; a
     * deselected item goes back to gray with no drawable.
     */
    void setMenuItemSelected(TextView tv, boolean selected) {
        if (selected) {
            tv.setTextColor(ContextCompat.getColor(this,R.color.colorDarkGreen));
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this,R.drawable.dropdown_menu_selected), null);
        } else {
            tv.setTextColor(ContextCompat.getColor(this,R.color.static_text_color_gray4));
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
    @Override
    public void showVideos(VideoEntity entity) {
        hideLoading();
        // A null entity only hides the loading dialog; the list and page numbers stay as they
        // were.
        if (ObjectUtils.isNull(entity))
            return;

        List<MultiItemEntity> items = toVideoItems(entity);

        // A response with no rows is treated as error 6, which showError renders in the
        // full-screen error view.
        if (ListUtils.isEmpty(items)) {
            showError(6);
            return;
        }

        // Paging from the response overrides the local counter, so a page number bumped by
        // load-more is corrected here.
        if (!ObjectUtils.isNull(entity.getPage())) {
            currentPage = entity.getPage().getCurrentPage();
            totalPage = entity.getPage().getTotalPage();
        }

        mDataErrorView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        adapter.addData(items);
        // Re-enables swipe refresh and load-more after onLoadMoreRequested disabled swipe refresh.
        mSwipeRefreshLayout.setEnabled(true);
        adapter.setEnableLoadMore(true);
        adapter.loadMoreComplete();


        // This checks the whole list size, not just this page: with pageSize 20, a first page of
        // 12 rows ends load-more at once, while 20 or more rows leave it open.
        if (adapter.getData().size() < pageSize) {
            adapter.loadMoreEnd();
        }
    }

    /*
     * 提供行数据
     */
    private List<MultiItemEntity> toVideoItems(VideoEntity videoEntity) {
        List<MultiItemEntity> items = new ArrayList<>();

        List<VideoSubEntity> videoSubEntitys =  new ArrayList<>();

        // Flattens the knowledge list into one row list. Each group contributes a header entry
        // flagged hassub, followed by its own sub entries; for example, groups of 3 and 1 videos
        // give 6 rows, two headers and four videos.
        for (int i = 0; i < videoEntity.getKnowledgeList().size(); i++) {
            VideoSubEntity videoSubEntity = new VideoSubEntity();
            videoSubEntity.setName(videoEntity.getKnowledgeList().get(i).getName());
            videoSubEntity.setHassub(true);
            videoSubEntitys.add(videoSubEntity);
            videoSubEntitys.addAll(videoEntity.getKnowledgeList().get(i).getSubList());
        }

        for (int j = 0; j < videoSubEntitys.size(); j++) {
            VideoSubItem mult = null;
            // Entries without hassub become "has" rows with one child VideoItem built from their
            // id, image path and video path; headers become "nohas" rows with no child.
            if (!videoSubEntitys.get(j).isHassub()) {
                mult = new VideoSubItem(videoSubEntitys.get(j), "has");
                mult.addSubItem(new VideoItem(videoSubEntitys.get(j).getId(), videoSubEntitys.get(j).getImgPath(), videoSubEntitys.get(j).getVideoPath()));
            } else {
                mult = new VideoSubItem(videoSubEntitys.get(j), "nohas");
            }
            items.add(mult);
        }
        return items;
    }

    @Override
    public void showError(int errorCode) {
        hideLoading();

        // -1 comes from missing classification data and 6 from an empty video page. Those codes,
        // along with 1001, 1004 and 5050, replace the list with the error view showing that code.
        // Code 1 is ignored, and any other code goes to ErrorHandler.
        switch (errorCode) {
            case -1:
            case 6:
            case 1001:
            case 1004:
            case 5050:
                mSwipeRefreshLayout.setVisibility(View.GONE);
                mDataErrorView.setVisibility(View.VISIBLE);
                mDataErrorView.showErrorCode(errorCode);
                break;

            case 1003://错误提示：”视频分类异常，请稍后再试“
                ToastUtils.show(this, "视频分类异常，请稍后再试");
                break;

            case 1:
                break;

            default:
                ErrorHandler.handle(errorCode);
                break;
        }
    }

    @Override
    public void onRetry(String source, int errorCode) {
        // Retry repeats the video request with the current filters and page counter.
        presenter.loadVideos(departmentId, labelId, currentPage, pageSize, getPreferences().getString("tradeid"), this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        VideoPlayerManager.getInstance().release();
    }

    @Override
    public void onBackPressed() {

        // The player gets the first chance to handle Back; the activity closes only when the
        // player did not consume it.
        boolean isPlayback = VideoPlayerManager.getInstance().onBackPressed();
        if (!isPlayback)
            super.onBackPressed();
    }

    @Override
    public void recordVideoPlay(String source, String path) {
        String token = null;
        if (!StringUtils2.isEmpty(UserInfoHolder.getToken()))
            token = UserInfoHolder.getToken();
        presenter.recordPlayTimes(path, token, "VIDEO", examStartId, source, this);
    }

    @Override
    public void onClick(View view) {
        // The default branch casts the view to TextView, so only menu TextViews may reach it.
        switch (view.getId()) {

            case R.id.act_video_alld: //不限部门 点击方法
                mActVideoAlld.setTextColor(ContextCompat.getColor(this, R.color.colorDarkGreen));
                mActVideoAlld.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, ContextCompat.getDrawable(this, R.drawable.dropdown_menu_selected), null);
                if (selectedView != null)
                    setMenuItemSelected(selectedView, false);

                labelId = "";
                departmentId = "";
                mActVideoListDrawer.closeDrawers();
                onRefresh();
                break;

            default://点击内容栏 方法
                if (selectedView != null)
                    setMenuItemSelected(selectedView, false);
                setMenuItemSelected((TextView) view, true);

                selectedView = (TextView) view;
                mActVideoListDrawer.closeDrawers();
                // Ids come from the maps filled in buildDepartmentMenus; the 全部 entry supplies its
                // unset id as labelId together with its department's id.
                labelId = listItemIds.get(view);
                departmentId = departmentIds.get(view);
                onRefresh();
                mActVideoAlld.setTextColor(ContextCompat.getColor(this, R.color.colorDarkBlue));
                mActVideoAlld.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null);
                break;
        }
    }

    public void goToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }
}
