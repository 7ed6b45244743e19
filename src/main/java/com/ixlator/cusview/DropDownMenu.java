/*
 * Builds a filter bar: a horizontal row of text tabs on top and a content area below, where one
 * shared popup container stacks a full-size menu view per tab. addMenuView adds a tab and its menu
 * view together, so tab i and popup child i correspond by index. A tab tap goes through
 * onTabClicked, which shows that tab's popup child, hides the others and recolors tabs and swaps
 * their arrow icons; tapping the open tab again, or calling closeMenu, restores the tab look and
 * hides the popup after an exit animation. selectedIndex is the shared state, -1 when closed and
 * otherwise the open tab's index. Tabs whose title equals the name_empty string get no arrow
 * normally and a special arrow when open.
 */
package com.ixlator.cusview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlator.R;

/**
 * 筛选菜单条
 */
public class DropDownMenu extends LinearLayout {
    /**
     * Kept for the string and drawable lookups the tab methods make.
     */
    Context context;
    /**
     * Null until the first addMenuView call creates it.
     */
    FrameLayout popupContainer;
    MenuListener menuListener;
    /**
     * 顶部菜单布局
     */
    private LinearLayout tabLayout;
    /**
     * 底部容器容器布局
     */
    private FrameLayout contentLayout;

    /**
     * 当前弹出菜单选中的index
     */
    private int selectedIndex = -1;

    /**
     * 菜单背景颜色
     */
    private int menuBackgroundColor = 0xffdcdcdc;
    /**
     * 选中字体颜色
     */
    private int selectedTextColor = 0xff890c85;

    /**
     * 菜单字体颜色
     */
    private int textColor = 0xff111111;

    /**
     * 蒙板颜色
     */
    private int maskColor = 0x88888888;
    /**
     * 菜单选项字体大小
     */
    private int tabTextSize = 14;
    /**
     * 下拉小图标
     */
    private int selectedIconRes;
    /**
     * Arrow for tabs that are not open, read from attribute index 8 in the constructor.
     */
    private int normalIconRes;

    private float dividerRatio = 0.5f;

    public DropDownMenu(Context context) {
        // Delegates to the attribute constructor so the tab and content layouts are set up.
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setOrientation(VERTICAL);

        // Attributes are read by position, so indices 0 to 9 must match the order of entries in
        // R.styleable.DropDownMenu: divider color, menu background, selected text, text, tab
        // background, mask, text size, selected icon, normal icon, divider ratio.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);
        int dividerColor = array.getColor(0, 0x55DCDCDC);
        menuBackgroundColor = array.getColor(1, menuBackgroundColor);
        selectedTextColor = array.getColor(2, selectedTextColor);
        textColor = array.getColor(3, textColor);
        int tabBackgroundColor = array.getColor(4, 0xffffffff);
        maskColor = array.getColor(5, maskColor);
        // getDimensionPixelSize returns the fallback unchanged, so the default 14 is used as 14
        // raw pixels.
        tabTextSize = array.getDimensionPixelSize(6, tabTextSize);
        selectedIconRes = array.getResourceId(7, selectedIconRes);
        normalIconRes = array.getResourceId(8, normalIconRes);
        dividerRatio = array.getFloat(9, dividerRatio);
        // The TypedArray must not be read after recycle, so every value is copied out first.
        array.recycle();

        tabLayout = new LinearLayout(context);
        LayoutParams tabParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tabLayout.setOrientation(HORIZONTAL);
        tabLayout.setBackgroundColor(tabBackgroundColor);
        tabLayout.setLayoutParams(tabParams);
        addView(tabLayout, 0);

        View dividerLi = new View(getContext());
        // Half a dp after rounding: density 2 gives 1.0+0.5, so 1 px; density 1 gives 0.5+0.5,
        // also 1 px.
        LayoutParams dividerParams = new LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(0.5f));
        dividerLi.setLayoutParams(dividerParams);
        dividerLi.setBackgroundColor(dividerColor);
        addView(dividerLi, 1);

        contentLayout = new FrameLayout(context);
        contentLayout.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Index 1 pushes the divider to index 2, so the final child order is tabs, content,
        // divider.
        addView(contentLayout, 1);
    }


    /**
     * 添加其它菜单
     *
     * @param title
     * @param menuView
     */
    public void addMenuView(String title, View menuView) {
        // Only the case where both arguments are null is rejected here.
        if (title == null && menuView == null) {
            throw new IllegalArgumentException("not null");
        }
        // The tab is added before its menu view so tab and popup child indices stay aligned.
        addTab(title);

        /**
         * 用来存放弹出菜单的容器布局
         */
        if (popupContainer == null) {
            // Created hidden on the first call and placed at index 0 of contentLayout, beneath any
            // other content views.
            popupContainer = new FrameLayout(getContext());
            popupContainer.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            popupContainer.setVisibility(GONE);
            contentLayout.addView(popupContainer, 0);
        }

        menuView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Each menu view becomes the next popup child; its visibility is left to onTabClicked.
        popupContainer.addView(menuView);
    }

    /**
     * 添加菜单Tab
     *
     * @param title
     */
    private void addTab(@NonNull String title) {
        TextView mTab = new TextView(getContext());
        mTab.setSingleLine();
        mTab.setEllipsize(TextUtils.TruncateAt.END);
        mTab.setGravity(Gravity.CENTER_VERTICAL);
        // Pixel unit because tabTextSize came from getDimensionPixelSize.
        mTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
        // Width 0 with weight 1 makes all tabs share the row equally; three tabs each get a third.
        mTab.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        mTab.setTextColor(textColor);
        //如果字符串是空的话，不显示下拉小图标
        if (!context.getString(R.string.name_empty).equals(title)) {
            mTab.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(context, normalIconRes), null);
        }
        mTab.setText(title);
        mTab.setPadding(dpToPx(10),
                dpToPx(20),
                dpToPx(8),
                dpToPx(20));
        mTab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onTabClicked(view);
            }
        });
        //为tabLayout添加tab名称
        tabLayout.addView(mTab);
    }


    /**
     * 动态修改Tab文字
     *
     * @param text
     */
    public void setSelectedTabText(String text) {
        // Does nothing while closed; the new text also takes part in later name_empty comparisons
        // for this tab.
        if (selectedIndex != -1) {
            ((TextView) tabLayout.getChildAt(selectedIndex)).setText(text);
        }
    }

    /**
     * 动态设置tab是否可以被点击
     *
     * @param clickable
     */
    public void setTabsClickable(boolean clickable) {
        // Covers every tab; popup menu views are not affected.
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            tabLayout.getChildAt(i).setClickable(clickable);
        }
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        if (selectedIndex != -1) {
            TextView mtextView = (TextView) tabLayout.getChildAt(selectedIndex);
            mtextView.setTextColor(textColor);
            //恢复为未选中的下拉小图标
            if (!mtextView.getText().equals(context.getString(R.string.name_empty))) {
                mtextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(context, normalIconRes), null);
            } else {
                mtextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        null, null);
            }

            // The popup is hidden only when the exit animation ends, so it stays on screen while
            // the animation plays.
            Animation outAnim = AnimationUtils.loadAnimation(getContext(), R.anim.cv_menu_out);
            popupContainer.startAnimation(outAnim);
            outAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    popupContainer.getChildAt(selectedIndex / 2).setVisibility(GONE);
                    popupContainer.setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // Reset at once, so isMenuOpen reports closed while the exit animation is still
            // running.
            selectedIndex = -1;
        }
    }

    /**
     * 菜单是否处于打开中
     *
     * @return
     */
    public boolean isMenuOpen() {
        return selectedIndex != -1;
    }

    /**
     * 点击菜单Tab
     *
     * @param view
     */
    private void onTabClicked(View view) {
        // Writes the current index to standard output on each tap.
        System.out.println(selectedIndex + "");
        // Tab i maps to popup child i, one popup child per tab.
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            TextView tabItem = (TextView) tabLayout.getChildAt(i);
            if (view == tabItem) {
                // Tapping the tab that is already open closes the menu.
                if (selectedIndex == i) {
                    closeMenu();
                } else {
                    //第一次打开是否加动画效果
                    if (selectedIndex == -1) {
                        // Only the first opening animates the container in; switching tabs while
                        // open just swaps child visibility.
                        popupContainer.setVisibility(VISIBLE);
                        Animation inAnim = AnimationUtils.loadAnimation(getContext(), R.anim.cv_menu_in);
                        popupContainer.setAnimation(inAnim);
                        popupContainer.getChildAt(i).setVisibility(VISIBLE);
                    } else {
                        //非第一次不加动画效果
                        popupContainer.getChildAt(i).setVisibility(View.VISIBLE);
                    }
                    selectedIndex = i;
                    tabItem.setTextColor(selectedTextColor);
                    //选中的tab显示选中的下拉小图标
                    if (!tabItem.getText().equals(context.getString(R.string.name_empty))) {
                        tabItem.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(context, selectedIconRes), null);
                    } else {
                        tabItem.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                ContextCompat.getDrawable(context, R.mipmap.ic_menu_arrow_empty), null);
                    }
                }
            } else {
                tabItem.setTextColor(textColor);
                //未选中的tab恢复普通下拉小图标
                if (!tabItem.getText().equals(context.getString(R.string.name_empty))) {
                    tabItem.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(context, normalIconRes), null);
                }
                // Every other popup child is hidden, so at most one menu view shows at a time.
                popupContainer.getChildAt(i).setVisibility(View.GONE);
            }
        }
    }


    /**
     * dp转px
     *
     * @param dp
     * @return
     */
    public int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds positive values to nearest: 10 dp at density 1.5
        // gives 15.0+0.5, so 15; 0.5 dp at 1.5 gives 0.75+0.5, so 1.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources()
                .getDisplayMetrics()) + 0.5);
    }

    public void setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

}
