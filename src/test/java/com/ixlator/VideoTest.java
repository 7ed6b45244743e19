package com.ixlator;

import static com.ixlator.MainScreenTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.ixlator.server.VideoHandlers;
import com.ixlator.utils.AppPreferences;
import com.ixlator.videoshort.VideoListActivity;
import com.ixlator.videoutils.VideoPlayerManager;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The short-video list with its categories and popup play, the short-video and course players, the course list. */
public class VideoTest extends AppRunner {

    @Before
    public void media() {
        // Under Robolectric a MediaPlayer plays what it is told of: every address is a 60 s video.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** The home tab of the industry, then the screen its shortcut opens. */
    static Activity fromHome(String tradeId, int shortcut) throws Exception {
        AppPreferences.getDefault().putString("tradeid", tradeId);
        Activity main = launchApp();
        return start(MainJobsTest.opens(main, shortcut));
    }

    static Fragment fragment(Activity activity, String tag) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void videoListShowsGroupsLoadsMoreAndRefreshes() throws Exception {
        Activity list = fromHome("13", R.id.item_video_more);
        assertTrue(list instanceof VideoListActivity);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.shortlis_uppane_recycler);
        assertTrue(waitFor(() -> texts(list).containsAll(Arrays.asList("度假服务", "度假视频01", "01:00"))));
        assertEquals(21, rows.getAdapter().getItemCount());
        // The last row asks for page 2: its group again and the 21st video.
        rows.scrollToPosition(20);
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 23));
        rows.scrollToPosition(22);
        settle(300);
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) list.findViewById(R.id.shortlis_uppane_swiperefresh);
        assertTrue(swipe.isEnabled());
        // Pull to refresh at the top starts again at page 1.
        rows.scrollToPosition(0);
        ((VideoListActivity) list).onRefresh();
        assertTrue(waitFor(() -> texts(list).contains("度假视频01")));
        settle(300);
        assertEquals(21, rows.getAdapter().getItemCount());
    }

    @Test
    public void categoryNarrowsTheListAndAllWidensIt() throws Exception {
        Activity list = fromHome("11", R.id.item_video_more);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.shortlis_uppane_recycler);
        assertTrue(waitFor(() -> texts(list).containsAll(Arrays.asList("服务礼仪", "前台接待礼仪", "电话预订话术", "客房服务", "2.5万", "安全管理"))));
        assertEquals(7, rows.getAdapter().getItemCount());
        list.findViewById(R.id.toolbar_menu_title).performClick();
        DrawerLayout drawer = (DrawerLayout) list.findViewById(R.id.act_video_list_drawer);
        // The drawer slides on drawn frames (computeScroll), which Robolectric does not draw by itself.
        assertTrue(waitFor(() -> { drawer.computeScroll(); return drawer.isDrawerOpen(Gravity.END); }));
        assertTrue(waitFor(() -> texts(list).containsAll(Arrays.asList("前厅部", "客房部", "安保部"))));
        find(list, "客房部").performClick();
        assertTrue(waitFor(() -> texts(list).contains("清洁")));
        find(list, "清洁").performClick();
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 2 && texts(list).contains("客房清洁流程")));
        list.findViewById(R.id.act_video_alld).performClick();
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 7));
    }

    /** The row of a list that shows this text. */
    static View row(Activity activity, String text) {
        View view = find(activity, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    @Test
    public void listRowPlaysInAPopupAndCountsThatVideo() throws Exception {
        server.state.setPaid("M2", true);
        assertTrue(signIn("13800000002", "123456"));
        Activity list = fromHome("13", R.id.item_video_more);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.shortlis_uppane_recycler);
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 21));
        rows.scrollToPosition(20);
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 23));
        rows.scrollToPosition(22);
        settle(300);
        // The last row: its player's row is the list's last, which ends the list (and lays it out again).
        row(list, "度假视频21").performClick();
        // On mobile data (Robolectric's network) the setting asks first.
        assertTrue(waitFor(() -> fragment(list, "network") != null));
        settle(500);
        System.out.println("DBG " + ((FragmentActivity) list).getSupportFragmentManager().getFragments() + " " + ((ViewGroup) list.findViewById(android.R.id.content)).getChildCount());
        ((DialogFragment) fragment(list, "network")).getDialog().findViewById(R.id.btnConfirm).performClick();
        assertTrue(waitFor(() -> VideoHandlers.playTimes(server.state, "r21") == 22));
        assertEquals(20, VideoHandlers.playTimes(server.state, "r20"));
        assertEquals(24, rows.getAdapter().getItemCount());
        ViewGroup content = (ViewGroup) list.findViewById(android.R.id.content);
        assertTrue(waitFor(() -> texts(list).contains(list.getString(R.string.video_popup_close))));
        View popup = content.getChildAt(content.getChildCount() - 1);
        settle(500);
        assertEquals(popup, content.getChildAt(content.getChildCount() - 1));
        // A tap outside the video closes the popup, stops the player and folds the row up.
        MainScreenTest.tap(popup);
        assertEquals(null, popup.getParent());
        assertEquals(null, VideoPlayerManager.getInstance().getCurrentPlayer());
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 23));
    }
}
