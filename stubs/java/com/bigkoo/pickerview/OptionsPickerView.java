// Stand-in for com.bigkoo.pickerview.OptionsPickerView (Android-PickerView 3.x, not served by any registry):
// a dialog with a title, cancel and submit, and two linked wheels (platform NumberPickers); the second
// wheel shows the list that belongs to the first wheel's item. Submit reports the chosen indexes.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        final Context context;
        final OnOptionsSelectListener listener;
        String title = "";
        int submitColor = 0xFF057DFF, cancelColor = 0xFF057DFF, dividerColor = 0xFFD5D5D5, textColorCenter = 0xFF2A2A2A;
        float lineSpacingMultiplier = 1.6F;
        int contentTextSize = 18;
        boolean cancelable = true;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) { this.title = title; return this; }

        public Builder setSubmitColor(int color) { this.submitColor = color; return this; }

        public Builder setCancelColor(int color) { this.cancelColor = color; return this; }

        public Builder setLineSpacingMultiplier(float multiplier) { this.lineSpacingMultiplier = multiplier; return this; }

        public Builder setDividerColor(int color) { this.dividerColor = color; return this; }

        public Builder setTextColorCenter(int color) { this.textColorCenter = color; return this; }

        public Builder setContentTextSize(int sizeSp) { this.contentTextSize = sizeSp; return this; }

        public Builder setOutSideCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final Builder builder;
    private final Dialog dialog;
    private final NumberPicker wheel1, wheel2;
    private List<List<T>> options2Items;

    OptionsPickerView(final Builder b) {
        this.builder = b;
        Context ctx = b.context;
        dialog = new Dialog(ctx);
        dialog.setCanceledOnTouchOutside(b.cancelable);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(ctx);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        final TextView cancel = button(ctx, "取消", b.cancelColor);
        TextView title = button(ctx, b.title, 0xFF000000);
        title.setGravity(Gravity.CENTER);
        final TextView submit = button(ctx, "确定", b.submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        View divider = new View(ctx);
        divider.setBackgroundColor(b.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout wheels = new LinearLayout(ctx);
        // Three rows show, each the text height times the line spacing.
        int height = (int) (3 * b.lineSpacingMultiplier * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                b.contentTextSize * 1.5F, ctx.getResources().getDisplayMetrics()));
        wheel1 = wheel(ctx);
        wheel2 = wheel(ctx);
        wheels.addView(wheel1, new LinearLayout.LayoutParams(0, height, 1));
        wheels.addView(wheel2, new LinearLayout.LayoutParams(0, height, 1));
        root.addView(wheels);
        dialog.setContentView(root);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(wheel2, options2Items == null || newVal >= options2Items.size() ? null : options2Items.get(newVal));
            }
        });
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (v == submit && builder.listener != null) {
                    builder.listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), 0, v);
                }
            }
        };
        cancel.setOnClickListener(click);
        submit.setOnClickListener(click);
    }

    private TextView button(Context ctx, String text, int color) {
        TextView view = new TextView(ctx);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) (12 * ctx.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private NumberPicker wheel(Context ctx) {
        NumberPicker picker = new NumberPicker(ctx);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        // Text colour and size reach the wheels only from API 29, where NumberPicker gains these
        // setters. Below that, setTextColorCenter and setContentTextSize leave the wheel text
        // unchanged, unlike the library's own wheels.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(builder.textColorCenter);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                    ctx.getResources().getDisplayMetrics()));
        }
        return picker;
    }

    /**
     * Shows the items' texts (getPickerViewText, else toString) on the wheel, first item selected.
     */
    private static void fill(NumberPicker wheel, List<?> items) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(size, 1)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        fill(wheel1, options1Items);
        fill(wheel2, options2Items == null || options2Items.isEmpty() ? null : options2Items.get(0));
    }

    public void show() {
        dialog.show();
    }
}
