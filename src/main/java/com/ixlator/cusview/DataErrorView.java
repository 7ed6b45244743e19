/*
 * Inflates a fixed layout holding an icon, a message and a button, and fills it for one of several
 * empty or error states. showStatus and showErrorCode only choose the message text, button text
 * and icon resource into fields and decide which of the message and button are visible. Both then
 * call refreshView, which applies those fields, makes the whole view visible and attaches a click
 * handler to the button when it is shown. The code handed to refreshView is 0 from showStatus and
 * the given code from showErrorCode, and it is carried into the button's click handler.
 */
package com.ixlator.cusview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlator.R;

/**
 * 数据错误视图
 */
public class DataErrorView extends FrameLayout {

    /**
     * setErrorListener only ever replaces this with a non-null value, so passing null leaves the
     * previous listener in place.
     */
    ErrorListener errorListener;
    /**
     * Text fields keep their values between calls; a branch that does not set one leaves the
     * earlier text, which refreshView may reuse.
     */
    private String messageText = null;
    private String buttonText = null;
    private RelativeLayout containerLayout;
    private TextView messageView,buttonView;
    private ImageView iconView;
    /**
     * Stays at its earlier value when showStatus gets a status matching neither case.
     */
    private int iconResId = 0;

    public DataErrorView(Context context) {
        this(context, null);
    }

    public DataErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout's views as children, which bindViews
        // then looks up by id.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.data_error_view, this);
        bindViews();
    }

    /**
     * 显示状态
     *
     * @param status
     * @param messageId
     * @param imageId
     */
    public void showStatus(String status, int messageId, int imageId) {
        // A null status throws NullPointerException in a String switch; any other unmatched string
        // changes nothing here, yet refreshView still runs with the previous fields and
        // visibilities.
        switch (status) {
            case "dataisnull":
                messageView.setVisibility(VISIBLE);
                buttonView.setVisibility(GONE);
                // messageId must name a string resource or getString throws.
                messageText = getContext().getString(messageId);
                iconResId = imageId;
                break;
            case "addressisnull":
                messageView.setVisibility(GONE);
                buttonView.setVisibility(VISIBLE);
                buttonText = getContext().getString(R.string.add_address);
                iconResId = R.mipmap.ic_address_empty;
                break;
        }
        // Both status cases pass 0 as the code, so the button handler for the address case always
        // receives 0.
        refreshView(0);
    }

    /**
     * 显示错误状码
     *
     * @param code
     */
    public void showErrorCode(int code) {
        // Both parts start visible; only case 6 hides the button again below.
        buttonView.setVisibility(VISIBLE);
        messageView.setVisibility(VISIBLE);
        switch (code) {
            case -1:// 请求出错
                messageText = getContext().getString(R.string.request_error);
                buttonText = getContext().getString(R.string.refresh_data);
                iconResId = R.mipmap.ic_error_request;
                break;
            case 6:// 数据返回为空
                // No retry button here; buttonText keeps its previous value but is not written,
                // because refreshView only sets text on a visible button.
                buttonView.setVisibility(GONE);
                messageText = getContext().getString(R.string.restore_no_data);
                iconResId = R.mipmap.ic_error_nodata;
                break;
            case 1001:
                messageText = getContext().getString(R.string.error_server_unreachable);
                buttonText = getContext().getString(R.string.refresh_data);
                iconResId = R.mipmap.ic_error_network;
                break;
            case 1004:
                messageText = getContext().getString(R.string.request_error);
                buttonText = getContext().getString(R.string.refresh_data);
                iconResId = R.mipmap.ic_error_request;
                break;
            case 5050:
                messageText = getContext().getString(R.string.error_no_network);
                buttonText = getContext().getString(R.string.refresh_data);
                iconResId = R.mipmap.ic_error_request;
                break;
            // Any code not listed, for example 500, looks the same as -1 and 1004.
            default:// 其它统一为请求出错
                messageText = getContext().getString(R.string.request_error);
                buttonText = getContext().getString(R.string.refresh_data);
                iconResId = R.mipmap.ic_error_request;
                break;
        }
        refreshView(code);
    }

    /**
     * 刷新视图
     */
    private void refreshView(final int errorCode) {
        // Shows the whole view even if a caller had hidden it.
        this.setVisibility(VISIBLE);
        iconView.setBackgroundResource(iconResId);
        // Empty or null text clears the message instead of leaving old text on screen.
        if (!TextUtils.isEmpty(messageText)) {
            messageView.setText(messageText);
        } else {
            messageView.setText(null);
        }
        if (buttonView != null) {
            if (buttonView.getVisibility() == View.VISIBLE) {
                // With empty buttonText the button keeps whatever text it already had.
                if (!TextUtils.isEmpty(buttonText)) {
                    buttonView.setText(buttonText);
                }
                // A new handler is attached on each refresh, replacing the previous one, and
                // carries this view and the current code.
                buttonView.setOnClickListener(new ErrorButtonClickListener(this, errorCode));
            }
        }
    }

    /**
     * 绑定view
     */
    private void bindViews() {
        messageView = (TextView) findViewById(R.id.tv_data_error_message);
        buttonView = (TextView) findViewById(R.id.tv_error_view_button);
        iconView = (ImageView) findViewById(R.id.iv_data_error_icon);
        containerLayout = (RelativeLayout) findViewById(R.id.rv_data_error_container);
    }


    public void setErrorListener(ErrorListener errorListener) {
        if (errorListener != null) {
            this.errorListener = errorListener;
        }
    }

}
