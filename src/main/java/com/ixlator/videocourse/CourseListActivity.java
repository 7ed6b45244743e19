/*
 * Shows a paged list of video courses under a horizontal row of departments, with an error view
 * and the base loading dialog. onCreate wires both lists, then asks the injected presenter for the
 * departments (only with a token) and for the first page, and the presenter answers through
 * showCourse, showDepartment and showError. The fields departmentId, currentPage and totalPage are
 * the paging state these share: a department tap or a retry goes back to page 1, load-more raises
 * the page before its request, and a failed later page lowers it again.
 */
package com.ixlator.videocourse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.JXMApplication;
import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.ErrorListener;
import com.ixlator.cusview.dialog.ConfirmDialogFragment;
import com.ixlator.entity.CourseEntity;
import com.ixlator.entity.DepartMentEntity;
import com.ixlator.entity.MemberEntity;
import com.ixlator.login.LoginActivity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.ListUtils;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.UserInfoHolder;
import com.ixlator.videocourse.playcourse.PlayCourseActivity;

/**
 * Video courses, 20 a page with load-more, filtered by the department picked in the row above
 * (from a task's course entry and the home tab). A course opens the course player for members
 * (booleantype 1); an unknown token (flag 1) asks to sign in.
 */
public class CourseListActivity extends BaseActivity implements CourseListRepository, ErrorListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Sent as pageSize on every request; the server's totalPage decides when load-more ends.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Filled by the inject call in onCreate, which must run before loadCourses or loadDepartments
     * use it.
     */
    CourseListPresenter presenter;
    private CourseAdapter courseAdapter;
    private DepartmentAdapter departmentAdapter;
    private DataErrorView errorView;
    /**
     * Empty means no department filter; it is sent as departmentId with every page request.
     */
    private String departmentId = "";
    /**
     * 1-based page of the next or last request.
     */
    private int currentPage = 1;
    /**
     * Taken from the server's page info; while currentPage is below it the adapter keeps offering
     * load-more.
     */
    private int totalPage = 0;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_course_list;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.video_course_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerCourseListComponent.builder()
                .setBaseComponent(((JXMApplication) getApplication()).getAppComponent())
                .setModule(new CourseListModule(this))
                .build()
                .inject(this);

        RecyclerView departments = (RecyclerView) findViewById(R.id.course_list_departments);
        departments.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        departmentAdapter = new DepartmentAdapter();
        departments.setAdapter(departmentAdapter);
        departments.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A second tap on the department shown lifts the filter.
                String id = departmentAdapter.getItem(position).getId();
                // Example: with no filter, tapping department "7" sets "7"; tapping "7" again sets
                // "" and shows all departments.
                departmentId = id.equals(departmentId) ? "" : id;
                // Back to page 1, so showCourse replaces the list instead of appending the new
                // filter's courses.
                reload();
            }
        });

        RecyclerView courses = (RecyclerView) findViewById(R.id.course_list_recycler);
        courses.setLayoutManager(new LinearLayoutManager(this));
        courseAdapter = new CourseAdapter();
        // The adapter calls onLoadMoreRequested at the list's end until loadMoreEnd is signalled.
        courseAdapter.setOnLoadMoreListener(this);
        courses.setAdapter(courseAdapter);
        courses.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                playCourse(courseAdapter.getItem(position));
            }
        });

        errorView = (DataErrorView) findViewById(R.id.course_list_errorview);
        errorView.setErrorListener(this);

        // The departments are the signed-in member's firm's.
        if (!StringUtils2.isEmpty(UserInfoHolder.getToken())) {
            // With no token the department row stays empty; the null cache key keeps the answer
            // from also being stored as the user's department.
            presenter.loadDepartments(UserInfoHolder.getToken(), null, this);
        }
        // Courses load with or without a token.
        loadCourses();
    }

    private void loadCourses() {
        // The preference tradeid goes as subdivideId; the activity passes itself as the request
        // callback.
        presenter.loadCourses(UserInfoHolder.getToken(), departmentId, currentPage, PAGE_SIZE,
                getPreferences().getString("tradeid"), this);
    }

    /**
     * totalPage is left as it is; the next answer overwrites it.
     */
    private void reload() {
        currentPage = 1;
        loadCourses();
    }

    /**
     * The course player is for members of a firm (booleantype 1); others are told so, and a user
     * who is not signed in goes to login.
     */
    void playCourse(CourseEntity course) {
        MemberEntity member = UserInfoHolder.getMember();
        // No cached member means the user is not signed in.
        if (member == null) {
            startActivity(new Intent(this, LoginActivity.class));
        } else if (member.getBooleantype() != null && member.getBooleantype() == 1) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("coursentity", course);
            startActivity(new Intent(this, PlayCourseActivity.class).putExtras(bundle));
        } else {
            ConfirmDialogFragment dialog = new ConfirmDialogFragment();
            dialog.setTitle("提醒");
            dialog.setMessage("抱歉，请加入企业或创建开通企业会员后可长期使用！");
            dialog.setButtonText("知道了");
            dialog.show(getSupportFragmentManager(), "noPer");
        }
    }

    @Override
    public void setPresenter(CourseListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        // The guards keep repeated calls from showing or dismissing the dialog twice; the
        // presenter shows it before each page request.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showCourse(CourseEntity entity) {
        hideLoading();
        // An empty first page goes to showError as code 6; currentPage is 1 there, so nothing is
        // stepped back. An empty later page just adds nothing.
        if (currentPage == 1 && ListUtils.isEmpty(entity.getCourseList())) {
            showError(6);
            return;
        }
        errorView.setVisibility(View.GONE);
        if (currentPage == 1) {
            courseAdapter.setNewData(entity.getCourseList());
        } else if (entity.getCourseList() != null) {
            courseAdapter.addData(entity.getCourseList());
        }
        // Without page info the counters stay as they were; on a first page totalPage is still 0,
        // so 1 >= 0 ends load-more.
        if (entity.getPage() != null) {
            currentPage = entity.getPage().getCurrentPage();
            totalPage = entity.getPage().getTotalPage();
        }
        // Example: page 3 of 3 ends load-more; page 2 of 3 lets the next scroll ask for page 3.
        if (currentPage >= totalPage) {
            courseAdapter.loadMoreEnd();
        } else {
            courseAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showDepartment(DepartMentEntity entity) {
        departmentAdapter.setNewData(entity.getDepartmentList());
    }

    @Override
    public void showError(int errorCode) {
        hideLoading();
        // A failed load-more has already raised currentPage, so it is lowered again: if page 3
        // fails it returns to 2, and the next try asks for 3 once more.
        if (currentPage > 1) {
            currentPage--;
            courseAdapter.loadMoreFail();
        }
        switch (errorCode) {
            case 1:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            // These codes show the full error view, whose retry comes back through onRetry.
            case -1:
            case 6:
            case 1001:
            case 5050:
                errorView.setVisibility(View.VISIBLE);
                errorView.showErrorCode(errorCode);
                break;
            default:
                ErrorHandler.handle(errorCode);
                break;
        }
    }

    @Override
    public void onRetry(String text, int code) {
        // A retry always restarts at page 1 with the current department.
        errorView.setVisibility(View.GONE);
        reload();
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request; showCourse then takes the server's page, and showError lowers
        // it on failure.
        currentPage++;
        loadCourses();
    }
}
