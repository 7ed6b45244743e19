/*
 * Checks how the app starts, running each test against the StubServer that AppRunner starts. On a
 * first run the launcher activity is the industry picker; the test taps an industry ring and then
 * a sub-industry, and follows the picker into the main screen. A second start with the choice
 * stored goes straight to the main screen. A second test stops the server before launch to bring
 * up the home page's error view, then restarts it and retries.
 */
package com.ixlator;

import static com.ixlator.AppRunner.follow;
import static com.ixlator.AppRunner.launchApp;
import static com.ixlator.AppRunner.texts;
import static com.ixlator.AppRunner.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixlator.cusview.DataErrorView;
import com.ixlator.server.StubServer;
import com.ixlator.trade.TradeSelectActivity;
import com.ixlator.utils.AppPreferences;

import org.junit.Test;

/** The app's start: the industry picker on a first run, then the main screen on the home tab. */
public class MainScreenTest extends AppRunner {

    @Test
    public void firstRunPicksIndustryThenHomeShowsItsPage() throws Exception {
        Activity picker = launchApp();
        assertTrue(picker instanceof TradeSelectActivity);
        // The picker has two levels: 酒店 shows the sub-industries, among them 星级酒店, which becomes
        // tradeid 11.
        assertTrue(waitFor(() -> texts(picker).contains("酒店")));
        tap(find(picker, "酒店"));
        assertTrue(waitFor(() -> texts(picker).contains("星级酒店")));
        tap(find(picker, "星级酒店"));
        assertTrue(waitFor(picker::isFinishing));
        // follow() starts the activity the finished picker handed over to, which must be
        // MainActivity.
        Activity main = follow(picker);
        assertTrue(main instanceof MainActivity);
        assertEquals("11", AppPreferences.getDefault().getString("tradeid"));
        assertEquals("星级酒店", AppPreferences.getDefault().getString("trade_name"));
        assertTrue(waitFor(() -> texts(main).contains("前台接待礼仪")));

        // A second start goes straight to the main screen.
        Activity again = launchApp();
        assertTrue(again instanceof MainActivity);
        assertTrue(waitFor(() -> texts(again).contains("前台接待礼仪")));
    }

    @Test
    public void homeShowsErrorViewWhenServerIsDownAndRetryReloads() throws Exception {
        // Industry 21 is chosen so that the page loaded after the retry, with 迎宾与引座, differs from
        // the 11 home page.
        AppPreferences.getDefault().putString("tradeid", "21");
        // Stopped before launch, so the very first home request fails.
        server.stop();
        Activity main = launchApp();
        assertTrue(main instanceof MainActivity);
        DataErrorView errorView = (DataErrorView) main.findViewById(R.id.homepage_errorview);
        assertTrue(waitFor(() -> errorView.getVisibility() == View.VISIBLE));
        assertTrue(texts(main).contains(main.getString(R.string.error_server_unreachable)));

        // The new server may listen on another port, so app.server is set again before the retry.
        server = StubServer.start();
        System.setProperty("app.server", server.url());
        main.findViewById(R.id.tv_error_view_button).performClick();
        assertTrue(waitFor(() -> errorView.getVisibility() == View.GONE && texts(main).contains("迎宾与引座")));
    }

    /**
     * Searches depth first from the decor view and returns the first text view with exactly this
     * text, or null.
     */
    static View find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // contentEquals compares any CharSequence, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger down and up on the view, as the touch listeners of the picker's rings expect. */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Coordinates 10, 10 are in the view's own frame; unlike tapInList, nothing here runs the
        // looper, so callers wait with waitFor.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
