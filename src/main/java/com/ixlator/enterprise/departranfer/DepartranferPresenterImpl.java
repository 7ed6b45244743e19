/*
 * Loads department pages for DepartranferView. fetchDepartments posts a form request and delivers
 * the parsed reply on the main thread to DepartranferSubscriber, which calls the view back.
 */
package com.ixlator.enterprise.departranfer;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

final class DepartranferPresenterImpl implements DepartranferPresenter {
  final DepartranferView view;

  @Inject
  DepartranferPresenterImpl(DepartranferView dateExchangeView) {
    this.view = dateExchangeView;
  }

  /**
   * Runs after the constructor through DepartranferPresenterMembersInjector, because it hands this
   * presenter to the view.
   */
  @Inject
  void attachView() {
    view.setPresenter(this);
  }

  @Override
  public void start() {
  }

  @Override
  public void fetchDepartments(String token, int currentPage,int pageSize, RequestCallback requestCallback) {
    // Shown before the request; the view's callbacks hide it again on success or error.
    view.showLoading();

    RequestParams params = new RequestParams(requestCallback);
    params.addFormDataPart("token", token);
    params.addFormDataPart("currentPage", currentPage);
    params.addFormDataPart("pageSize",pageSize);

    // Replies are observed on the main thread so the subscriber can update views directly.
    HttpRequest.post("https://b.app-service.example/app/member/queryDepartment4Page.go",
      params, new DepartranferResponse(this))
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new DepartranferSubscriber(this));


  }

  @Override
  public void searchDepartments(String token, String departName, String departid,
                                int currentPage, int pageSize, RequestCallback requestCallback) {


  }



}
