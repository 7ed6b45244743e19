/*
 * Full-screen dialog that lets the user pick one of three exam types on a WheelView and reports
 * the choice to an ExamTypeSelectedListener. Call setTexts and setListener before showing it: the
 * message text is applied in onCreateView, and the wheel is filled in onActivityCreated. Confirm
 * passes a numeric type code, the chosen text and the stored title to the listener. Every other
 * click simply closes the dialog.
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

public class ExamTypeDialog extends DialogFragment implements View.OnClickListener {

    private FrameLayout backgroundView;
    private TextView cancelButton, confirmButton, messageView, hiddenView;
    private View rootView, maskView;
    private WheelView wheelView;
    /**
     * title holds the left text from setTexts and is sent as the listener's third argument.
     * message is shown in the message view.
     */
    private String title = null, message = null;
    private Animation animation;
    private int dayOfMonth = 0;
    public ExamTypeSelectedListener listener;

    @Override
    public void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog window is built, which is why it sits in onCreate.
        // The theme makes the dialog a full-screen window without a title bar.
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
        // Uses the same numeric picker layout as MinutePickerDialog, and hides its unit label
        // because exam types have no unit.
        rootView = inflater.inflate(R.layout.dialog_frags_numbers, container);
        backgroundView = (FrameLayout) rootView.findViewById(R.id.numbers_root_view);
        wheelView = (WheelView) rootView.findViewById(R.id.number_picker);
        hiddenView = (TextView) rootView.findViewById(R.id.unit);
        cancelButton = (TextView) rootView.findViewById(R.id.btnNumbersCancel);
        confirmButton = (TextView) rootView.findViewById(R.id.btnNumbersConfirm);
        messageView = (TextView) rootView.findViewById(R.id.message);
        hiddenView.setVisibility(View.GONE);
        messageView.setText(message);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadDayOfMonth();
        // If buildExamTypes fails, it returns null, and that null goes straight to setData.
        wheelView.setData(buildExamTypes());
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
     * 构造考试类型数据
     */
    private ArrayList<String> buildExamTypes() {
        ArrayList<String> alist = null;
        try {

            // These entries must match the strings that getSelectedType compares against. Their
            // order affects only the order on the wheel.
            alist = new ArrayList<>();
            alist.add("专题考试");
            alist.add("入职考试");
            alist.add("转正考试");

        } catch (Exception e) {
            e.printStackTrace();
            alist = null;
        }
        return alist;
    }

    /***
     * 获取选定的类型
     */
    public int getSelectedType() {
        // Returns -1 while no view has been created yet.
        if (wheelView == null) {
            return -1;
        }
        String val = wheelView.getSelectedText();
        // The codes do not follow list order: the first entry maps to 3, the second to 1 and the
        // third to 2. Any other text falls back to 1.
        if ("专题考试".equals(val)) {
            return 3;
        } else if ("入职考试".equals(val)) {
            return 1;
        } else if ("转正考试".equals(val)) {
            return 2;
        }
        return 1;
    }

    /***
     * 获取选定文本
     */
    public String getSelectedText() {
        // Returns an empty string before the view exists, whereas MinutePickerDialog returns null
        // in that case.
        return wheelView == null ? "" : wheelView.getSelectedText();
    }

    @Override
    public void onClick(View view) {
        // Exceptions from the listener or the wheel are printed and swallowed. If one is thrown
        // before dismiss runs, the dialog stays open.
        try {
            switch (view.getId()) {
                case R.id.btnNumbersCancel:
                    dismiss();
                    break;
                case R.id.btnNumbersConfirm:
                    listener.onSelected(getSelectedType(), getSelectedText(), title);
                    dismiss();
                    break;
                // Background taps land here and close the dialog without reporting anything.
                default:
                    dismiss();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(ExamTypeSelectedListener listener) {
        // Null is ignored, so a listener, once set, cannot be cleared this way.
        if (listener != null) {
            this.listener = listener;
        }
    }
}
