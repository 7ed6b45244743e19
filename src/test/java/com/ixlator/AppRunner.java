package com.ixlator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.support.v4.util.SimpleArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlator.login.LoginActivity;

import butterknife.internal.DebouncingOnClickListener;

import com.ixlator.server.StubServer;
import com.ixlator.utils.AppPreferences;
import com.ixlator.utils.DeviceUtils;
import com.ixlator.utils.UserInfoHolder;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the backend stand-in on a loopback port and points the app at it, and starts the app as
 * Android does, from the manifest's launcher activity. The start and every test run through it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppRunner {
    /**
     * Each test gets a new server, and AnswerTest replaces it mid-test.
     */
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // A new process starts with empty caches, which the app keeps in static fields, and loads them.
        ((SimpleArrayMap<?, ?>) field(AppPreferences.class, "instances").get(null)).clear();
        ((Map<?, ?>) field(FileProvider.class, "sCache").get(null)).clear();
        field(UserInfoHolder.class, "userInfo").set(null, null);
        field(DeviceUtils.class, "sSetting").set(null, null);
        UserInfoHolder.getUserInfo();
        DeviceUtils.getSetting();
        // Butterknife's debouncer turns this static flag off on a click and back on in a posted
        // task. If a test ended before that task ran, the next test's first click would do
        // nothing.
        field(DebouncingOnClickListener.class, "enabled").set(null, true);
        // The server starts before the property is set, because its URL includes the port it got.
        server = StubServer.start();
        System.setProperty("app.server", server.url());
    }

    @After
    public void stopServer() {
        // Cleared before the stop, so nothing reads the address of a stopped server.
        System.clearProperty("app.server");
        if (server != null) server.stop();
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        // getDeclaredField finds only fields declared on that class itself, not inherited ones.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Starts the manifest's launcher activity and follows the activities it hands over to. */
    public static Activity launchApp() throws Exception {
        // The launcher activity comes from the manifest, the same way a home screen would start
        // it.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return follow(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get());
    }

    /** While an activity has finished after starting another, starts that one in its place. */
    public static Activity follow(Activity activity) throws Exception {
        // Idling first lets a screen's posted hand-over start its successor.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        // Stops at an activity that stays open. It also stops at one that finished without
        // starting another, which is returned finished.
        while (activity.isFinishing() && (next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = start(next);
        }
        return activity;
    }

    /** Starts the activity an intent names, as Android would. */
    public static Activity start(Intent intent) throws Exception {
        // setup() runs create, start and resume and makes the window visible, so the views get
        // laid out.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Signs in through the app's sign-in screen, as a user would; says whether it closed signed in. */
    public static boolean signIn(String phone, String password) throws Exception {
        // Cleared so that an earlier toast does not pass for a refused sign-in.
        ShadowToast.reset();
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_submit).performClick();
        // The wait's outcome is not needed: after 10 s, a screen still open reads as not signed
        // in.
        waitFor(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        return login.isFinishing();
    }

    /** Runs the main looper for a while, so that replies from the server reach the screen. */
    public static void settle(long millis) throws InterruptedException {
        // Real time bounds this loop while looper time runs ahead. Each pass idles 20 ms of looper
        // time and sleeps 5 ms, so 2000 ms can mean several seconds of looper time. A zero wait
        // still makes one pass.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(5);
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the condition holds (or 10 s pass) and says whether it held. */
    public static boolean waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The condition is checked once more after the deadline before giving up.
            if (condition.call()) return true;
            if (System.currentTimeMillis() > end) return false;
            // The sleep gives the server and network threads real time to answer.
            Thread.sleep(20);
        }
    }

    /** The texts of the shown text views of an activity, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree. A VISIBLE view scrolled off screen
        // still counts, and so do text fields.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** A finger down and up on a view of a list's row, where the list's item-touch listeners see it. */
    public static void tapInList(View view) {
        View list = view;
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        Rect r = new Rect();
        view.getDrawingRect(r);
        ((RecyclerView) list).offsetDescendantRectToMyCoords(view, r);
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
        // The finger lifts 50 ms later, well within a tap, so it is not a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
