/*
 * Shows a full-screen dialog with one wheel of counts from 0 to 300 and reports the chosen count
 * when the user confirms. Callers pass the unit and title through setTexts, and a callback through
 * setListener. onCreateView binds the views and applies the title. onActivityCreated fills the
 * wheel and wires the clicks. onClick hands the wheel's selected text and the stored unit to the
 * listener.
 */
package com.ixlator.cusview.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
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

public class CountPickerDialog extends DialogFragment implements View.OnClickListener{


  private View rootView;
  private FrameLayout backgroundLayout;
  private TextView titleView;
  private WheelView countWheel;
  private TextView unitLabel;
  private TextView cancelButton;
  private TextView confirmButton;
  private View pickerRoot;
  private Animation slideAnimation;

  /**
   * Receives the count and the unit on confirm. Only setListener replaces it, and only with a
   * non-null value.
   */
  public PairSelectedListener listener;

  /**
   * Passed unchanged as the second argument of onPicked. The on-screen unit label always shows the
   * fixed text set in onCreateView, whatever this holds.
   */
  private String defaultUnit=null;
  private String titleText=null;

  private int todayDate=0;


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    // The style is set in onCreate, before the dialog window exists, so the full-screen theme
    // takes effect.
    setStyle(DialogFragment.STYLE_NORMAL,
            android.R.style.Theme_Wallpaper_NoTitleBar);

    getActivity().overridePendingTransition(android.R.anim.fade_in,
            android.R.anim.fade_out);

  }

  /**
   * The title is only read in onCreateView, so this must be called before the dialog is shown for
   * the title to appear.
   */
  public void setTexts(String defaultUnit,String titleText){
    this.defaultUnit=defaultUnit;
    this.titleText=titleText;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

    rootView=inflater.inflate(
            R.layout.cusview_count_picker_layout,container);

    backgroundLayout=(FrameLayout) rootView.findViewById(R.id.cusview_picker_bottom_background);

    countWheel=(WheelView)rootView.findViewById(R.id.cusview_picker_wheel_1);
    unitLabel=(TextView)rootView.findViewById(R.id.cusview_picker_tv_1);
    cancelButton=(TextView)rootView.findViewById(R.id.cusview_picker_tv_2);
    confirmButton=(TextView)rootView.findViewById(R.id.cusview_picker_tv_3);
    titleView=(TextView)rootView.findViewById(R.id.cusview_picker_title);

    unitLabel.setText("个");
    titleView.setText(titleText);

    return rootView;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState){
    super.onActivityCreated(savedInstanceState);

    initToday();

    // The wheel starts at index 0, which holds "0".
    countWheel.setData(buildCountList());
    countWheel.setDefault(0);

    backgroundLayout.setOnClickListener(this);
    cancelButton.setOnClickListener(this);
    confirmButton.setOnClickListener(this);

  }


  private void initToday(){
    Calendar cal=Calendar.getInstance();
    todayDate=cal.get(Calendar.DATE);

  }

  // 0 到 100 每隔 5 取一个值，100 以上到 300 每隔 50 取一个值
  private ArrayList<String> buildCountList(){
    ArrayList<String> aList=null;
    try {
      // This makes two passes over 0..300. The first pass counts matches to size the array: the 21
      // multiples of 5 up to 100, plus 150, 200, 250 and 300, for 25 in all. The second pass fills
      // the array in ascending order.
      int arraySize=0;
      int iStart=0;
      for (int i=iStart;i<=300;i++){

        if (i<=100&&(i%5==0)){
            arraySize++;
        } else if (i>100&&(i%50==0)){
          arraySize++;
        }

      }


      int[] countA=new int[arraySize];
      int arrayIdx=0;
      for (int i=0;i<=300;i++){
        if (i<=100&&(i%5==0)){
          countA[arrayIdx]=i;
          arrayIdx++;
        } else if (i>100&&(i%50==0)){
          countA[arrayIdx]=i;
          arrayIdx++;
        }
      }

      // The wheel takes text, so each number becomes a string. If anything above throws, the
      // method returns null instead of a list.
      aList=new ArrayList<>();
      for (int i=0;i<countA.length;i++){
        aList.add(String.valueOf(countA[i]));
      }

    } catch (Exception e){
      e.printStackTrace();
      aList=null;
    }
    return aList;
  }

  /**
   * Returns null until onCreateView has bound the wheel. After that it returns the wheel's current
   * text, for example "150".
   */
  public String getSelectedCount() {
    if (countWheel == null) {
      return null;
    }

    return countWheel.getSelectedText();
  }

  @Override
  public void onClick(View v) {
    try {
      // The background layout and any id not listed fall to the default case and close the dialog
      // without notifying the listener.
      switch (v.getId()) {
        case R.id.cusview_picker_tv_2:
          dismiss();
          break;
        case R.id.cusview_picker_tv_3:

          // setListener must have been called before confirm is pressed.
          listener.onPicked(getSelectedCount(),defaultUnit);
          dismiss();

          break;

        default:
          dismiss();

          break;
      }
    } catch (Exception e) {
      e.printStackTrace();

    }

  }

  /**
   * A null argument is ignored and the earlier listener is kept.
   */
  public void setListener(PairSelectedListener listener) {
    if (listener != null) {
      this.listener = listener;
    }
  }



}
