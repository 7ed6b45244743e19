package com.ixlator;

import static com.ixlator.MainScreenTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.ixlator.entity.CourseEntity;
import com.ixlator.login.LoginActivity;
import com.ixlator.server.StubServer;
import com.ixlator.server.VideoHandlers;
import com.ixlator.utils.AppPreferences;
import com.ixlator.videocourse.CourseListActivity;
import com.ixlator.videocourse.playcourse.PlayCourseActivity;
import com.ixlator.videoshort.VideoListActivity;
import com.ixlator.videoshort.playshort.PlayShortActivity;
import com.ixlator.videoutils.VideoPlayerManager;

import java.io.IOException;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The short-video list with its categories and popup play, the short-video and course players, the course list. */
public class VideoTest extends AppRunner {

    @Before
    public void media() {
        // Under Robolectric a MediaPlayer plays what it is told of: every address is a 60 s video.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** The home tab of the industry, then the screen its shortcut opens. */
    static Activity fromHome(String tradeId, int shortcut) throws Exception {
        // The industry is stored before launch so the home tab opens with that industry's data;
        // the tests use "13" and "11", which show different video sets.
        AppPreferences.getDefault().putString("tradeid", tradeId);
        Activity main = launchApp();
        return start(MainJobsTest.opens(main, shortcut));
    }

    /** Signs in as a paying member and shows the home tab, on Wi-Fi. */
    static Activity paidHome(StubServer server) throws Exception {
        // Membership is set on the server before sign-in, so the account is already paying when it
        // signs in.
        server.state.setPaid("M1", true);
        assertTrue(signIn("13800000001", "123456"));
        Activity main = MainJobsTest.home();
        // Wi-Fi is set because on mobile data the player first asks for confirmation.
        network(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        return main;
    }

    /**
     * A null NetworkInfo leaves no active network.
     */
    static void network(NetworkInfo info) {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
    }

    /** The player a home tile (of the video or course list) opens. */
    static Activity tile(Activity main, int tiles, int index) throws Exception {
        // getChildAt counts only the laid-out children, so index is a position on screen, not in
        // the adapter.
        MainJobsTest.tap(((RecyclerView) main.findViewById(tiles)).getChildAt(index).findViewById(R.id.iv_article));
        // This takes the started intent off the queue, so a second read returns null.
        return start(shadowOf(main).getNextStartedActivity());
    }

    static Fragment fragment(Activity activity, String tag) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The row of a list that shows this text. */
    static View row(Activity activity, String text) {
        // The text must sit inside a RecyclerView row; the loop climbs until the parent is the
        // list itself.
        View view = find(activity, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    @Test
    public void videoListShowsGroupsLoadsMoreAndRefreshes() throws Exception {
        Activity list = fromHome("13", R.id.item_video_more);
        assertTrue(list instanceof VideoListActivity);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.shortlis_uppane_recycler);
        assertTrue(waitFor(() -> texts(list).containsAll(Arrays.asList("视频培训", "度假服务", "度假视频01", "01:00"))));
        // Page 1 has one group row and 20 videos: 1 + 20 = 21.
        assertEquals(21, rows.getAdapter().getItemCount());
        // The last row asks for page 2: its group again and the 21st video; the end of the list keeps pull to refresh.
        rows.scrollToPosition(20);
        // Page 2 adds its group row and the 21st video: 21 + 2 = 23.
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 23));
        rows.scrollToPosition(22);
        settle(300);
        assertTrue(((SwipeRefreshLayout) list.findViewById(R.id.shortlis_uppane_swiperefresh)).isEnabled());
        // Pull to refresh at the top starts again at page 1.
        rows.scrollToPosition(0);
        ((VideoListActivity) list).onRefresh();
        assertTrue(waitFor(() -> texts(list).contains("度假视频01")));
        settle(300);
        // The refresh drops page 2, so the count is back to 21 rather than 23.
        assertEquals(21, rows.getAdapter().getItemCount());
    }

    @Test
    public void categoryNarrowsTheListAndAllWidensIt() throws Exception {
        Activity list = fromHome("11", R.id.item_video_more);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.shortlis_uppane_recycler);
        assertTrue(waitFor(() -> texts(list).containsAll(Arrays.asList("服务礼仪", "前台接待礼仪", "电话预订话术", "客房服务", "2.5万", "安全管理"))));
        // Group rows count as items along with the videos.
        assertEquals(7, rows.getAdapter().getItemCount());
        list.findViewById(R.id.toolbar_menu_title).performClick();
        DrawerLayout drawer = (DrawerLayout) list.findViewById(R.id.act_video_list_drawer);
        // The drawer slides on drawn frames (computeScroll), which Robolectric does not draw by itself.
        assertTrue(waitFor(() -> { drawer.computeScroll(); return drawer.isDrawerOpen(Gravity.END); }));
        assertTrue(texts(list).containsAll(Arrays.asList("前厅部", "客房部", "安保部")));
        find(list, "客房部").performClick();
        assertTrue(waitFor(() -> texts(list).contains("清洁")));
        find(list, "清洁").performClick();
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 2 && texts(list).contains("客房清洁流程")));
        list.findViewById(R.id.act_video_alld).performClick();
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 7));
    }

    @Test
    public void listRowPlaysInAPopupAndCountsThatVideo() throws Exception {
        server.state.setPaid("M2", true);
        assertTrue(signIn("13800000002", "123456"));
        Activity list = fromHome("13", R.id.item_video_more);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.shortlis_uppane_recycler);
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 21));
        row(list, "度假视频02").performClick();
        // On mobile data (Robolectric's network) the setting asks first.
        assertTrue(waitFor(() -> fragment(list, "network") != null));
        ((DialogFragment) fragment(list, "network")).getDialog().findViewById(R.id.btnConfirm).performClick();
        // r01 stays at 1, so only the tapped row was counted.
        assertTrue(waitFor(() -> VideoHandlers.playTimes(server.state, "r02") == 3));
        assertEquals(1, VideoHandlers.playTimes(server.state, "r01"));
        ViewGroup content = (ViewGroup) list.findViewById(android.R.id.content);
        assertTrue(waitFor(() -> texts(list).contains(list.getString(R.string.video_popup_close))));
        // The popup is the last child added to the content view; this count later shows that no
        // second popup was opened.
        int children = content.getChildCount();
        View popup = content.getChildAt(children - 1);
        // Scrolled (through the popup's opening) to the end, which loads page 2, and back: one popup, no new question.
        rows.scrollToPosition(21);
        // The open popup adds one row, and page 2 adds two: 21 + 1 + 2 = 24.
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 24));
        rows.scrollToPosition(0);
        settle(500);
        assertEquals(children, content.getChildCount());
        // Scrolling back over the row does not ask about the network again.
        assertNull(fragment(list, "network"));
        // A tap outside the video closes the popup, stops the player and folds the row up.
        MainScreenTest.tap(popup);
        assertNull(popup.getParent());
        assertNull(VideoPlayerManager.getInstance().getCurrentPlayer());
        // Folding the row removes the popup row: 24 − 1 = 23.
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 23));
    }

    @Test
    public void playNeedsSignInAndMembership() throws Exception {
        Activity list = fromHome("11", R.id.item_video_more);
        assertTrue(waitFor(() -> texts(list).contains("电话预订话术")));
        row(list, "电话预订话术").performClick();
        // When no one is signed in, tapping a video opens the sign-in screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        Activity courses = fromHome("11", R.id.item_course_more);
        assertTrue(waitFor(() -> texts(courses).contains("酒店服务基础")));
        tapInList(find(courses, "酒店服务基础"));
        assertEquals(LoginActivity.class.getName(), shadowOf(courses).getNextStartedActivity().getComponent().getClassName());

        // 张伟 is no paying member: the rows tell him so and play nothing.
        assertTrue(signIn("13800000003", "123456"));
        MainJobsTest.tap(row(list, "电话预订话术"));
        assertTrue(MainJobsTest.dialogShown(list));
        // Still 7 rows, so no popup row was inserted.
        assertEquals(7, ((RecyclerView) list.findViewById(R.id.shortlis_uppane_recycler)).getAdapter().getItemCount());
        MainJobsTest.tap(find(courses, "酒店服务基础"));
        assertTrue(MainJobsTest.dialogShown(courses));
        // No player screen was started for a non-member.
        assertNull(shadowOf(courses).getNextStartedActivity());

        // A token the server no longer knows asks to sign in again.
        server.stop();
        server = StubServer.start();
        // The app is pointed at the new server's address.
        System.setProperty("app.server", server.url());
        Activity again = start(new Intent(RuntimeEnvironment.getApplication(), CourseListActivity.class));
        // The sign-in screen opens only after the server's answer arrives, so the test waits for
        // it.
        assertTrue(waitFor(() -> shadowOf(again).peekNextStartedActivity() != null));
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeVideoTilePlaysAndATapClosesIt() throws Exception {
        Activity main = paidHome(server);
        Activity play = tile(main, R.id.item_video_recyc, 1);
        assertTrue(play instanceof PlayShortActivity);
        assertTrue(texts(play).containsAll(Arrays.asList("视频详情", "客房清洁流程", "04:00")));
        // Opening the player counts one play on the server.
        assertTrue(waitFor(() -> VideoHandlers.playTimes(server.state, "v12") == 25001));
        assertEquals(View.GONE, play.findViewById(R.id.vpalyer_error).getVisibility());
        play.findViewById(R.id.view_video_layout).performClick();
        // Tapping the video area closes the player screen.
        assertTrue(play.isFinishing());

        // A video that can't be opened shows the error note and counts no play; without a network the screen says so.
        ShadowMediaPlayer.addException(DataSource.toDataSource("http://media.example/video/v11.mp4"), new IOException("unreachable"));
        Activity broken = tile(main, R.id.item_video_recyc, 0);
        assertTrue(waitFor(() -> broken.findViewById(R.id.vpalyer_error).getVisibility() == View.VISIBLE));
        // (A tile that opened a player stays hidden here: Robolectric runs no return transition.)
        network(null);
        tile(main, R.id.item_video_recyc, 2);
        // Without a network the tile opens no player and shows this toast.
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        settle(300);
        // The failed video and the offline tile keep their counts unchanged.
        assertEquals(1260, VideoHandlers.playTimes(server.state, "v11"));
        assertEquals(842, VideoHandlers.playTimes(server.state, "v13"));
    }

    @Test
    public void homeCourseTilePlaysSharesAndGoesFullScreen() throws Exception {
        Activity play = tile(paidHome(server), R.id.item_course_recyc, 0);
        assertTrue(play instanceof PlayCourseActivity);
        assertTrue(texts(play).containsAll(Arrays.asList("课程播放", "酒店服务基础", "时长：25:20", "新员工入职必修的服务基础课。")));
        // The list shows 4300 plays for this course; opening it counts one more: 4301.
        assertTrue(waitFor(() -> VideoHandlers.playTimes(server.state, "c11") == 4301));
        play.findViewById(R.id.toolbar_menu_title).performClick();
        assertTrue(waitFor(() -> fragment(play, "share") != null));
        ((DialogFragment) fragment(play, "share")).dismiss();
        // Full screen: the picture fills the window; back leaves full screen first, then the screen.
        View player = play.findViewById(R.id.video_course_ijkvideoview);
        play.findViewById(R.id.vpalyer_full_screen).performClick();
        // In full screen the picture leaves the player view for the window, so the view has no
        // children.
        assertEquals(0, ((ViewGroup) player).getChildCount());
        play.onBackPressed();
        // The first back puts the picture back in the view.
        assertEquals(1, ((ViewGroup) player).getChildCount());
        assertFalse(play.isFinishing());
        play.onBackPressed();
        assertTrue(play.isFinishing());
    }

    @Test
    public void courseListShowsADepartmentsCoursesAndOpensOne() throws Exception {
        server.state.setPaid("M2", true);
        assertTrue(signIn("13800000002", "123456"));
        Activity list = fromHome("11", R.id.item_course_more);
        assertTrue(list instanceof CourseListActivity);
        assertTrue(waitFor(() -> texts(list).containsAll(Arrays.asList("视频课程", "前厅部", "客房部", "酒店服务基础", "客房服务标准", "4300次播放"))));
        MainJobsTest.tap(find(list, "客房部"));
        assertTrue(waitFor(() -> !texts(list).contains("酒店服务基础")));
        assertTrue(texts(list).containsAll(Arrays.asList("客房服务标准", "宾客关系维护")));
        MainJobsTest.tap(find(list, "宾客关系维护"));
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(PlayCourseActivity.class.getName(), play.getComponent().getClassName());
        // The course travels in the intent as a serialized CourseEntity under "coursentity".
        assertEquals("c14", ((CourseEntity) play.getSerializableExtra("coursentity")).getId());
        // The department tapped again lifts the filter.
        MainJobsTest.tap(find(list, "客房部"));
        assertTrue(waitFor(() -> texts(list).contains("酒店服务基础")));
    }
}
