/*
 * Measures views and screen regions, and formats dates and numbers for display. Measurement
 * helpers either run a measure pass with chosen specs and read the result at once, or read layout
 * and window state the system has already computed. getContentHeight combines the screen, status
 * bar and navigation bar heights. Sizes come back in ScreenSize, ViewBounds or two-element int
 * arrays.
 */
package com.ixlator.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class LayoutUtils {

    /**
     * 测量指定view的大小
     * @param view
     * @return
     */
    public static int[] measureView(View view) {
        // Both specs are UNSPECIFIED with size 0, so the view reports its natural size with no
        // limit from a parent, as width at index 0 and height at index 1.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }

    /**
     * 测量指定view的大小
     * @param view
     * @return
     */
    public static int measureHeight(View view) {
        int[] measureSize = measureView(view);
        if (null != measureSize && measureSize.length == 2) {
            return measureSize[1];
        } else {
            return 0;
        }
    }

    /**
     * 计算内容区域的高度
     * @param activity
     * @param actionBarHeight
     * @return
     */
    public static int getContentHeight(Activity activity, int actionBarHeight) {
        ScreenSize size = getScreenSize(activity);
        int statusbarHeight = getStatusBarHeight(activity);
        int bottomNavigationHeight = getNavigationBarHeight(activity);
        // A 1920 px screen minus a 60 px status bar, a 126 px navigation bar and a 168 px action
        // bar gives 1566; a failed status bar lookup returns -1 and adds one pixel instead.
        int contentHeight = size.height - statusbarHeight - bottomNavigationHeight - actionBarHeight;
        return contentHeight;
    }

    /**
     * 屏幕位置的x,y坐标，基于整个屏幕计算的
     * 和WindowLocation不同，WindowLocation是基于窗口的
     * @param view
     * @return
     */
    public static int[] getScreenLocation(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    /**
     * 窗口位置的x,y坐标，基于设备
     * @param view
     * @return
     */
    public static ViewBounds getViewBounds(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        ViewBounds bounds = new ViewBounds();
        // These come from getLeft, getTop and getRight, which are relative to the parent and 0
        // before layout; baseline is -1 when the view has none.
        bounds.left = view.getLeft();
        bounds.top = view.getTop();
        bounds.right = view.getRight();
        bounds.baseline = view.getBaseline();
        return bounds;
    }

    /**
     * 测量绘制完成后的view大小
     * @param view
     * @return
     */
    public static int[] getMeasuredSizeOnDraw(View view) {
        final int[] size = new int[2];
        // The listener is never removed, so it rewrites the array before every draw of the tree.
        view.getViewTreeObserver().addOnPreDrawListener(
                new MeasureOnPreDrawListener(view, size));
        // The array is returned before any draw and holds 0, 0 until the first pre-draw pass fills
        // it, so callers must read it later.
        return size;
    }

    /**
     * 获取屏幕分辨率
     * @param activity
     * @return
     */
    public static ScreenSize getScreenSize(Activity activity) {
        ScreenSize size = new ScreenSize();
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        size.width = point.x;
        size.height = point.y;
        return size;
    }
    /**
     * 获取可见区域的大小
     * 这个尺寸是相对屏幕的，比如去掉通知状态栏(20dp)后的尺寸值
     * @param activity
     * @return
     */
    public static ScreenSize getVisibleFrameSize(Activity activity) {
        ScreenSize size = new ScreenSize();
        Rect rect = new Rect();
        View view = activity.getWindow().getDecorView();
        // The frame is the part of the window not covered by system decorations such as the status
        // bar or the soft keyboard.
        view.getWindowVisibleDisplayFrame(rect);
        size.width = rect.width();
        size.height = rect.height();
        return size;
    }

    public static ScreenSize getContentSize(Activity activity) {
        ScreenSize size = new ScreenSize();
        Rect rect = new Rect();
        View content = activity.getWindow().findViewById(android.R.id.content);
        // 获取ContentView的分辨率
        content.getDrawingRect(rect);
        // The drawing rect has the content view's own size, so both values are 0 until it has been
        // laid out.
        size.width = rect.width();
        size.height = rect.height();
        return size;
    }

    /**
     * 获取状态栏高度
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {

        int statusBarHeight = -1;
        try {

            // The internal dimension id is looked up by reflection; any failure, such as a missing
            // class or field, is printed and leaves -1.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return statusBarHeight;
    }

    /**
     * 获取底部虚拟键盘的高度
     *
     * @param activity
     * @return
     */
    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 将指定时间戳格式化成指定pattern的日期格式
     *
     * @param dateLong
     * @param pattern
     * @return
     */
    public static String formatDate(long dateLong, String pattern) {
        String formatter = null;
        try {
            // Formats in the default time zone and locale; an invalid pattern or any other
            // exception is printed, and null is returned.
            Date date = new Date(dateLong);
            GregorianCalendar gc = new GregorianCalendar();
            gc.setTime(date);
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            formatter = sdf.format(gc.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatter;
    }

    /**
     * 计算view的高度
     *
     * @param targetView
     */
    public static void measureWithLayoutParams(View targetView) {
        ViewGroup.LayoutParams params = targetView.getLayoutParams();
        if (null == params) {
            // A view without layout params is measured as MATCH_PARENT wide and WRAP_CONTENT high.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // A parent spec of 0 is unspecified with size 0, so a fixed width becomes an exact spec,
        // while MATCH_PARENT or WRAP_CONTENT leave the width unconstrained.
        int widthSpec = ViewGroup.getChildMeasureSpec(0, 0, params.width);
        int expectMeasureHeight = params.height;
        int heightSpec = 0;
        // Only a positive height is forced exactly; MATCH_PARENT, WRAP_CONTENT and 0 all measure
        // without a height limit, and the caller reads getMeasuredHeight afterwards.
        if (expectMeasureHeight > 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY);
        } else {
            heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        targetView.measure(widthSpec, heightSpec);
    }

    /**
     * 格式化数字样式
     * @param num
     * @return
     */
    public static String formatNumber(int num){
        // Groups digits in threes with the default locale's separator, so 1234567 gives
        // "1,234,567".
        DecimalFormat df=new DecimalFormat("###,###");
        return df.format(num);
    }

    /**
     * 格式化数字样式
     * @param money
     * @return
     */
    public static String formatMoney(double money){
        // Always two decimals with half-even rounding, so 1234.5 gives "1,234.50"; below 1 the
        // integer part is dropped, so 0.5 gives ".50".
        DecimalFormat df=new DecimalFormat("###,###.00");
        return df.format(money);
    }

}
