package com.ixlator.videocourse;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.BasePresenter;
import com.ixlator.base.view.RequestCallback;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Loads the course pages and the department list for the course list.
 */
public class CourseListPresenter implements BasePresenter {
    final CourseListRepository view;

    @Inject
    CourseListPresenter(CourseListRepository view) {
        this.view = view;
    }

    /**
     * Dagger calls this after the constructor, so the view gets this presenter through
     * setPresenter.
     */
    @Inject
    void bindView() {
        view.setPresenter(this);
    }

    @Override
    public void start() {
    }

    /**
     * One page of courses; an empty departmentId means all departments.
     */
    public void loadCourses(String token, String departmentId, int currentPage, int pageSize, String subdivideId, RequestCallback callback) {
        // The activity hides this again in showCourse or showError.
        view.showLoading();
        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("token", token);
        params.addFormDataPart("departmentId", departmentId);
        params.addFormDataPart("currentPage", currentPage);
        params.addFormDataPart("pageSize", pageSize);
        params.addFormDataPart("subdivideId", subdivideId);
        // Results arrive on the main thread because the view callbacks touch widgets.
        HttpRequest.post("https://api.example/app/public/queryCourse4Page.go", params, new CourseResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CourseSubscriber(this));
    }

    /**
     * The firm's departments; with a non-empty cache key the answer is also kept as the user's
     * department (UserInfoHolder).
     */
    public void loadDepartments(String token, String cacheKey, RequestCallback callback) {
        RequestParams params = new RequestParams(callback);
        params.addFormDataPart("token", token);
        // No loading dialog for departments; only the course request shows one.
        HttpRequest.post("https://app.example/app/member/queryHotelStructure.go", params, new DepartmentResponse(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DepartmentSubscriber(this, cacheKey));
    }
}
