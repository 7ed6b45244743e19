/*
 * Colors or clears an Activity's status bar, with separate paths by API level. From Lollipop on it
 * sets the window's own bar color and makes the content's first child fit system windows. On
 * KitKat it makes the bar translucent, adds a colored View of bar height at index 0 of the decor
 * view, pushes the content down by the same margin and sets the decor view's tag to true;
 * setStatusBarTransparent uses that tag to undo both changes. Below KitKat both calls do nothing.
 */
package com.ixlator.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * 状态栏辅助类
 *
 */
public class StatusBarUtils {
    /**
     * Darkening amount used with applyAlpha, on the 0 to 255 scale.
     */
    public static final int DEFAULT_ALPHA = 112;
    private static final int TRANSPARENT = Color.parseColor("#00000000");

    /**
     * 设置状态栏，带有透明度
     *
     * @param activity     Activity
     * @param colorPrimary 颜色
     * @param alpha        透明度
     */
    public static void setStatusBarColorWithAlpha(Activity activity, int colorPrimary, int alpha) {
        // Darkens the color by alpha first; the color set is opaque.
        setStatusBarColor(activity, applyAlpha(colorPrimary, alpha));
    }

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor(final Activity activity, int statusColor) {
        Window window = activity.getWindow();
        ViewGroup mContentView = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //4.4 透明状态栏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 5.0 全透明实现
                // Adding and then clearing FLAG_TRANSLUCENT_STATUS leaves it cleared;
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets setStatusBarColor take effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(statusColor);
                View mChildView = mContentView.getChildAt(0);
                if (mChildView != null) {
                    //注意不是设置ContentView的FitsSystemWindows, 而是设置ContentView的第一个子View
                    //预留出系统 View 的空间.
                    ViewCompat.setFitsSystemWindows(mChildView, true);
                }
            } else {
                // 4.4-5.0 透明实现
                ViewGroup mDecorView = (ViewGroup) window.getDecorView();
                // A tag of true means an earlier call already added the bar View, so only its
                // color, decor child 0, is updated instead of adding a second View and shifting
                // the content again.
                if (mDecorView.getTag() != null && mDecorView.getTag() instanceof Boolean && (Boolean) mDecorView.getTag()) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);// 透明状态栏
                    View mChildView = mDecorView.getChildAt(0);
                    if (mChildView != null) {
                        mChildView.setBackgroundColor(statusColor);
                    }
                } else {
                    // 先获得装饰布局，以及ContentView和它的第一个子View
                    int mStatusBarHeight = getStatusBarHeight(activity);
                    View mChildView = mContentView.getChildAt(0);

                    if (mChildView != null) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);// 透明状态栏
                        ViewCompat.setFitsSystemWindows(mChildView, false);
                        // The content's first child must carry FrameLayout.LayoutParams, as this
                        // cast requires.
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mChildView.getLayoutParams();
                        // The margin is added to, not set, so the tag guard is what stops a second
                        // push.
                        params.topMargin += mStatusBarHeight;
                        mChildView.setLayoutParams(params);
                        // 创建View, 预留出系统 View 的空间.
                        View statusBarView = new View(activity);
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mStatusBarHeight);
                        lp.gravity = Gravity.TOP;
                        statusBarView.setLayoutParams(lp);
                        statusBarView.setBackgroundColor(statusColor);
                        // Index 0 puts the bar View first in the decor view, where the tag branch
                        // above and setStatusBarTransparent look for it.
                        mDecorView.addView(statusBarView, 0);
                        mDecorView.setTag(true);//防止重复添加View.
                    }
                }
            }
        }
    }

    /**
     * 设置全透明状态栏
     */
    public static void setStatusBarTransparent(final Activity activity) {
        setStatusBarTransparent(activity, false);
    }

    /**
     * 设置状态栏透明
     * 如果想要透明度 DEFAULT_ALPHA
     *
     * @param statusBarFitsLayout 是否需要设置布局
     */
    public static void setStatusBarTransparent(final Activity activity, boolean statusBarFitsLayout) {
        // Undoes setStatusBarColor. From Lollipop on, statusBarFitsLayout true gives a fully
        // transparent bar, while false paints applyAlpha(TRANSPARENT, DEFAULT_ALPHA); its RGB
        // channels are zero, so that color is opaque black.
        Window window = activity.getWindow();
        final ViewGroup mContentView = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            // Clearing fitsSystemWindows lets the content draw under the bar.
            ViewCompat.setFitsSystemWindows(mChildView, false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //4.4 透明状态栏
            int mStatusBarHeight = getStatusBarHeight(activity);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 5.0 以上全透明实现
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                if (statusBarFitsLayout) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(TRANSPARENT); // SDK21
                } else {
                    window.setStatusBarColor(applyAlpha(TRANSPARENT, DEFAULT_ALPHA));
                }
                if (mChildView != null) {
                    // Re-dispatches window insets so the child lays out again with its changed
                    // fitsSystemWindows flag.
                    ViewCompat.requestApplyInsets(mChildView);
                }
            } else {
                // 4.4-5.0 透明实现
                ViewGroup mDecorView = (ViewGroup) window.getDecorView();
                if (mDecorView.getTag() != null && mDecorView.getTag() instanceof Boolean && (Boolean) mDecorView.getTag()) {
                    // Removes decor child 0, the bar View added by setStatusBarColor, then takes
                    // the bar height back off the content margin, but only when the margin is at
                    // least that height, so it never goes negative.
                    mDecorView.removeView(mDecorView.getChildAt(0));
                    View mNeedRemoveView = mContentView.getChildAt(0);
                    if (mNeedRemoveView != null) {
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mNeedRemoveView.getLayoutParams();
                        // 状态栏透明时，上移了
                        if (lp != null && lp.topMargin >= mStatusBarHeight) {
                            lp.topMargin -= mStatusBarHeight;
                            mNeedRemoveView.setLayoutParams(lp);
                        }
                    }
                    // A tag of false lets a later setStatusBarColor add the bar View again.
                    mDecorView.setTag(false);
                }
            }
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform dimension status_bar_height; if it is not found the id is 0 and
        // the method returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelOffset(resourceId);
        }
        return result;
    }

    /**
     * 按透明度把颜色压暗，返回不透明的颜色
     *
     * @param color
     * @param alpha
     * @return
     */
    private static int applyAlpha(int color, int alpha) {
        // Each RGB channel is multiplied by 1 - alpha/255 and rounded by adding 0.5; the input
        // alpha is ignored and the output is opaque. With alpha 112 the factor is about 0.561, so
        // red 200 becomes (int)(112.16 + 0.5) = 112. Alpha 0 keeps the color and 255 gives black.
        float factor = 1f - alpha / 255f;
        int red = (int) ((color >> 16 & 0xff) * factor + 0.5);
        int green = (int) ((color >> 8 & 0xff) * factor + 0.5);
        int blue = (int) (factor * (color & 0xff) + 0.5);
        return 0xff000000 | red << 16 | green << 8 | blue;
    }
}
