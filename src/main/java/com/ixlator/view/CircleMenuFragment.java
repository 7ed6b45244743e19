/*
 * Builds a two-ring circular menu. showOneLayer places first-level items at the center and springs
 * them out onto a circle. Releasing one of them goes through DelayedTextClickListener, a 200 ms
 * timer task and MenuHandler; that path swaps in the second ring, shows the chosen name in the
 * center view and reports the index to the MenuSelectionListener. showTwoLayer fills the second
 * ring the same way, and releasing one of its items reports a second-level index. Tapping the
 * center view asks the host activity to reset, and resetLayers brings the first ring back.
 */
package com.ixlator.view;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringSystem;
import com.ixlator.R;
import com.ixlator.entity.TradeEntity;
import com.ixlator.entity.TradeTwoEntity;
import com.ixlator.trade.TradeSelectActivity;
import com.ixlator.utils.ListUtils;
import com.ixlator.utils.ViewUtils;
import com.tumblr.backboard.Actor;
import com.tumblr.backboard.MotionProperty;
import com.tumblr.backboard.imitator.Imitator;
import com.tumblr.backboard.performer.MapPerformer;

import java.util.List;

public class CircleMenuFragment extends Fragment implements View.OnClickListener {


    private static final int UNIT_DIP = TypedValue.COMPLEX_UNIT_DIP;

    private static final int ONE_SIZE_DP = 80;
    private static final int TWO_SIZE_DP = 60;
    private static final int NO_ACTION = 0;


    /**
     * Distance in pixels from the center to each item, chosen in onCreateView; being static, it is
     * shared by every instance and overwritten by each onCreateView.
     */
    private static int radius = 0;


    private final float[] tmpPosition = new float[2];

    /**
     * Every spring and Actor in this fragment comes from this one system, so they animate on the
     * same loop.
     */
    private SpringSystem springSystem = SpringSystem.create();
    private float oneSize;
    private float twoSize;


    /**
     * Bundle keys for selection messages; MenuHandler and the timer tasks use the same strings as
     * literals, so a change must be made in all of them.
     */
    private final String ONE_TEXT_KEY = "ONETEXT";
    private final String ONE_POSITION_KEY = "ONENPOSITION";
    private final String TWO_POSITION_KEY = "TWOPOSITION";


    /**
     * Created in the constructor, so it handles messages on the Looper of the thread that built
     * the fragment, while the timer tasks post to it from their own background thread.
     */
    Handler handler;

    //中央背景View
    TextView centerView;

    /**
     * Drives the first ring: at 0 every item sits at the center, at 1 each sits at its place on
     * the circle. It is created once per fragment, so each showOneLayer call adds more performers
     * to this same spring.
     */
    final Spring mainSpring = springSystem.createSpring();

    private RelativeLayout rootLayout;

    //第一级菜单View集合
    private TextView[] oneTexts;
    //第二级菜单View集合
    private TextView[] twoTexts;
    //第一级菜单旋转背景
    RelativeLayout oneLayout;
    //第二级菜单背景
    RelativeLayout twoLayout;

    private TextView emptyView;


    /**
     * Must be set through setListener before any item is released, since MenuHandler calls it
     * without a null check.
     */
    MenuSelectionListener listener;


    /**
     * Drives the second ring as mainSpring drives the first; each non-empty showTwoLayer call
     * replaces it with a new spring.
     */
    Spring twoSpring;

    public CircleMenuFragment() {
        handler = new MenuHandler(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootLayout = (RelativeLayout) inflater.inflate(R.layout.trade_select_menu, container, false);
        centerView = (TextView) rootLayout.findViewById(R.id.center_name_tv);
        centerView.setOnClickListener(this);
        oneLayout = (RelativeLayout) rootLayout.findViewById(R.id.one_layer_rl);
        twoLayout = (RelativeLayout) rootLayout.findViewById(R.id.two_layer_rl);
        emptyView = (TextView) rootLayout.findViewById(R.id.empty_tv);
        centerView.setVisibility(View.GONE);
        // Item diameters converted from dp to pixels here, so showOneLayer and showTwoLayer must
        // only run after onCreateView.
        oneSize = TypedValue.applyDimension(UNIT_DIP, ONE_SIZE_DP, getResources().getDisplayMetrics());
        twoSize = TypedValue.applyDimension(UNIT_DIP, TWO_SIZE_DP, getResources().getDisplayMetrics());

        // 菜单项分布半径随屏幕宽度取值
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Only widths of exactly 480 or 720 px get their own radius, one third of the width; any
        // other width, such as 1080 or 600, falls back to 320 px.
        if (screenWidth == 480) {
            radius = 160;
        } else if (screenWidth == 720) {
            radius = 240;
        } else {
            radius = 320;
        }
        return rootLayout;
    }

    /**
     * 显示第一级菜单
     */
    public void showOneLayer(List<TradeEntity.DataBean> list) {
        oneTexts = new TextView[list.size()];
        // The ring container is turned by an angle chosen by item count (3, 4 or 5); any other
        // count leaves its rotation unchanged.
        if (oneTexts.length == 3) {
            oneLayout.setRotation(30);
        } else if (oneTexts.length == 4) {
            oneLayout.setRotation(-90);
        } else if (oneTexts.length == 5) {
            oneLayout.setRotation(55);
        }
        // One centred LayoutParams instance is shared by every item, so all items start stacked at
        // the center and are moved only by translation.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                (int) oneSize, (int) oneSize);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        float padding = TypedValue.applyDimension(UNIT_DIP, 10, getResources().getDisplayMetrics());

        for (int i = 0; i < list.size(); i++) {
            final TextView textView = new TextView(getActivity());
            oneTexts[i] = textView;
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(R.drawable.trade_select_one);
            textView.setText(list.get(i).getName() + "");
            textView.setTextSize(14);
            textView.setTextColor(ContextCompat.getColor(ViewUtils.getAppContext(), R.color.trade_select_text_color));
            textView.setGravity(Gravity.CENTER);
            textView.setPadding((int) padding, 0, (int) padding, 0);
            oneLayout.addView(textView);
            Actor.Builder actorBuilder = new Actor.Builder(springSystem, textView);
            // Releasing the item, after a tap or a drag, reports index i; the two translate
            // motions make the item follow the finger while it is held.
            actorBuilder.onTouchListener(new DelayedTextClickListener(this, i));
            actorBuilder.addTranslateMotion(Imitator.TRACK_DELTA, Imitator.FOLLOW_EXACT, new MotionProperty[]{MotionProperty.X}).addTranslateMotion(Imitator.TRACK_DELTA, Imitator.FOLLOW_EXACT, new MotionProperty[]{MotionProperty.Y}).build();

        }
        // Angle between neighbouring items. With 4 items it is π/2, so with radius 240 item 0
        // targets (240, 0), item 1 targets (0, 240), item 2 targets (-240, 0) and item 3 targets
        // (0, -240).
        final double startAngle = Math.PI * 2 / oneTexts.length;


        // 将各菜单项沿圆周展开
        for (int i = 0; i < oneTexts.length; i++) {
            final View view = oneTexts[i];
            // Each performer maps the spring value from 0..1 linearly onto 0..target, so at 0.5
            // item 0 from the example above sits at x = 120.
            mainSpring.addListener(new MapPerformer(view, View.TRANSLATION_X, 0, 1, 0, (float) (radius * Math.cos(i * startAngle))));
            mainSpring.addListener(new MapPerformer(view, View.TRANSLATION_Y, 0, 1, 0, (float) (radius * Math.sin(i * startAngle))));
            mainSpring.setEndValue(NO_ACTION);
            // Each item is turned opposite to the container's rotation so its text stays upright
            // on screen.
            if (oneTexts.length == 3) {
                view.setRotation(-30);
            } else if (oneTexts.length == 4) {
                view.setRotation(90);
            } else if (oneTexts.length == 5) {
                view.setRotation(-55);
            }

        }

        // Only the last end value is the target, so the spring moves from its current value toward
        // 1 and spreads the items out.
        mainSpring.setEndValue(1);


    }

    /**
     * 显示最后一级菜单
     */
    public void showTwoLayer(List<TradeTwoEntity.DataBean> list) {
        // With no entries only the empty view is shown; no items are built and twoSpring keeps its
        // previous value.
        if (ListUtils.isEmpty(list)) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        // The second ring is never rotated, so its first item always lands directly right of
        // center.
        twoLayout.setRotation(0);
        twoTexts = new TextView[list.size()];
        // A fresh spring on each call keeps the performers of earlier item views off the new ones.
        twoSpring = springSystem.createSpring();


        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                (int) twoSize, (int) twoSize);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        float padding = TypedValue.applyDimension(UNIT_DIP, 10, getResources().getDisplayMetrics());

        for (int i = 0; i < list.size(); i++) {
            final TextView textView = new TextView(getActivity());
            twoTexts[i] = textView;
            textView.setLayoutParams(layoutParams);
            textView.setBackgroundResource(R.drawable.trade_select_two);
            textView.setText(list.get(i).getName() + "");
            textView.setTextSize(12);
            textView.setTextColor(ContextCompat.getColor(ViewUtils.getAppContext(), R.color.colorPrimary));
            textView.setGravity(Gravity.CENTER);
            twoLayout.addView(textView);
            Actor.Builder actorBuilder = new Actor.Builder(springSystem, textView);
            actorBuilder.onTouchListener(new DelayedPositionClickListener(this, i));
            actorBuilder.addTranslateMotion(Imitator.TRACK_DELTA, Imitator.FOLLOW_EXACT, new MotionProperty[]{MotionProperty.X}).addTranslateMotion(Imitator.TRACK_DELTA, Imitator.FOLLOW_EXACT, new MotionProperty[]{MotionProperty.Y}).build();

        }
        final double startAngle = Math.PI * 2 / twoTexts.length;


        for (int i = 0; i < twoTexts.length; i++) {
            final View view = twoTexts[i];
            twoSpring.addListener(new MapPerformer(view, View.TRANSLATION_X, 0, 1, 0, (float) (radius * Math.cos(i * startAngle))));
            twoSpring.addListener(new MapPerformer(view, View.TRANSLATION_Y, 0, 1, 0, (float) (radius * Math.sin(i * startAngle))));
            twoSpring.setEndValue(NO_ACTION);

        }
        twoSpring.setEndValue(1);

    }

    /**
     * 重置界面状态
     */
    public void resetLayers() {
        // Showing the first ring and sending mainSpring back to 1 re-spreads the items that
        // SendTextMessageTask pulled to 0 on selection.
        oneLayout.setVisibility(View.VISIBLE);
        twoLayout.setVisibility(View.GONE);
        centerView.setVisibility(View.GONE);

        mainSpring.setEndValue(1);

        emptyView.setVisibility(View.GONE);
    }


    public void setListener(MenuSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        ((TradeSelectActivity) getActivity()).reset();
    }
}
