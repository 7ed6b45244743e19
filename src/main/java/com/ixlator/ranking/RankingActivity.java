/*
 * Fetches one page of members when the screen is created and fills a list through an inline
 * adapter. An error view takes over when the request fails or returns an error flag. onCreate
 * wires the RecyclerView and the error view and then calls onRetry itself, so the first load and
 * each later retry share one path. The answer arrives on the main thread. Flag 0 replaces the list
 * data, flag 1 switches to login and closes this screen, and any other flag or a failed request
 * goes to the error view.
 */
package com.ixlator.ranking;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.fangcunjian.rxokhttp.BaseResponse;
import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.ErrorListener;
import com.ixlator.entity.MemberEntity;
import com.ixlator.login.LoginActivity;
import com.ixlator.utils.UserInfoHolder;
import com.ixlator.utils.ViewUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 排行 (the home tab's ranking shortcut): the members of the signed-in member's firm, highest level
 * first, from queryRanking4Page.go; each row shows the place, avatar, name, department and level badge.
 */
public class RankingActivity extends BaseActivity implements ErrorListener {
    private DataErrorView errorView;
    /**
     * Starts with no data. setNewData replaces the whole list on each successful load, so a retry
     * does not append.
     */
    private final BaseQuickAdapter<MemberEntity, BaseViewHolder> adapter = new BaseQuickAdapter<MemberEntity, BaseViewHolder>(R.layout.item_ranking, null) {
        @Override
        protected void convert(BaseViewHolder holder, MemberEntity member) {
            // The place is the row's layout position plus one, so the first row shows 1. The order
            // is the one the server returns, since nothing sorts here.
            holder.setText(R.id.item_ranking_rankview, String.valueOf(holder.getLayoutPosition() + 1));
            holder.setText(R.id.item_ranking_nameview, member.getName());
            holder.setText(R.id.item_ranking_department, member.getDepartmentName());
            // A member with no rank is drawn with level 0.
            ViewUtils.setLevelDrawable((TextView) holder.getView(R.id.item_ranking_grade), member.getRank() == null ? 0 : member.getRank());
            ViewUtils.loadGenderAvatar(mContext, member.getSex(), (ImageView) holder.getView(R.id.item_ranking_icon));
        }
    };

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_ranking;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.home_ranking);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recycler = (RecyclerView) findViewById(R.id.ranking_person_recyclerview);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        errorView = (DataErrorView) findViewById(R.id.ranking_person_errorview);
        errorView.setErrorListener(this);
        // onRetry ignores its arguments, so null and 0 only fill the signature.
        onRetry(null, 0);
    }

    @Override
    public void onRetry(String text, int code) {
        loadingDialog.show();
        RequestParams params = new RequestParams(this);
        params.addFormDataPart("token", UserInfoHolder.getToken());
        // Only page 1 of size 50 is requested, so at most the first 50 members returned appear.
        params.addFormDataPart("currentPage", 1);
        params.addFormDataPart("pageSize", 50);
        HttpRequest.post("https://api.example/app/member/queryRanking4Page.go", params, new RankingResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse<MemberEntity>>() {
                    @Override
                    public void onNext(BaseResponse<MemberEntity> response) {
                        loadingDialog.dismiss();
                        MemberEntity entity = response.getData();
                        if (entity.getFlag() == 0) {
                            // A success after an earlier failure hides the error view again.
                            errorView.setVisibility(View.GONE);
                            adapter.setNewData(entity.getMemberList());
                        } else if (entity.getFlag() == 1) {
                            startActivity(new Intent(RankingActivity.this, LoginActivity.class));
                            finish();
                        } else {
                            errorView.showErrorCode(entity.getFlag());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        // A failed request shows code 1001 in the same error view used for server
                        // flags.
                        errorView.showErrorCode(1001);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * A named subclass used as the response type for the post, where the other screens pass an
     * anonymous one.
     */
    static class RankingResponse extends BaseResponse<MemberEntity> {
    }
}
