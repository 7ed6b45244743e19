/*
 * Drives the firm list screen. After construction, Dagger's method injection calls attachView,
 * which registers this presenter with its view. queryFirms shows the loading dialog and posts the
 * token, keyword, page and size as form data. It observes the reply on the main thread, so the
 * subscriber can update the view directly.
 */
package com.ixlator.enterprise.firmlist;

import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.ixlator.base.view.RequestCallback;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

final class FirmListPresenterImpl implements FirmListPresenter {

	final FirmListView view;

	@Inject
	FirmListPresenterImpl(FirmListView view) {

		this.view = view;
	}

	@Inject
	void attachView() {
		view.setPresenter(this);
	}

	@Override
	public void start() {

	}

	@Override
	public void queryFirms(String token, String keyword, int currentpage, int pagesize, RequestCallback callback) {
		view.showLoading();

		RequestParams params = new RequestParams(callback);
		params.addFormDataPart("token", token);
		params.addFormDataPart("keyWord", keyword);
		params.addFormDataPart("currentPage", currentpage);
		params.addFormDataPart("pageSize", pagesize);
		HttpRequest.post("https://b.firmapp.example/app/public/queryHotel4Page.go", params, new FirmListResponse(this))
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new FirmListSubscriber(this));
	}
}
