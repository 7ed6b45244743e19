/*
 * Dialog whose content is a layout resource passed along with a theme. A touch outside does not
 * close it; the layout id is also kept in a field.
 */
package com.ixlator.cusview.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 自定义对话框
 */
public class LayoutDialog extends Dialog {
    private int layoutId;

    public LayoutDialog(Context context, int theme, int layoutId) {
        super(context, theme);
        this.setContentView(layoutId);
        this.layoutId = layoutId;
        this.setCanceledOnTouchOutside(false);
    }
}
