/*
 * Tests notices end to end against the StubServer: opening my notices from the Me tab, paging and
 * refreshing the list, a notice's read and unread members, and sending one. tapNoticesRow() signs
 * in, launches the app and clicks the notices row, signing in a second time through the screen the
 * row opened when the Me tab has no token yet; myNotices() then starts the list from the popped
 * intent and waits for its first notice. Screens are started one by one from popped intents, so
 * each result is passed back by hand with receiveResult. Several tests swap the signed-in user
 * with signIn() between screens to see what each member sees.
 */
package com.ixlator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;

import com.ixlator.login.LoginActivity;
import com.ixlator.notice.contentnotice.ConNoticeActivity;
import com.ixlator.notice.mypushnotice.MyNoticeActivity;
import com.ixlator.server.StubServer;
import com.ixlator.utils.AppPreferences;
import com.ixlator.utils.UserInfoHolder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Notices: my notices, a notice with its read and unread members, sending a notice. */
public class NoticeTest extends AppRunner {

    /** Signs in, starts the app and taps the Me tab's notices row; returns the main screen. */
    static Activity tapNoticesRow(String phone) throws Exception {
        AppPreferences.getDefault().putString("tradeid", "11");
        // Signing in before launch stores the token; the branch below handles a Me tab that still
        // shows nobody signed in.
        assertTrue(signIn(phone, "123456"));
        Activity main = launchApp();
        main.findViewById(R.id.rl_tab_notify).performClick();
        // Gives the Me tab 200 ms of looper time to load the member before its row is clicked.
        settle(200);
        main.findViewById(R.id.myinfo_mynotice_layout).performClick();
        // Peeked, not popped, so that on the normal path the caller can still pop the notices
        // intent.
        Intent next = shadowOf(main).peekNextStartedActivity();
        if (next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            // The Me tab knows no token yet: sign in on the screen it opened, then tap again.
            shadowOf(main).getNextStartedActivity();
            assertTrue(signIn(phone, "123456"));
            // Answers the Me tab's sign-in request with RESULT_OK, as a return from LoginActivity
            // would.
            shadowOf(main).receiveResult(next, Activity.RESULT_OK, null);
            main.findViewById(R.id.myinfo_mynotice_layout).performClick();
        }
        return main;
    }

    /** Opens my notices as the paid manager, through the Me tab. */
    static Activity myNotices() throws Exception {
        // 13800000001 opens my notices only when paid, so the tests set M1 paid before calling
        // this.
        Intent intent = shadowOf(tapNoticesRow("13800000001")).getNextStartedActivity();
        assertEquals(MyNoticeActivity.class.getName(), intent.getComponent().getClassName());
        Activity notices = start(intent);
        // 消防演练通知 is the notice the server holds from the start, and its presence means the first
        // page loaded.
        assertTrue(waitFor(() -> texts(notices).contains("消防演练通知")));
        return notices;
    }

    @Test
    public void myNoticesSendToSignInWhenTheTokenIsUnknown() throws Exception {
        // The server no longer knows the token (flag 1): sign in, and back signed in the list loads.
        server.state.setPaid("M1", true);
        // The intent is popped while the old server still knows the token and is started only
        // after the server below has replaced it.
        Intent intent = shadowOf(tapNoticesRow("13800000001")).getNextStartedActivity();
        // A newly started server has not issued the token the app holds, and app.server is set to
        // its address.
        server.stop();
        server = StubServer.start();
        System.setProperty("app.server", server.url());
        Activity notices = start(intent);
        // The list's request is refused, and the screen starts the sign-in screen instead of
        // showing rows.
        assertTrue(waitFor(() -> shadowOf(notices).peekNextStartedActivity() != null));
        Intent toLogin = shadowOf(notices).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertTrue(signIn("13800000001", "123456"));
        // RESULT_OK for that request makes the list load again with the new token.
        shadowOf(notices).receiveResult(toLogin, Activity.RESULT_OK, null);
        // The list row shows the publisher as 发布人:王经理, with an ASCII colon; the notice screen in a
        // later test uses a full-width one.
        assertTrue(waitFor(() -> texts(notices).containsAll(Arrays.asList("消防演练通知", "发布人:王经理"))));
    }

    @Test
    public void myNoticesRefreshAndLoadTheNextPage() throws Exception {
        server.state.setPaid("M1", true);
        Activity notices = myNotices();
        // 20 more notices sent meanwhile; a pull to refresh shows the first page, scrolling down loads the second.
        OkHttpClient http = new OkHttpClient();
        for (int i = 1; i <= 20; i++) {
            // Posts straight to the server's saveNotice.go as the signed-in manager; execute()
            // blocks until the reply, and close() frees it before the next call.
            http.newCall(new Request.Builder().url(server.url() + "/app/member/saveNotice.go").post(new FormBody.Builder()
                    .add("token", UserInfoHolder.getToken()).add("title", "通知" + i).add("content", "内容").add("roleId", "R4").build()).build()).execute().close();
        }
        SwipeRefreshLayout swipe = notices.findViewById(R.id.public_swiperefresh);
        RecyclerView list = notices.findViewById(R.id.public_recyclerview);
        ((SwipeRefreshLayout.OnRefreshListener) ((FragmentActivity) notices).getSupportFragmentManager().findFragmentById(R.id.container)).onRefresh();
        // After the refresh the first page holds 20 items, all of them new, so the older 消防演练通知 is
        // pushed off it.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 20 && !texts(notices).contains("消防演练通知")));
        list.scrollToPosition(19);
        // Scrolling to the last row loads the next page, which holds only the one older notice: 20
        // + 1 = 21 items.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 21));
        list.scrollToPosition(20);
        // The loaded row is drawn only once it is scrolled into view.
        assertTrue(waitFor(() -> texts(notices).contains("消防演练通知")));
        settle(300);
        assertTrue(swipe.isEnabled()); // at the end of the list, pull to refresh still works
    }

    @Test
    public void noticeShowsItsUnreadMembersUntilARecipientViewsIt() throws Exception {
        server.state.setPaid("M1", true);
        Activity notices = myNotices();
        tapInList(MainScreenTest.find(notices, "消防演练通知"));
        Intent toNotice = shadowOf(notices).getNextStartedActivity();
        // The tapped row passes its notice id and the type PUSH to the notice screen.
        assertEquals("N1", toNotice.getStringExtra("noticeId"));
        assertEquals("PUSH", toNotice.getStringExtra("noticeType"));
        Activity notice = start(toNotice);
        // Fresh from the server, the notice has no reader and two unread recipients.
        assertTrue(waitFor(() -> texts(notice).containsAll(Arrays.asList("本周五下午三点全员参加消防演练。", "发布人：王经理", "已读(0)", "未读(2)"))));
        notice.findViewById(R.id.unReadAmount).performClick();
        // Clicking the unread count lists the unread recipients by name.
        assertTrue(waitFor(() -> texts(notice).containsAll(Arrays.asList("李小红", "张伟"))));

        // Opening the notice as 13800000002 counts as a read on the server.
        assertTrue(signIn("13800000002", "123456"));
        Activity seen = start(toNotice);
        // The new screen for the same intent shows one read, with 李小红 listed.
        assertTrue(waitFor(() -> texts(seen).containsAll(Arrays.asList("已读(1)", "李小红"))));

        // The manager again, on a screen recreated (as on rotation): one read, one unread.
        assertTrue(signIn("13800000001", "123456"));
        // recreate() destroys and rebuilds the screen, so the counts and lists must be loaded
        // again or restored.
        Activity again = Robolectric.buildActivity(ConNoticeActivity.class, toNotice).setup().recreate().get();
        assertTrue(waitFor(() -> texts(again).containsAll(Arrays.asList("已读(1)", "未读(1)", "李小红"))));
        again.findViewById(R.id.unReadAmount).performClick();
        // The unread list now holds only 张伟, and 李小红 is no longer shown on the screen.
        assertTrue(waitFor(() -> texts(again).contains("张伟") && !texts(again).contains("李小红")));
    }

    @Test
    public void emptyNoticeIsRefused() throws Exception {
        server.state.setPaid("M1", true);
        Activity notices = myNotices();
        // The toolbar button of my notices opens the screen for writing a notice.
        notices.findViewById(R.id.toolbar_menu_title).performClick();
        Activity push = start(shadowOf(notices).getNextStartedActivity());
        View send = push.findViewById(R.id.toolbar_menu_title);
        send.performClick();
        // The send button checks title, then content, then recipients, and toasts at the first
        // that is missing.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) push.findViewById(R.id.push_notice_title)).setText("周会通知");
        send.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) push.findViewById(R.id.push_notice_context)).setText("周一上午九点开会。");
        send.performClick();
        assertEquals("请选择接收人员", ShadowToast.getTextOfLatestToast());
        // Gives the looper time to run anything the last click posted, so a late finish would
        // still be caught.
        settle(300);
        assertFalse(push.isFinishing());
    }

    @Test
    public void sendNoticeToTwoMembersShowsItFirstInMyNotices() throws Exception {
        server.state.setPaid("M1", true);
        Activity notices = myNotices();
        notices.findViewById(R.id.toolbar_menu_title).performClick();
        Intent toPush = shadowOf(notices).getNextStartedActivity();
        Activity push = start(toPush);
        ((EditText) push.findViewById(R.id.push_notice_title)).setText("周会通知");
        ((EditText) push.findViewById(R.id.push_notice_context)).setText("周一上午九点开会。");
        push.findViewById(R.id.push_notice_other).performClick();
        // The recipient picker is told, through push_type "notice", what it picks for.
        Intent toPick = shadowOf(push).getNextStartedActivity();
        assertEquals("notice", toPick.getStringExtra("push_type"));
        Activity pick = start(toPick);
        RecyclerView departments = pick.findViewById(R.id.rv_department);
        // The server's firm has two departments; the wait holds until both are in the adapter.
        assertTrue(waitFor(() -> departments.getAdapter().getItemCount() == 2));
        // Scrolling binds row 1, so its view holder exists for the tap below.
        departments.scrollToPosition(1);
        assertTrue(waitFor(() -> texts(pick).contains("客房部")));
        // Ticking the department's select mark picks all its members at once.
        tapInList(departments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_department_select));
        pick.findViewById(R.id.tv_sure).performClick();
        assertTrue(pick.isFinishing());
        // Robolectric does not return results between screens started separately, so the picker's
        // code and data are handed to the writing screen by hand.
        shadowOf(push).receiveResult(toPick, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // The recipients row now shows the number picked: 2.
        assertEquals("已选择2人", ((TextView) push.findViewById(R.id.push_notice_other)).getText().toString());
        push.findViewById(R.id.toolbar_menu_title).performClick();
        assertTrue(waitFor(push::isFinishing));
        assertEquals("推送成功", ShadowToast.getTextOfLatestToast());
        // Passing the writing screen's result back makes my notices reload.
        shadowOf(notices).receiveResult(toPush, shadowOf(push).getResultCode(), shadowOf(push).getResultIntent());
        assertTrue(waitFor(() -> texts(notices).contains("周会通知")));
        List<String> shown = texts(notices);
        // The new notice comes first, above the older one, in layout order.
        assertTrue(shown.indexOf("周会通知") < shown.indexOf("消防演练通知"));
        // The old notice appears exactly once, so the reload replaced the rows instead of adding
        // them again.
        assertEquals(1, Collections.frequency(shown, "消防演练通知"));
        // It went to the department's two members, not to 吴芳, whose application waits.
        tapInList(MainScreenTest.find(notices, "周会通知"));
        Activity notice = start(shadowOf(notices).getNextStartedActivity());
        // The new notice reached exactly the two department members, both still unread.
        assertTrue(waitFor(() -> texts(notice).contains("未读(2)")));
    }
}
