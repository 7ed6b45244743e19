/*
 * Runs the app's shared custom views inside live activities and checks what a user would see and
 * what listeners receive. Each test gets its activity from home(), launchApp or start, finds views
 * by id, then acts through clicks, direct method calls or hand-built touch events. Results that
 * settle over time, such as a wheel coming to rest or an animation finishing, are polled with
 * waitFor instead of being read at once. The guide test sets a paid flag in the server state
 * before it signs in.
 */
package com.ixlator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixlator.answerprac.AnsPracActivity;
import com.ixlator.cusview.CirProgressBar;
import com.ixlator.cusview.DataErrorView;
import com.ixlator.cusview.dialog.DateWheelDialog;
import com.ixlator.enterprise.createfirm.CreateFirmActivity;
import com.ixlator.pushtask.task.PushTaskActivity;
import com.ixlator.utils.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The shared widgets' own rules: the bottom bar, the error view, the wheel picker, the ring progress, the first-use guides. */
public class WidgetTest extends AppRunner {

    /**
     * Saves trade id "11" in the default preferences before launching, so the main screen starts
     * with it already stored. Every test here that needs the main screen goes through this method.
     */
    static Activity home() throws Exception {
        AppPreferences.getDefault().putString("tradeid", "11");
        return launchApp();
    }

    @Test
    public void bottomBarTabShowsItsPageAndMarksItSelected() throws Exception {
        Activity main = home();
        ViewPager pager = (ViewPager) main.findViewById(R.id.main_viewpager);
        // Each pair is a tab's id and the pager page that tab should select. Discover comes last,
        // so the loop ends on page 0 with notify no longer selected.
        int[][] tabs = {{R.id.rl_tab_answer, 1}, {R.id.rl_tab_notify, 2}, {R.id.ll_tab_discover, 0}};
        for (int[] tab : tabs) {
            main.findViewById(tab[0]).performClick();
            assertEquals(tab[1], pager.getCurrentItem());
            // The selected tab is marked by being disabled. The check after the loop shows that a
            // tab becomes enabled again once another tab is chosen.
            assertFalse(main.findViewById(tab[0]).isEnabled());
        }
        assertTrue(main.findViewById(R.id.rl_tab_notify).isEnabled());
        // Discover is the selected tab at this point, so its label has the selected colour while
        // notify's label has the unselected one.
        assertEquals(0xFFF9671E, ((TextView) main.findViewById(R.id.tv_tab_discover)).getCurrentTextColor());
        assertEquals(0xFF535353, ((TextView) main.findViewById(R.id.tv_tab_notify)).getCurrentTextColor());
    }

    @Test
    public void errorViewHandsItsListenerTheCodeItShows() throws Exception {
        Activity main = home();
        DataErrorView error = (DataErrorView) main.findViewById(R.id.homepage_errorview);
        TextView button = (TextView) error.findViewById(R.id.tv_error_view_button);
        // Collects every code the listener is handed, in click order.
        List<Integer> codes = new ArrayList<>();
        error.setErrorListener((text, code) -> codes.add(code));
        // Code 6 shows the no-data message and hides the button, so this state can add no code to
        // the list.
        error.showErrorCode(6);
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(main.getString(R.string.restore_no_data), ((TextView) error.findViewById(R.id.tv_data_error_message)).getText().toString());
        // This code keeps the button visible, and the click hands the listener 5050, the code now
        // on show.
        error.showErrorCode(5050);
        button.performClick();
        // The address status relabels the button to the add-address text, and its click reports 0.
        error.showStatus("addressisnull", 0, 0);
        assertEquals(main.getString(R.string.add_address), button.getText().toString());
        button.performClick();
        // Two clicks give two codes in order. The code-6 state added none.
        assertEquals(Arrays.asList(5050, 0), codes);
    }

    @Test
    public void dateWheelUnitChangesTheValuesAndTheTaskTakesBoth() throws Exception {
        Activity push = start(new Intent(RuntimeEnvironment.getApplication(), PushTaskActivity.class));
        // Tapping the time text opens the wheel dialog under the tag "tasktime". The same fragment
        // is then looked up to read its selection.
        push.findViewById(R.id.fragment_task_timetext).performClick();
        View dialog = TaskTest.dialog(push, "tasktime");
        DateWheelDialog wheels = (DateWheelDialog) ((FragmentActivity) push).getSupportFragmentManager().findFragmentByTag("tasktime");
        drag(dialog.findViewById(R.id.cusview_date_wheel_1));
        // 周 offers 1..4 in place of 1..7, with the third in the middle
        assertTrue(waitFor(() -> "3".equals(wheels.getSelectedValue())));
        // Moving the value wheel up one row from 3 gives 4.
        drag(dialog.findViewById(R.id.cusview_date_wheel_2));
        // The third text view confirms the choice, and the task's time text then shows both the
        // value and the unit.
        dialog.findViewById(R.id.cusview_date_tv_3).performClick();
        assertEquals("4周", ((TextView) push.findViewById(R.id.fragment_task_timetext)).getText().toString());
    }

    /** A slow drag of one row upwards. */
    private static void drag(View wheel) {
        long now = SystemClock.uptimeMillis();
        // One row is 40 dp in pixels, so the move covers one row at any density. For example,
        // density 2 gives 80 px.
        int row = (int) (40 * wheel.getResources().getDisplayMetrics().density);
        // The down, move and up events share one down time, and the later events come at +100 ms
        // and +300 ms. This keeps the upward speed low.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 200, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 10, 200 - row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, 10, 200 - row, 0));
    }

    @Test
    public void ringReportsCompleteOnceEachTimeItReaches100() throws Exception {
        CirProgressBar ring = new CirProgressBar(home());
        // A 40×40 bitmap-backed canvas lets draw run without a window.
        Canvas canvas = new Canvas(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        // A one-element array, so the lambda can change the count.
        int[] done = {0};
        ring.setProgressListener(() -> done[0]++);
        ring.setStartProgress(99);
        ring.draw(canvas);
        ring.addProgress(1);
        ring.draw(canvas);
        ring.draw(canvas);
        // After the progress goes from 99 to 100, two draws give only one report, because staying
        // at 100 does not report again.
        assertEquals(1, done[0]);
        // Drawing at 50 after the first report lets the next arrival at 100 count again.
        ring.setStartProgress(50);
        ring.draw(canvas);
        ring.animateToProgress(100);
        // The animation takes time, so the test waits for it to reach 100 before the drawing that
        // reports.
        assertTrue(waitFor(() -> ring.getProgress() == 100));
        ring.draw(canvas);
        assertEquals(2, done[0]);
    }

    @Test
    public void answerGuideHidesForGoodOnceTappedAndCreateGuideOnTap() throws Exception {
        // M2 is marked paid in the server state before the sign-in that the practice screen needs.
        server.state.setPaid("M2", true);
        assertTrue(signIn("13800000002", "123456"));
        Intent practice = new Intent(RuntimeEnvironment.getApplication(), AnsPracActivity.class)
                .putExtra("practiceid", "P111").putExtra("practicetrank", "PUBLIC");
        View guide = start(practice).findViewById(R.id.guide_view);
        assertEquals(View.VISIBLE, guide.getVisibility());
        guide.performClick();
        assertEquals(View.GONE, guide.getVisibility());
        // A fresh start of the same practice keeps the guide hidden, so the tap's effect outlives
        // the activity.
        assertEquals(View.GONE, start(practice).findViewById(R.id.guide_view).getVisibility());

        // For the create-firm guide, only hiding on tap is checked, not a restart.
        View create = start(new Intent(RuntimeEnvironment.getApplication(), CreateFirmActivity.class)).findViewById(R.id.guide_vi);
        assertEquals(View.VISIBLE, create.getVisibility());
        create.performClick();
        assertEquals(View.GONE, create.getVisibility());
    }
}
