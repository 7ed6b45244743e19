/*
 * Bottom bar of four tabs inflated from one layout, each tab being a container with an icon and a
 * label. A tab is marked as selected by disabling its container: selectTab disables exactly one
 * container for positions 1 to 4, then repaints every icon and label from the enabled flags. Taps
 * on a container go through onClick, which selects that tab and then reports its 1-based position
 * to the listener if one is set. Two badge images can be shown or hidden independently of the
 * tabs.
 */
package com.ixlator.cusview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlator.R;

public class BottomNavView extends LinearLayout implements View.OnClickListener {
    private LinearLayout tab1Layout;
    private ImageView tab1Icon;
    private TextView tab1Label;

    private RelativeLayout tab2Layout;
    private ImageView tab2Icon;
    private TextView tab2Label;

    private LinearLayout tab3Layout;
    private ImageView tab3Icon;
    private TextView tab3Label;

    private RelativeLayout tab4Layout;
    private ImageView tab4Icon;
    private TextView tab4Label;

    private ImageView badgeOne;
    private ImageView badgeTwo;

    /**
     * Receives tab positions 1 to 4; it is public, so it can also be assigned directly without the
     * null check in setListener.
     */
    public BottomNavListener listener;

    public BottomNavView(Context context) {
        this(context, null);
    }

    public BottomNavView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomNavView(Context context, @Nullable AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_bottom_nav, this);
        // Binding must follow inflation because findViewById searches the children that inflate
        // has just attached to this view.
        bindViews();
    }

    private void bindViews() {
        tab1Layout = (LinearLayout) findViewById(R.id.ll_tab_discover);
        tab1Icon = (ImageView) findViewById(R.id.iv_tab_discover);
        tab1Label = (TextView) findViewById(R.id.tv_tab_discover);

        tab2Layout = (RelativeLayout) findViewById(R.id.rl_tab_answer);
        tab2Icon = (ImageView) findViewById(R.id.iv_tab_answer);
        tab2Label = (TextView) findViewById(R.id.tv_tab_answer);

        tab3Layout = (LinearLayout) findViewById(R.id.ll_tab_create);
        tab3Icon = (ImageView) findViewById(R.id.iv_tab_create);
        tab3Label = (TextView) findViewById(R.id.tv_tab_create);

        tab4Layout = (RelativeLayout) findViewById(R.id.rl_tab_notify);
        tab4Icon = (ImageView) findViewById(R.id.iv_tab_notify);
        tab4Label = (TextView) findViewById(R.id.tv_tab_notify);

        badgeOne = (ImageView) findViewById(R.id.badge_one);
        badgeTwo = (ImageView) findViewById(R.id.badge_two);

        // Tabs 2 and 4 are RelativeLayouts while tabs 1 and 3 are LinearLayouts; the casts above
        // must match the layout file or they throw ClassCastException.
        tab1Layout.setOnClickListener(this);
        tab2Layout.setOnClickListener(this);
        tab3Layout.setOnClickListener(this);
        tab4Layout.setOnClickListener(this);
    }

    /**
     * The visual update runs before the listener call, so the listener already sees the new tab
     * selected. A disabled container does not perform clicks, so tapping the tab that is already
     * selected does not reach this method again.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_discover:
                selectTab(1);
                if (null != listener) {
                    listener.onTabSelected(1);
                }
                break;
            case R.id.rl_tab_answer:
                selectTab(2);
                if (null != listener) {
                    listener.onTabSelected(2);
                }
                break;
            case R.id.ll_tab_create:
                selectTab(3);
                if (null != listener) {
                    listener.onTabSelected(3);
                }
                break;
            case R.id.rl_tab_notify:
                selectTab(4);
                if (null != listener) {
                    listener.onTabSelected(4);
                }
                break;
        }
    }

    /**
     * 切换选项卡状态
     *
     * @param position 将要被选中的下标
     */
    public void selectTab(int position) {
        // Position 2, for example, disables only the answer container. After the switch, each icon
        // and label is repainted: a disabled container gets its selected icon and the second
        // color, and an enabled one gets the normal icon and the first color. Positions outside 1
        // to 4 match no case, so the enabled flags stay as they were and only the repaint runs.
        switch (position) {
            case 1:// discover
                tab1Layout.setEnabled(false);
                tab2Layout.setEnabled(true);
                tab3Layout.setEnabled(true);
                tab4Layout.setEnabled(true);
                break;
            case 2:// answer
                tab1Layout.setEnabled(true);
                tab2Layout.setEnabled(false);
                tab3Layout.setEnabled(true);
                tab4Layout.setEnabled(true);
                break;
            case 3:// create
                tab1Layout.setEnabled(true);
                tab2Layout.setEnabled(true);
                tab3Layout.setEnabled(false);
                tab4Layout.setEnabled(true);
                break;
            case 4:// notify
                tab1Layout.setEnabled(true);
                tab2Layout.setEnabled(true);
                tab3Layout.setEnabled(true);
                tab4Layout.setEnabled(false);
                break;
        }
        // icon
        tab1Icon.setBackgroundResource(tab1Layout.isEnabled() ? R.mipmap.ic_tab_home_normal : R.mipmap.ic_tab_home_selected);
        // label color
        tab1Label.setTextColor(tab1Layout.isEnabled() ? Color
                .parseColor("#535353") : Color.parseColor("#F9671E"));
        // icon
        tab2Icon.setBackgroundResource(tab2Layout.isEnabled() ? R.mipmap.ic_tab_answer_normal : R.mipmap.ic_tab_answer_selected);
        // label color
        tab2Label.setTextColor(tab2Layout.isEnabled() ? Color
                .parseColor("#535353") : Color.parseColor("#F9671E"));
        // icon
        tab3Icon.setBackgroundResource(tab3Layout.isEnabled() ? R.mipmap.ic_tab_create_normal : R.mipmap.ic_tab_create_selected);
        // label color
        tab3Label.setTextColor(tab3Layout.isEnabled() ? Color
                .parseColor("#535353") : Color.parseColor("#F9671E"));
        // icon
        tab4Icon.setBackgroundResource(tab4Layout.isEnabled() ? R.mipmap.ic_tab_me_normal : R.mipmap.ic_tab_me_selected);
        // label color
        tab4Label.setTextColor(tab4Layout.isEnabled() ? Color
                .parseColor("#535353") : Color.parseColor("#F9671E"));
    }

    /**
     * GONE rather than INVISIBLE, so a hidden badge takes no space in its parent.
     */
    public void setBadgeOneVisible(boolean visible) {
        badgeOne.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBadgeTwoVisible(boolean visible) {
        badgeTwo.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * A null argument is ignored, leaving any earlier listener in place.
     */
    public void setListener(BottomNavListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

}
