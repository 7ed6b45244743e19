/*
 * Full-screen dialog that offers minute values from 10 to 120 in steps of 10 on a WheelView and
 * passes the chosen text to a MinuteSelectedListener. It reuses the numeric picker layout and sets
 * a unit label. It follows the same order as the exam type picker: setTexts and setListener before
 * showing, texts applied in onCreateView, wheel filled in onActivityCreated. Confirm reports the
 * choice and closes; cancel and background taps just close.
 */
package com.ixlator.cusview.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ixlator.R;
import com.ixlator.cusview.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

/***
 * 时间选择对话框，不带小时部分
 */

public class MinutePickerDialog extends DialogFragment implements View.OnClickListener {

    private FrameLayout backgroundView;
    private TextView cancelButton, confirmButton, messageView, unitView;
    private View rootView, maskView;
    private WheelView wheelView;
    /**
     * message is copied to the message view in onCreateView, so setTexts must be called before the
     * view is built.
     */
    private String title = null, message = null;
    private Animation animation;
    private int dayOfMonth = 0;
    public MinuteSelectedListener listener;
    int pickerLimit, pickerOffset;

    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle belongs in onCreate so that the full-screen, untitled theme is in place before
        // the dialog window is created.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Wallpaper_NoTitleBar);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void setTexts(String leftText, String rightText) {
        this.title = leftText;
        this.message = rightText;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_frags_numbers, container);
        backgroundView = (FrameLayout) rootView.findViewById(R.id.numbers_root_view);
        wheelView = (WheelView) rootView.findViewById(R.id.number_picker);
        unitView = (TextView) rootView.findViewById(R.id.unit);
        cancelButton = (TextView) rootView.findViewById(R.id.btnNumbersCancel);
        confirmButton = (TextView) rootView.findViewById(R.id.btnNumbersConfirm);
        messageView = (TextView) rootView.findViewById(R.id.message);
        // The unit label beside the wheel shows the minutes unit.
        unitView.setText("分钟");
        messageView.setText(message);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadDayOfMonth();
        wheelView.setData(buildMinuteList());
        wheelView.setDefault(0);
        backgroundView.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }


    private void loadDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
    }


    /***
     * 构造分钟的数据
     */
    private ArrayList<String> buildMinuteList() {
        ArrayList<String> alist = null;
        try {

            // The first pass counts the multiples of 10 from 0 to 120, which is 13, to size the
            // array.
            int cout = 0;
            for (int i = 0; i <= 120; i++) {
                if (i % 10 == 0) {
                    cout++;
                }
            }
            int[] arr = new int[cout];
            cout = 0;
            // The second pass fills the array with 0, 10, and so on up to 120.
            for (int i = 0; i <= 120; i++) {
                if (i % 10 == 0) {
                    arr[cout++] = i;
                }
            }

            alist = new ArrayList<>();

            // Starting at index 1 drops the 0, which leaves 12 entries, "10" through "120".
            for (int i = 1; i < arr.length; i++) {
                String data = String.valueOf(arr[i]);
                alist.add(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure returns null, and setData then receives that null.
            alist = null;
        }
        return alist;
    }

    /***
     * 获取选定的分钟数
     */
    public String getSelectedMinute() {
        // Returns null before the view exists. Otherwise it returns the wheel's text, for example
        // "30", as a string rather than a number.
        return wheelView == null ? null : wheelView.getSelectedText();
    }


    @Override
    public void onClick(View view) {
        // Exceptions are printed rather than rethrown. An exception from the listener skips the
        // dismiss that follows it.
        try {
            switch (view.getId()) {
                case R.id.btnNumbersCancel:
                    dismiss();
                    break;
                case R.id.btnNumbersConfirm:
                    listener.onSelected(getSelectedMinute());
                    dismiss();
                    break;
                // Background taps close the dialog without reporting a value.
                default:
                    dismiss();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(MinuteSelectedListener listener) {
        // Ignores null, so any earlier listener is kept.
        if (listener != null) {
            this.listener = listener;
        }
    }
}
