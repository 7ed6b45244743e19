/*
 * Shows a full-screen dialog with two wheels: a unit wheel of 日, 周 and 月, and a value wheel whose
 * range depends on the unit (1–7, 1–4 or 1–12). onCreateView binds the views and applies a title
 * stored earlier by setTitle. onActivityCreated fills both wheels at index 0, wires the buttons
 * and registers the dialog as the unit wheel's listener. onItemSelected rebuilds the value list
 * from the string the wheel reports. Confirm sends the value and unit to the
 * DateSelectionListener, then dismisses.
 */
package com.ixlator.cusview.dialog;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixlator.R;
import com.ixlator.utils.StringUtils2;
import com.ixlator.cusview.WheelView;
import com.ixlator.cusview.OnWheelListener;

import java.util.ArrayList;
import java.util.Calendar;

public class DateWheelDialog extends DialogFragment implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, OnWheelListener {
  // 用户确定该选择的回调函数
  DateSelectionListener listener;
  private TextView titleView;

  private WheelView valueWheel;
  private WheelView unitWheel;

  private FrameLayout backgroundLayout;

  private TextView cancelButton;
  private TextView confirmButton;

  private View pickerRoot;
  private Animation slideAnimation;

  private String titleText=null;
  private int currentDay=0;
  private int defaultSelection=6;

  private  View rootView;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setStyle(DialogFragment.STYLE_NORMAL,
        android.R.style.Theme_Wallpaper_NoTitleBar);

    getActivity().overridePendingTransition(android.R.anim.fade_in,
        android.R.anim.fade_out);
  }

  /**
   * The order here fixes the unit wheel's indices. Index 0 is "日", which matches the range the
   * value wheel is first filled with.
   */
  private String[] unitNames = { "日", "周", "月" };

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    rootView = inflater.inflate(
            R.layout.cusview_date_wheel_layout, container);
    backgroundLayout = (FrameLayout) rootView
            .findViewById(R.id.bottom_dialog_background);
    valueWheel = (WheelView) rootView.findViewById(R.id.cusview_date_wheel_2);
    unitWheel = (WheelView) rootView.findViewById(R.id.cusview_date_wheel_1);
    cancelButton = (TextView) rootView.findViewById(R.id.cusview_date_tv_2);
    confirmButton = (TextView) rootView.findViewById(R.id.cusview_date_tv_3);

    titleView=(TextView) rootView.findViewById(R.id.cusview_date_title);


    titleView.setText(titleText);

    return rootView;
  }

  public void setTitle(String strTitle){
    // Titles that StringUtils2 treats as empty are ignored. The title is only applied in
    // onCreateView, so call this before showing the dialog.
    if (!StringUtils2.isEmpty((CharSequence) strTitle)){
      titleText=strTitle;
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // If any step throws, the exception is printed and the remaining setup steps are skipped.
    try {
      initToday();

      // The value wheel starts with the "日" range, 1 to 7, so it agrees with the unit wheel's
      // default index 0.
      valueWheel.setData(buildRange("日"));
      valueWheel.setDefault(0);

      unitWheel.setData(buildUnitList());
      unitWheel.setDefault(0);
      backgroundLayout.setOnClickListener(this);
      cancelButton.setOnClickListener(this);
      confirmButton.setOnClickListener(this);

      unitWheel.setOnWheelListener(this);

    } catch (Exception e) {
      e.printStackTrace();

    }

  }


  private void initToday(){
    Calendar cal = Calendar.getInstance();
    currentDay=cal.get(Calendar.DATE);
  }

  /**
   * "日" gives "1".."7" and "周" gives "1".."4". Any other string, including null, gives "1".."12",
   * because equals is called on the literal. For example, "月" yields twelve entries.
   */
  private ArrayList<String> buildRange(String strUnit) {
    int nStart = 1;
    int nEnd = 1;

    ArrayList<String> cbList=new ArrayList<String>();
    if ("日".equals(strUnit)) {
      nEnd = 7;
      for (int i=nStart;i<=nEnd;i++){
        cbList.add(String.valueOf(i));
      }
    } else if ("周".equals(strUnit)){
      nEnd=4;
      for (int i=nStart;i<=nEnd;i++){
        cbList.add(String.valueOf(i));
      }
    } else {
      nEnd=12;
      for (int i=nStart;i<=nEnd;i++){
        cbList.add(String.valueOf(i));
      }
    }

    return cbList;
  }

  public String getSelectedValue() {
    if (valueWheel == null) {
      return null;
    }

    return valueWheel.getSelectedText();
  }

  /**
   * Copies all three unit names in array order.
   */
  private ArrayList<String> buildUnitList(){
    ArrayList<String> aList=new ArrayList<String>();
    for (int i=0;i<3;i++){
      aList.add(unitNames[i]);
    }
    return aList;


  }
  /**
   * Returns null before the views are bound. Otherwise it rebuilds the value wheel from the
   * current unit and returns that unit.
   */
  public String refreshAndGetUnit() {


    if (unitWheel == null) {
      return null;
    }


    valueWheel.refreshData(buildRange(unitWheel.getSelectedText()));

     String strUnit = unitWheel.getSelectedText();


      return strUnit;


  }

  @Override
  public void onClick(View v) {
    try {
      switch (v.getId()) {
        case R.id.cusview_date_tv_2:
          dismiss();
          break;
        case R.id.cusview_date_tv_3:
          // Arguments are evaluated left to right, so the value is read before refreshAndGetUnit
          // replaces the value wheel's list. A listener must have been set beforehand.
          listener.onSelected(getSelectedValue(), refreshAndGetUnit());
          dismiss();

          break;

        // Background taps land here and leave the dialog open, unlike the cancel button.
        default:

          break;
      }
    } catch (Exception e) {
      e.printStackTrace();

    }

  }

  /**
   * Has no effect; no RadioGroup is wired to this dialog here.
   */
  @Override
  public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
  }

  public void setListener(DateSelectionListener listener) {
    if (listener != null) {
      this.listener = listener;
    }
  }

  /**
   * wheelId is not checked, so any wheel that reports here rebuilds the value list. The list is
   * built from the string passed in, for example "周" gives 1 to 4.
   */
  @Override
  public void onItemSelected(int wheelId, String oldValue) {
    // 单位改变后刷新数值滚轮
    try {
      valueWheel.refreshData(buildRange(oldValue));
    } catch (Exception e) {
      e.printStackTrace();
    }


  }

  @Override
  public void onItemChanged(int wheelId, String selectedValue) {
  }
}
