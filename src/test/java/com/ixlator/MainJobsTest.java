/*
 * Drives the main screen through Robolectric against the StubServer that AppRunner starts for each
 * test, and checks which screen each Me-tab row, home shortcut and home tile opens for a
 * signed-out user, an unpaid member and a paid one. The static helpers carry the shared steps:
 * home() presets the industry and waits for the home page, signInFromMe() signs in from the Me tab
 * and hands the result back to the main screen, and opens() clicks and pops the intent the click
 * started without running it. Membership is changed on the server with server.state.setPaid and
 * then reloaded into the app through showMeAgain() or the home tab's onRefresh(). Every started
 * intent and toast is read right after the click that caused it, because the shadow's queue of
 * started intents is consumed oldest first.
 */
package com.ixlator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixlator.answerprac.AnsPracActivity;
import com.ixlator.contentdetails.ConDetailsActivity;
import com.ixlator.enterprise.firmlist.FirmListActivity;
import com.ixlator.enterprise.managerfirm.FirmManagerActivity;
import com.ixlator.entity.CourseEntity;
import com.ixlator.entity.MemberEntity;
import com.ixlator.entity.VideoSubEntity;
import com.ixlator.feedback.FeedBackActivity;
import com.ixlator.login.LoginActivity;
import com.ixlator.main.homepage.CustomVersionDialogActivity;
import com.ixlator.main.homepage.HomePageFragment;
import com.ixlator.main.homepage.InfoListActivity;
import com.ixlator.notice.mypushnotice.MyNoticeActivity;
import com.ixlator.pay_vip.AccountVipCenterActivity;
import com.ixlator.pushtest.MyTestActivity;
import com.ixlator.ranking.RankingActivity;
import com.ixlator.repository.RepositoryActivity;
import com.ixlator.server.EnterpriseHandlers;
import com.ixlator.server.MainHandlers;
import com.ixlator.server.StubServer;
import com.ixlator.setting.SettingActivity;
import com.ixlator.share.ShareActivity;
import com.ixlator.tasklist.TaskListActivity;
import com.ixlator.testlist.TestListActivity;
import com.ixlator.trade.TradeSelectActivity;
import com.ixlator.utils.AppPreferences;
import com.ixlator.utils.ChannelUtils;
import com.ixlator.utils.DeviceUtils;
import com.ixlator.utils.UserInfoHolder;
import com.ixlator.videocourse.CourseListActivity;
import com.ixlator.videocourse.playcourse.PlayCourseActivity;
import com.ixlator.videoshort.VideoListActivity;
import com.ixlator.videoshort.playshort.PlayShortActivity;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen's jobs: sign in from the Me tab, the Me tab and its rows, the home shortcuts, the update prompt. */
public class MainJobsTest extends AppRunner {

    /** Starts the app on the home tab of 星级酒店 and waits for its page. */
    static Activity home() throws Exception {
        // Stores the two preference keys that the industry picker writes after a pick
        // (MainScreenTest checks both), so that launchApp() lands on the main screen rather than
        // on the picker.
        AppPreferences.getDefault().putString("tradeid", "11");
        AppPreferences.getDefault().putString("trade_name", "星级酒店");
        Activity main = launchApp();
        // 前台接待礼仪 is a row of the home page the server sends for industry 11, so seeing it means
        // the home request came back and was drawn; waitFor gives up after 10 s, and the assert
        // turns that into a failure.
        assertTrue(waitFor(() -> texts(main).contains("前台接待礼仪")));
        return main;
    }

    /** Taps the Me tab, then its avatar, and signs in on the screen that opens. */
    static void signInFromMe(Activity main, String phone) throws Exception {
        main.findViewById(R.id.rl_tab_notify).performClick();
        // While no one is signed in, the Me tab shows 点击登录; waiting for it ensures the tab's views
        // are in place before the avatar is clicked.
        assertTrue(waitFor(() -> texts(main).contains("点击登录")));
        click(main, R.id.fm_myinfo_usericon);
        // The sign-in intent is popped from the queue but never run; signIn() starts its own
        // LoginActivity, and the popped intent is kept only to answer main's request below.
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Every account that should get in uses the password 123456; signIn() returns true only if
        // the sign-in screen finished.
        assertTrue(signIn(phone, "123456"));
        // Delivers RESULT_OK to main for the request it made with that same intent, as returning
        // from the sign-in screen would; a different intent would not match main's pending
        // request.
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, null);
    }

    /** Shows the home tab and the Me tab again, so that the Me tab reloads the member. */
    static void showMeAgain(Activity main, String text) throws Exception {
        main.findViewById(R.id.ll_tab_discover).performClick();
        main.findViewById(R.id.rl_tab_notify).performClick();
        // The text passed in is one only the reloaded member produces, such as 企业试用会员0天 after
        // setPaid, so the wait ends only once the new membership is on screen.
        assertTrue(waitFor(() -> texts(main).contains(text)));
    }

    /** A click on the view of that id; the debounced listeners take the next click once the looper ran. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // ButterKnife's DebouncingOnClickListener clears its static enabled flag on each click and
        // posts the reset to the main looper; idle() runs that post, and without it the next click
        // in the same test would be dropped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and says which screen it started (null: none). */
    static Intent opens(Activity activity, int id) {
        click(activity, id);
        // getNextStartedActivity() pops the oldest unread intent, so an intent left over from an
        // earlier click would be returned here instead; null means the click started nothing, as
        // when a membership gate shows its dialog.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        // Only the component's class name is compared; extras are asserted separately where a test
        // needs them.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** A tap on a list's row or child; a while after the last, so that it is not taken for a double tap. */
    static void tap(View view) {
        // idleFor advances Robolectric's clock by 400 ms, so the gap between two taps is measured
        // in that clock and not in wall time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        tapInList(view);
    }

    /** The home tab (its pull to refresh reloads it). */
    static HomePageFragment homeTab(Activity main) {
        // Looks through the support fragments of the main screen; the tests call this only after
        // home() has shown the home page.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomePageFragment) return (HomePageFragment) f;
        }
        return null;
    }

    static boolean dialogShown(Activity activity) {
        // The gate dialog is found by its fragment tag "noPer"; the tests expect it exactly where
        // opens() returns null.
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("noPer");
        boolean shown = dialog != null && dialog.getDialog().isShowing();
        // Dismissing it means the next check in a loop can only pass if that click added a new
        // dialog, not because the last one is still up.
        if (shown) dialog.dismiss();
        return shown;
    }

    @Test
    public void meTabSignsInAndShowsTheMember() throws Exception {
        Activity main = home();
        signInFromMe(main, "13800000001");
        // 13800000001 signs in as a member with a firm (shown with its code) whose membership has
        // run out.
        assertTrue(waitFor(() -> texts(main).containsAll(Arrays.asList("王经理", "锦华大酒店(JH001)", "您的会员已过期"))));
        // The enterprise row is shown for this member with a firm; the test with 钱多多, who has
        // none, expects it GONE.
        assertEquals(View.VISIBLE, main.findViewById(R.id.myinfo_enterprise_layout).getVisibility());
        assertFalse(UserInfoHolder.getToken().isEmpty());

        // Empty fields are refused on the spot.
        Activity login = start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // With both fields left empty, the submit click must be refused without a server round
        // trip, so the toast is checked right away with no waitFor.
        click(login, R.id.login_submit);
        assertEquals(login.getString(R.string.login_empty), ShadowToast.getTextOfLatestToast());
        // The sign-in screen stays open after the refusal; signIn() reports success only through
        // isFinishing().
        assertFalse(login.isFinishing());
    }

    @Test
    public void meTabPushesTheChosenIndustryAndTellsTheMembership() throws Exception {
        Activity main = home();
        // 钱多多 has no firm and 中式正餐 on the server; the industry chosen here (星级酒店) goes to the server.
        signInFromMe(main, "13800000009");
        // Besides the name, the Me tab shows the industry chosen on this device (星级酒店), not the
        // one the server held for this member, and the 切换 button.
        assertTrue(waitFor(() -> texts(main).containsAll(Arrays.asList("钱多多", "所处行业 : 星级酒店", "切换"))));
        assertEquals(View.GONE, main.findViewById(R.id.myinfo_enterprise_layout).getVisibility());
        // The push to the server is asynchronous, so the test polls the server's stored
        // subdivideid until it reads 11, the tradeid preset by home().
        assertTrue(waitFor(() -> "11".equals(EnterpriseHandlers.memberField(server.state, "M9", "subdivideid"))));
        server.state.setPaid("M9", true);
        showMeAgain(main, "企业试用会员0天");
        // After the reload, the member held by UserInfoHolder carries the pushed industry id too.
        assertEquals("11", UserInfoHolder.getMember().getSubdivideid());

        // A paid member without a firm is sent to find one first.
        assertOpens(FirmListActivity.class, opens(main, R.id.myinfo_mytask_layout));
        assertEquals("请先加入企业", ShadowToast.getTextOfLatestToast());
        // The toolbar menu title opens the industry picker.
        assertOpens(TradeSelectActivity.class, opens(main, R.id.toolbar_menu_title));
    }

    @Test
    public void meRowsKeepTheirGates() throws Exception {
        Activity main = home();
        main.findViewById(R.id.rl_tab_notify).performClick();
        assertTrue(waitFor(() -> texts(main).contains("点击登录")));
        // Signed out, the notices and VIP rows send to sign-in, while feedback, share and settings
        // open without a token.
        assertOpens(LoginActivity.class, opens(main, R.id.myinfo_mynotice_layout));
        assertOpens(LoginActivity.class, opens(main, R.id.myinfo_vip_layout));
        assertOpens(FeedBackActivity.class, opens(main, R.id.myinfo_feedback_layout));
        assertOpens(ShareActivity.class, opens(main, R.id.myinfo_friendly_layout));
        assertOpens(SettingActivity.class, opens(main, R.id.myinfo_set_layout));

        signInFromMe(main, "13800000001");
        assertTrue(waitFor(() -> texts(main).contains("您的会员已过期")));
        // Signed in with an expired membership, each of these three rows opens nothing and shows
        // the "noPer" gate instead; dialogShown() dismisses it before the next row.
        for (int row : new int[]{R.id.myinfo_mynotice_layout, R.id.myinfo_mytask_layout, R.id.myinfo_mytest_layout}) {
            assertNull(opens(main, row));
            assertTrue(dialogShown(main));
        }

        server.state.setPaid("M1", true);
        // After setPaid on M1 the Me tab must be shown again to fetch the member anew; 个人试用会员0天
        // confirms the paid state arrived.
        showMeAgain(main, "个人试用会员0天");
        assertOpens(MyNoticeActivity.class, opens(main, R.id.myinfo_mynotice_layout));
        assertOpens(TaskListActivity.class, opens(main, R.id.myinfo_mytask_layout));
        assertOpens(MyTestActivity.class, opens(main, R.id.myinfo_mytest_layout));
        assertOpens(FirmManagerActivity.class, opens(main, R.id.myinfo_enterprise_layout));
        Intent vip = opens(main, R.id.myinfo_vip_layout);
        assertOpens(AccountVipCenterActivity.class, vip);
        // The VIP intent carries the loaded MemberEntity in a bundle extra named "bundle" under
        // the key "entity"; matching the name proves it is the signed-in member.
        assertEquals("王经理", ((MemberEntity) vip.getBundleExtra("bundle").getSerializable("entity")).getName());
    }

    @Test
    public void homeShortcutsAndTilesOpenTheirScreens() throws Exception {
        Activity main = home();
        RecyclerView videos = (RecyclerView) main.findViewById(R.id.item_video_recyc);
        // The first video tile, tapped while signed out, sends to sign-in; tap() does not pop the
        // intent, so it is read from the shadow on the next line.
        tap(videos.getChildAt(0).findViewById(R.id.iv_article));
        assertOpens(LoginActivity.class, shadowOf(main).getNextStartedActivity());
        assertOpens(LoginActivity.class, opens(main, R.id.fm_homepage_task));
        assertOpens(RepositoryActivity.class, opens(main, R.id.fm_homepage_practice));

        // signIn() here runs without the Me tab, so main gets no activity result; the tiles read
        // the signed-in state when they are tapped.
        assertTrue(signIn("13800000001", "123456"));
        tap(videos.getChildAt(0).findViewById(R.id.iv_article));
        // Signed in but unpaid, a video tile shows the membership gate rather than playing.
        assertTrue(dialogShown(main));
        // The role check on a reload brings the membership the server now holds.
        server.state.setPaid("M1", true);
        homeTab(main).onRefresh();
        // getBooleantype() turning 1 is the sign, in the member UserInfoHolder holds, that the
        // refresh brought the paid state.
        assertTrue(waitFor(() -> UserInfoHolder.getMember().getBooleantype() == 1));
        tap(videos.getChildAt(1).findViewById(R.id.iv_article));
        Intent play = shadowOf(main).getNextStartedActivity();
        assertOpens(PlayShortActivity.class, play);
        // The second video tile hands its VideoSubEntity to the player under "videoentity".
        assertEquals("客房清洁流程", ((VideoSubEntity) play.getSerializableExtra("videoentity")).getName());
        tap(((RecyclerView) main.findViewById(R.id.item_course_recyc)).getChildAt(0).findViewById(R.id.iv_article));
        play = shadowOf(main).getNextStartedActivity();
        assertOpens(PlayCourseActivity.class, play);
        assertEquals("http://img.example/home/11.png", ((CourseEntity) play.getSerializableExtra("coursentity")).getFilePath());
        // The business list is tapped on its whole row at index 1, whose item the server serves
        // with id i12; the details screen gets type, id and page address as three string extras.
        tap(((RecyclerView) main.findViewById(R.id.item_business_recyc)).getChildAt(1));
        Intent info = shadowOf(main).getNextStartedActivity();
        assertOpens(ConDetailsActivity.class, info);
        assertEquals(Arrays.asList("classifybus", "i12", "http://news.example/i12.html"), Arrays.asList(info.getStringExtra("classifytype"),
                info.getStringExtra("classifyid"), info.getStringExtra("classifyurl")));

        // Parallel arrays, matched by index: each shortcut opens the screen at the same position,
        // and both fm_information and item_business_more open InfoListActivity.
        int[] shortcuts = {R.id.fm_homepage_task, R.id.fm_homepage_test, R.id.fm_homepage_knowledge, R.id.fm_homepage_ranking,
                R.id.fm_information, R.id.item_video_more, R.id.item_course_more, R.id.item_business_more};
        Class<?>[] screens = {TaskListActivity.class, TestListActivity.class, RepositoryActivity.class, RankingActivity.class,
                InfoListActivity.class, VideoListActivity.class, CourseListActivity.class, InfoListActivity.class};
        for (int i = 0; i < shortcuts.length; i++) assertOpens(screens[i], opens(main, shortcuts[i]));
        // Practice goes on with the practice last opened from the question bank.
        DeviceUtils.getSetting(); // as the app's start loads it (AppRunner cleared it)
        // Records the practice K1 of type PUBLIC, which the practice shortcut below must pass on
        // as practiceid and practicetrank.
        DeviceUtils.setTopicAndKnowledgeType("K1", "PUBLIC");
        Intent practice = opens(main, R.id.fm_homepage_practice);
        assertOpens(AnsPracActivity.class, practice);
        // Once a practice is recorded, the same shortcut that opened RepositoryActivity while
        // signed out now opens AnsPracActivity.
        assertEquals("K1/PUBLIC", practice.getStringExtra("practiceid") + "/" + practice.getStringExtra("practicetrank"));

        // A token the server no longer knows sends the user to sign in.
        server.stop();
        // A newly started server has not issued the token the app still holds; its address is set
        // again because the app reads app.server for each request, and the new server may use
        // another port.
        server = StubServer.start();
        System.setProperty("app.server", server.url());
        homeTab(main).onRefresh();
        // peekNextStartedActivity() waits without consuming the intent, so the next line can still
        // pop and check it.
        assertTrue(waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        assertOpens(LoginActivity.class, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void homeTaskAndTestShortcutsKeepTheMeRowsGates() throws Exception {
        Activity main = home();
        // 13800000002 is an unpaid member, so both home shortcuts show the same gate as the Me
        // rows.
        assertTrue(signIn("13800000002", "123456"));
        for (int shortcut : new int[]{R.id.fm_homepage_task, R.id.fm_homepage_test}) {
            assertNull(opens(main, shortcut));
            assertTrue(dialogShown(main));
        }
        // Clears the stored user before signing in as another, so nothing of 13800000002 carries
        // over.
        UserInfoHolder.clearUserInfo();
        server.state.setPaid("M5", true);
        assertTrue(signIn("13800000005", "123456"));
        for (int shortcut : new int[]{R.id.fm_homepage_task, R.id.fm_homepage_test}) {
            // M5, paid but without a firm, is redirected to FirmListActivity by both shortcuts,
            // with the add_firm_first toast, as the Me rows do.
            assertOpens(FirmListActivity.class, opens(main, shortcut));
            assertEquals(main.getString(R.string.add_firm_first), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void rankingAndInformationListShowTheirRows() throws Exception {
        // The ranking and information screens are started directly, without launchApp(), so the
        // industry key they need is stored by hand.
        AppPreferences.getDefault().putString("tradeid", "11");
        assertTrue(signIn("13800000001", "123456"));
        Activity ranking = start(new Intent(RuntimeEnvironment.getApplication(), RankingActivity.class));
        assertTrue(waitFor(() -> texts(ranking).containsAll(Arrays.asList("王经理", "张伟", "李小红"))));
        // The ranking keeps the server's order: 张伟 comes before 李小红 in layout order.
        assertTrue(texts(ranking).indexOf("张伟") < texts(ranking).indexOf("李小红"));

        Activity infos = start(new Intent(RuntimeEnvironment.getApplication(), InfoListActivity.class));
        assertTrue(waitFor(() -> texts(infos).contains("智能前台在多家酒店试用")));
        // The third row of the information list opens the item with id i13.
        tap(((RecyclerView) infos.findViewById(R.id.info_list_recycler)).getChildAt(2));
        assertEquals("i13", shadowOf(infos).getNextStartedActivity().getStringExtra("classifyid"));
    }

    @Test
    public void updatePromptDownloadsTheNewVersion() throws Exception {
        // Publishes version code 2, named 1.1, on the server before the app starts, so the start's
        // update check finds a newer version.
        MainHandlers.release(server.state, 2, "1.1");
        AppPreferences.getDefault().putString("tradeid", "11");
        Activity main = launchApp();
        // The prompt is started by the main screen asynchronously, after the update check replies.
        assertTrue(waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent prompt = shadowOf(main).getNextStartedActivity();
        assertOpens(CustomVersionDialogActivity.class, prompt);
        // getIntExtra defaults to 0, so a missing appCode would show as "0" and fail the
        // comparison.
        assertEquals(Arrays.asList("发现新版本 1.1", "2"), Arrays.asList(prompt.getStringExtra("title"), "" + prompt.getIntExtra("appCode", 0)));

        // Dismiss (以后再说) and back (cancel) close the dialog and the translucent screen under it.
        Activity shown = start(prompt);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.version_dismiss).performClick();
        assertFalse(dialog.isShowing());
        // Dismiss finishes the screen at once, while cancel below goes through the looper, hence
        // the waitFor there.
        assertTrue(shown.isFinishing());
        shown = start(prompt);
        ShadowDialog.getLatestDialog().cancel();
        assertTrue(waitFor(shown::isFinishing));

        // Confirm downloads the new version's file and hands it to the installer.
        Activity update = start(prompt);
        ShadowDialog.getLatestDialog().findViewById(R.id.version_confirm).performClick();
        // The screen finishes only after the download, which is why the wait is needed before
        // reading the installer intent.
        assertTrue(waitFor(update::isFinishing));
        // ChannelUtils.buildApkPath("2") is where the app saves the APK for version code 2, the
        // code published above.
        assertInstalls(shadowOf(update).getNextStartedActivity(), new File(ChannelUtils.buildApkPath("2")));
    }

    /** The installer is handed the APK as a content: address that it may read, as Android 7 and later require. */
    static void assertInstalls(Intent install, File apk) throws Exception {
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // A content scheme, rather than a file path, is what the check is about.
        assertEquals("content", install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // More than 4096 bytes shows that a real file came down, not an empty or truncated one.
        assertTrue(apk.length() > 4096);
        // Queries the URI through the app's content resolver, which reaches the FileProvider whose
        // path cache AppRunner cleared before the test.
        try (Cursor file = RuntimeEnvironment.getApplication().getContentResolver().query(install.getData(), null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals(apk.getName(), file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // Display name and size must match the file on disk, so the URI points at the
            // downloaded APK itself.
            assertEquals(apk.length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
