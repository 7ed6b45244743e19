/*
 * Collects invoice details for one order and posts them as form data to the server. The radio
 * group decides which fields are shown and, at submit time, which invoice type is sent. Submit
 * checks every required field, shows the loading dialog, then handles the answer's flag on the
 * main thread.
 */
package com.ixlator.member.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.ixlator.R;
import com.ixlator.base.view.BaseActivity;
import com.ixlator.entity.BaseEntity;
import com.ixlator.login.LoginActivity;
import com.ixlator.utils.ErrorHandler;
import com.ixlator.utils.StringUtils2;
import com.ixlator.utils.ToastUtils;
import com.ixlator.utils.UserInfoHolder;

import cn.fangcunjian.rxokhttp.BaseResponse;
import cn.fangcunjian.rxokhttp.HttpRequest;
import cn.fangcunjian.rxokhttp.RequestParams;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 申请发票 for the order whose number comes in the "order" extra: a firm's title and tax number
 * (type 1) or a person's name (type 2), and where to send it.
 */
public class InvoiceActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Read once from the intent and sent unchanged, even when null.
     */
    String orderNo;

    @Override
    public Integer getLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.title_invoice);
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        orderNo = intent.getStringExtra("order");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((RadioGroup) findViewById(R.id.act_invoice_type_rg)).setOnCheckedChangeListener(this);
        findViewById(R.id.act_invoice_sure).setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Hides the firm-only fields for a personal invoice; their contents are then not read on
        // submit.
        findViewById(R.id.act_invoice_ll).setVisibility(checkedId == R.id.act_invoice_type_rg1 ? View.VISIBLE : View.GONE);
    }

    private String text(int id) {
        // Trimmed, so a field holding only spaces counts as empty.
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    @Override
    public void onClick(View view) {
        // The type is taken from the checked button at click time, not tracked through
        // onCheckedChanged.
        boolean firm = ((RadioGroup) findViewById(R.id.act_invoice_type_rg)).getCheckedRadioButtonId() == R.id.act_invoice_type_rg1;
        String name = text(R.id.act_invoice_name), phone = text(R.id.act_invoice_phone), address = text(R.id.act_invoice_address);
        // A personal invoice reuses the contact name as its title and sends no tax number.
        String title = firm ? text(R.id.act_invoice_company_name) : name, taxNumber = firm ? text(R.id.act_invoice_company_nmber) : null;
        // Any empty required field shows the error text and sends nothing; a firm invoice with a
        // title but no tax number, for example, stops here.
        if (StringUtils2.isEmpty(title) || (firm && StringUtils2.isEmpty(taxNumber)) || StringUtils2.isEmpty(name)
                || StringUtils2.isEmpty(phone) || StringUtils2.isEmpty(address)) {
            findViewById(R.id.act_invoice_error).setVisibility(View.VISIBLE);
            return;
        }
        // Clears an error left from an earlier failed try before the request starts.
        findViewById(R.id.act_invoice_error).setVisibility(View.GONE);
        loadingDialog.show();
        RequestParams params = new RequestParams(this);
        params.addFormDataPart("token", UserInfoHolder.getToken());
        params.addFormDataPart("orderNo", orderNo);
        params.addFormDataPart("type", firm ? "1" : "2");
        params.addFormDataPart("title", title);
        // Null for a personal invoice.
        params.addFormDataPart("taxNumber", taxNumber);
        params.addFormDataPart("name", name);
        params.addFormDataPart("phone", phone);
        params.addFormDataPart("address", address);
        // Answers are moved to the main thread, since the dialog, toast and finish all touch the
        // UI.
        HttpRequest.post("https://api.example/app/public/saveInvoice.go", params, new InvoiceResponse())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse<BaseEntity>>() {
                    @Override
                    public void onNext(BaseResponse<BaseEntity> response) {
                        loadingDialog.dismiss();
                        // Flag 0 is success, 1 leads to login, and any other value goes to
                        // ErrorHandler.
                        int flag = response.getData().getFlag();
                        if (flag == 0) {
                            ToastUtils.show(InvoiceActivity.this, getString(R.string.invoice_applied));
                            finish();
                        } else if (flag == 1) {
                            startActivity(new Intent(InvoiceActivity.this, LoginActivity.class));
                        } else {
                            ErrorHandler.handle(flag);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        // Any request failure is reported as the fixed code 1001.
                        ErrorHandler.handle(1001);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    /**
     * Gives HttpRequest.post a concrete response type for BaseEntity answers.
     */
    static class InvoiceResponse extends BaseResponse<BaseEntity> {
    }
}
