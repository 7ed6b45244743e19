/*
 * Shows the members of a department or the results of a keyword search, and opens the next screen
 * for a tapped member. handleIntent decides the mode: departId stays null unless searchtype is
 * searchdepa. That null both widens the query to all departments and sends taps to the edit
 * screen. onCreate binds the list and, in department mode, loads at once; the search button
 * queries with the typed keyword. Each reply replaces the shown list.
 */
package com.ixlator.enterprise.departrole;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import cn.fangcunjian.rxokhttp.BaseResponse;
import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.enterprise.transfer.TransferActivity;
import com.ixlator.phonesearch.editmember.EditMemberAcitvity;
import com.ixlator.entity.MemberEntity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.UserInfoHolder;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Members of one department (extras "searchtype"="searchdepa", "depaid", "departName"), or of the
 * firm found by a keyword. Tapping a member opens the manager-right transfer to that member (from the
 * keyword search, the member's edit screen).
 */
public class DepartRoleActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Non-null only in department mode; read in onCreate, by each query and on each tap.
     */
    private String departId;
    private String departName;
    private EditText searchView;
    /**
     * Each row shows the member's name and a department-role text joined with a dash.
     */
    private final BaseQuickAdapter<MemberEntity, BaseViewHolder> adapter =
            new BaseQuickAdapter<MemberEntity, BaseViewHolder>(R.layout.item_depart_member, null) {
                @Override
                protected void convert(BaseViewHolder helper, MemberEntity item) {
                    helper.setText(R.id.depart_member_name, item.getName());
                    helper.setText(R.id.depart_member_role, item.getDepartmentName() + "-" + item.getRoleName());
                }
            };

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_depart_role;
    }

    @Override
    protected String getTitleText() {
        // Falls back to the search hint when no department name came with the intent.
        return departName != null ? departName : getString(R.string.depart_search_hint);
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        if ("searchdepa".equals(intent.getStringExtra("searchtype"))) {
            departId = intent.getStringExtra("depaid");
            departName = intent.getStringExtra("departName");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchView = (EditText) findViewById(R.id.depart_role_search);
        findViewById(R.id.depart_role_search_btn).setOnClickListener(this);
        RecyclerView list = (RecyclerView) findViewById(R.id.depart_role_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        list.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter a, View view, int position) {
                MemberEntity member = adapter.getItem(position);
                if (departId == null) { // the phone search (phone_search_layout) edits the member found
                    startActivity(new Intent(DepartRoleActivity.this, EditMemberAcitvity.class).putExtra("entermember", member));
                    return;
                }
                Intent intent = new Intent(DepartRoleActivity.this, TransferActivity.class);
                intent.putExtra("phone", member.getMobile());
                intent.putExtra("name", member.getName());
                intent.putExtra("depart_role", member.getDepartmentName() + "-" + member.getRoleName());
                intent.putExtra("filepaht", member.getFilePath());
                startActivity(intent);
            }
        });
        // In keyword mode nothing loads until the search button is pressed.
        if (departId != null) {
            query(null);
        }
    }

    @Override
    public void onClick(View v) {
        // The typed text is sent as it is, so an empty box queries with an empty keyword rather
        // than null.
        query(searchView.getText().toString());
    }

    /**
     * First page (20) of the members of departId (all departments when null) whose name or phone
     * holds keyWord (any when null).
     */
    private void query(String keyWord) {
        RequestParams params = new RequestParams(this);
        params.addFormDataPart("token", UserInfoHolder.getToken());
        params.addFormDataPart("departmentId", departId);
        params.addFormDataPart("keyWord", keyWord);
        params.addFormDataPart("currentPage", 1);
        params.addFormDataPart("pageSize", 20);
        loadingDialog.show();
        // The empty braces make an anonymous subclass, so MemberEntity stays readable at runtime
        // as the type argument of its generic superclass.
        HttpRequest.post("https://service.example/app/member/queryMemberByDepartment.go", params, new BaseResponse<MemberEntity>() {
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseResponse<MemberEntity>>() {
            @Override
            public void onCompleted() {
            }

            // The dialog shown before the request is closed on both outcomes before the result is
            // handled.
            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ErrorHandler.handle(1001);
            }

            @Override
            public void onNext(BaseResponse<MemberEntity> response) {
                loadingDialog.dismiss();
                MemberEntity data = response.getData();
                if (data != null && data.getFlag() == 0) {
                    // Replaces the list rather than appending to it, since every query asks for
                    // page 1 only.
                    adapter.setNewData(data.getMemberList());
                } else {
                    // A reply without data goes to ErrorHandler as -1 and a non-zero flag goes as
                    // itself; the list shown before stays in place.
                    ErrorHandler.handle(data == null ? -1 : data.getFlag());
                }
            }
        });
    }
}
