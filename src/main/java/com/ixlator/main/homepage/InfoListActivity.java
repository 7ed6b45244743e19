/*
 * Lists the information for the industry id saved under "tradeid". onCreate sets up the list and
 * the error view and makes the first request by calling onRetry, which the error view also calls
 * on retry. Each request posts the token, the industry and a fixed first page of 50. On the main
 * thread it then either fills the adapter or passes the reply's flag to the error view. A tap on a
 * row opens ConDetailsActivity with that item's id and url.
 */
package com.ixlator.main.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.fangcunjian.rxokhttp.BaseResponse;
import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.contentdetails.ConDetailsActivity;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.ErrorListener;
import com.ixlator.entity.ClassIfyEntity;
import com.ixlator.entity.MationEntity;
import com.ixlator.utils.UserInfoHolder;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 行业资讯 (the home tab's information shortcut and the more link of its list): the information of
 * the saved industry from queryInformation4Page.go; a row opens its details as on the home tab.
 */
public class InfoListActivity extends BaseActivity implements ErrorListener {
    /**
     * Created with the activity, so it already exists when onCreate sets it on the list.
     */
    private final InfoAdapter adapter = new InfoAdapter();
    private DataErrorView errorView;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_info_list;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.home_business);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recycler = (RecyclerView) findViewById(R.id.info_list_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        recycler.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which each successful load replaces
                // through setNewData.
                MationEntity item = (MationEntity) adapter.getData().get(position);
                Intent intent = new Intent(InfoListActivity.this, ConDetailsActivity.class);
                intent.putExtra("classifytype", "classifybus");
                intent.putExtra("classifyid", item.getId());
                intent.putExtra("classifyurl", item.getUrl());
                startActivity(intent);
            }
        });
        errorView = (DataErrorView) findViewById(R.id.info_list_errorview);
        errorView.setErrorListener(this);
        // The first load goes through the retry path; onRetry reads neither of its arguments.
        onRetry(null, 0);
    }

    @Override
    public void onRetry(String text, int code) {
        loadingDialog.show();
        RequestParams params = new RequestParams(this);
        // No sign-in check is made here, so the request is sent with whatever token UserInfoHolder
        // holds.
        params.addFormDataPart("token", UserInfoHolder.getToken());
        params.addFormDataPart("subdivideId", getPreferences().getString("tradeid"));
        // Only page 1 with a page size of 50 is requested, and no later page is fetched.
        params.addFormDataPart("currentPage", 1);
        params.addFormDataPart("pageSize", 50);
        HttpRequest.post("https://api.example/app/public/queryInformation4Page.go", params, new InfoListResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse<ClassIfyEntity>>() {
                    @Override
                    public void onNext(BaseResponse<ClassIfyEntity> response) {
                        loadingDialog.dismiss();
                        // Flag 0 means the list is in the reply; any other flag is passed to the
                        // error view as its code.
                        if (response.getData().getFlag() == 0) {
                            errorView.setVisibility(View.GONE);
                            adapter.setNewData(response.getData().getInformationList());
                        } else {
                            errorView.showErrorCode(response.getData().getFlag());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        // A request that fails outright shows the fixed code 1001 in the error
                        // view.
                        errorView.showErrorCode(1001);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * The typed response handed to HttpRequest.post so the reply is read as a ClassIfyEntity.
     */
    static class InfoListResponse extends BaseResponse<ClassIfyEntity> {
    }
}
