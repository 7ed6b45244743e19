/*
 * Robolectric tests drive the firm-management and membership screens end to end against the test
 * base's `server`, asserting on visible text, toasts and the server's state tables. Each step
 * clicks a view, pops the Intent the shadow recorded, starts it with `start`, and later passes the
 * started screen's result back with `back`, so chained for-result screens receive the results a
 * device would deliver. The private helpers walk a signed-in user to the Me tab, the manager hub,
 * the phone search and the member edit screen, and `confirm` clicks a button inside a
 * DialogFragment found by its tag. Asynchronous loads are awaited with `waitFor`. The app reads
 * its server address from the "app.server" system property, which two tests repoint partway
 * through.
 */
package com.ixlator;

import static com.ixlator.MainScreenTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlator.login.LoginActivity;
import com.ixlator.phonesearch.editmember.EditMemberAcitvity;
import com.ixlator.server.StubServer;
import com.ixlator.utils.AppPreferences;

import java.util.Arrays;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** People and organisation: the framework, the department picker, join applications, members, my account. */
public class PeopleTest extends AppRunner {

    /**
     * Saves a framework without 前厅部 and with only one role of 餐饮部, then checks that the department
     * picker reached from a member's edit screen offers exactly what was saved.
     */
    @Test
    public void frameworkSetUpByManagerIsWhatDepartmentPickerLists() throws Exception {
        Activity hub = managerHub();
        hub.findViewById(R.id.enterprise_framework_layout).performClick();
        // getNextStartedActivity consumes the recorded Intent, so it can be read only once; the
        // test requires the hub to send the extra frimframe with the value "frimmanage".
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertEquals("frimmanage", intent.getStringExtra("frimframe"));
        Activity frame = start(intent);
        assertTrue(waitFor(() -> texts(frame).contains("餐饮部")));
        // Unticking every role of a department unticks it: it is saved without it.
        tapInList(find(frame, "前厅部"));
        // The Intent is kept so that `back` can deliver the role screen's result against this same
        // request.
        Intent toFront = shadowOf(frame).getNextStartedActivity();
        Activity front = start(toFront);
        tapInList(find(front, "前厅经理"));
        MainJobsTest.tap(find(front, "接待员"));
        // frimrole_sure sets the role screen's result, which `back` then hands to the framework
        // screen.
        front.findViewById(R.id.frimrole_sure).performClick();
        back(frame, toFront, front);
        // A new department with one of its two roles.
        tapInList(find(frame, "餐饮部"));
        Intent toRoles = shadowOf(frame).getNextStartedActivity();
        Activity roles = start(toRoles);
        tapInList(find(roles, "餐厅经理"));
        roles.findViewById(R.id.frimrole_sure).performClick();
        back(frame, toRoles, roles);
        // tv_sure saves the whole framework; the screen finishes only after the server answers,
        // hence the wait before the toast check.
        frame.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitFor(frame::isFinishing));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        // From here the saved framework is read back: the picker must list 客房部 and 餐饮部 and must
        // not list the removed 前厅部.
        Activity edit = editMember(hub, "李小红");
        edit.findViewById(R.id.tv_org_department).performClick();
        Intent toPicker = shadowOf(edit).getNextStartedActivity();
        // The picker is expected to receive the firm's id "H1" in the hotel_id extra.
        assertEquals("H1", toPicker.getStringExtra("hotel_id"));
        Activity picker = start(toPicker);
        assertTrue(waitFor(() -> texts(picker).containsAll(Arrays.asList("客房部", "餐饮部"))));
        assertFalse(texts(picker).contains("前厅部"));
        tapInList(find(picker, "餐饮部"));
        Intent toRole = shadowOf(picker).getNextStartedActivity();
        // Roles that fail to load show the error view; a retry that gets them hides it again.
        System.setProperty("app.server", "http://127.0.0.1:1");
        Activity role = start(toRole);
        View error = role.findViewById(R.id.mDataErrorView);
        assertTrue(waitFor(error::isShown));
        // The address is restored before the retry click, so the second request reaches the
        // server.
        System.setProperty("app.server", server.url());
        role.findViewById(R.id.tv_error_view_button).performClick();
        assertTrue(waitFor(() -> texts(role).contains("餐厅经理")));
        assertFalse(error.isShown());
        // Only 餐厅经理 was kept for 餐饮部 when the framework was saved, so 服务员 must be absent.
        assertFalse(texts(role).contains("服务员"));
        tapInList(find(role, "餐厅经理"));
        back(picker, toRole, role);
        // The picker answers with result code 100 and puts the department and role names into the
        // extras depart_name and hotel_roleName.
        assertEquals(100, shadowOf(picker).getResultCode());
        assertEquals("餐饮部", shadowOf(picker).getResultIntent().getStringExtra("depart_name"));
        assertEquals("餐厅经理", shadowOf(picker).getResultIntent().getStringExtra("hotel_roleName"));
        back(edit, toPicker, picker);
        assertTrue(texts(edit).contains("餐饮部"));
    }

    /**
     * Checks that the level picker still works after the edit screen is recreated and that the
     * saved level persists, then removes a second member and confirms the search no longer finds
     * them.
     */
    @Test
    public void managerEditsMemberLevelAfterRecreationAndDeletesAnother() throws Exception {
        Activity hub = managerHub();
        // A controller is built, not `start`, so that recreate() can be called; setup() runs
        // create, start and resume.
        ActivityController<EditMemberAcitvity> controller = Robolectric.buildActivity(EditMemberAcitvity.class,
                searchMember(hub, "李小红")).setup();
        // settle(600) gives the member's data time to load before the sex colours are read.
        settle(600);
        // 李小红 is a woman: the girl's choice shows (white on the blue block), the boy's not.
        int white = hub.getResources().getColor(R.color.white);
        assertEquals(white, ((TextView) controller.get().findViewById(R.id.et_account_sex_girl)).getCurrentTextColor());
        assertFalse(white == ((TextView) controller.get().findViewById(R.id.et_account_sex_boy)).getCurrentTextColor());
        // recreate() destroys the activity and builds a new instance; the new instance must still
        // start the level screen and accept its result.
        Activity edit = controller.recreate().get();
        edit.findViewById(R.id.ll_level).performClick();
        Intent toLevel = shadowOf(edit).getNextStartedActivity();
        Activity level = start(toLevel);
        ((ListView) level.findViewById(R.id.level_list)).performItemClick(null, 2, 2);
        back(edit, toLevel, level);
        assertTrue(texts(edit).contains("主管级"));
        edit.findViewById(R.id.toolbar_menu_title).performClick();
        confirm(edit, "edit");
        assertTrue(waitFor(edit::isFinishing));
        // The edit screen finishes with result code 10101 after a successful save.
        assertEquals(10101, shadowOf(edit).getResultCode());
        // Opening the member again through a fresh search shows 主管级 only if the server stored the
        // new level.
        Activity again = start(searchMember(hub, "李小红"));
        assertTrue(texts(again).contains("主管级"));

        Activity other = start(searchMember(hub, "张伟"));
        // tv_edit_member_firm asks for confirmation in a dialog tagged "exitFirm", and confirming
        // removes the member from the firm.
        other.findViewById(R.id.tv_edit_member_firm).performClick();
        confirm(other, "exitFirm");
        assertTrue(waitFor(other::isFinishing));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // An empty search word lists every member, so 张伟's absence shows the removal.
        Activity search = phoneSearch(hub, "");
        assertTrue(waitFor(() -> texts(search).contains("李小红")));
        assertFalse(texts(search).contains("张伟"));
    }

    /**
     * Agrees one application, then finds a second one refused because the firm is full, then
     * rejects it, which leaves the list empty.
     */
    @Test
    public void managerAgreesApplicationsUntilPackageIsFull() throws Exception {
        Activity hub = managerHub();
        hub.findViewById(R.id.enterprise_apply_layout).performClick();
        Activity apply = start(shadowOf(hub).getNextStartedActivity());
        RecyclerView rows = (RecyclerView) apply.findViewById(R.id.public_recyclerview);
        assertTrue(waitFor(() -> texts(apply).containsAll(Arrays.asList("周杰", "前厅部—接待员", "吴芳"))));
        // Row 0 is 周杰's application at this point, because the assertions below expect him to
        // leave the list while 吴芳 stays.
        tapInList(rows.getChildAt(0).findViewById(R.id.mBtnAgree));
        assertTrue(waitFor(() -> !texts(apply).contains("周杰") && texts(apply).contains("吴芳")));
        assertEquals("审核成功", ShadowToast.getTextOfLatestToast());

        // The firm's package holds four members: the fifth is refused, and stays listed.
        settle(400); // not a double tap
        // After 周杰's row is removed, row 0 is 吴芳's application.
        tapInList(rows.getChildAt(0).findViewById(R.id.mBtnAgree));
        // The refusal arrives asynchronously as a toast, so the test waits for its text rather
        // than reading it once.
        assertTrue(waitFor(() -> "企业套餐人数已达上线!".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(texts(apply).contains("吴芳"));
        settle(400);
        // Disagreeing removes 吴芳's row; with no rows left the screen shows the people_apply_empty
        // string.
        tapInList(rows.getChildAt(0).findViewById(R.id.mBtnDisagree));
        assertTrue(waitFor(() -> texts(apply).contains(apply.getString(R.string.people_apply_empty))));
        Activity search = phoneSearch(hub, "");
        assertTrue(waitFor(() -> texts(search).contains("周杰")));
    }

    /**
     * Picks every member for a notice, checks that the choice flows back through the people screen
     * to the push screen, and checks the recipients the server stored.
     */
    @Test
    public void membersPickedOneByOneGoBackToTheNotice() throws Exception {
        // M1 is marked as paid in the server's state before the notice screens load.
        server.state.setPaid("M1", true);
        Activity notices = NoticeTest.myNotices();
        notices.findViewById(R.id.toolbar_menu_title).performClick();
        Intent toPush = shadowOf(notices).getNextStartedActivity();
        Activity push = start(toPush);
        // push_notice_other opens the recipient picker, whose menu item opens the member list.
        push.findViewById(R.id.push_notice_other).performClick();
        Intent toPeople = shadowOf(push).getNextStartedActivity();
        Activity people = start(toPeople);
        people.findViewById(R.id.toolbar_menu_title).performClick();
        Intent toMembers = shadowOf(people).getNextStartedActivity();
        Activity members = start(toMembers);
        assertTrue(waitFor(() -> texts(members).containsAll(Arrays.asList("王经理", "李小红", "张伟"))));
        // With nothing picked, tv_sure only shows a toast and sets no result.
        members.findViewById(R.id.tv_sure).performClick();
        assertEquals("您还没有选定部门", ShadowToast.getTextOfLatestToast());
        settle(50);
        // v_select selects all members; the settle calls let each click be handled before the next
        // one.
        members.findViewById(R.id.v_select).performClick();
        settle(50);
        members.findViewById(R.id.tv_sure).performClick();
        assertEquals(100, shadowOf(members).getResultCode());
        // The member list joins the member ids, each one followed by a comma, so three members
        // give "M1,M2,M3,".
        assertEquals("M1,M2,M3,", shadowOf(members).getResultIntent().getStringExtra("roleid"));
        back(people, toMembers, members);
        // The people screen finishes itself once the member result arrives, so it is asserted
        // before its own result is passed on.
        assertTrue(people.isFinishing());
        back(push, toPeople, people);
        assertEquals("已选择3人", ((TextView) push.findViewById(R.id.push_notice_other)).getText().toString());
        // Sent, it reaches the picked members (the sender left out).
        ((EditText) push.findViewById(R.id.push_notice_title)).setText("周会通知");
        ((EditText) push.findViewById(R.id.push_notice_context)).setText("周一上午九点开会。");
        push.findViewById(R.id.toolbar_menu_title).performClick();
        assertTrue(waitFor(push::isFinishing));
        JsonArray sent = server.state.table("notices");
        // The newest row of the notices table holds the sent notice; its recipients are
        // ["M2","M3"], so the sender M1 is dropped from the three picked ids.
        assertEquals("[\"M2\",\"M3\"]", sent.get(sent.size() - 1).getAsJsonObject().get("recipients").toString());
    }

    /**
     * Picks recipients by department role rather than by member and checks the role ids and the
     * count the push screen shows.
     */
    @Test
    public void recipientsChosenByDepartmentRole() throws Exception {
        server.state.setPaid("M1", true);
        Activity notices = NoticeTest.myNotices();
        notices.findViewById(R.id.toolbar_menu_title).performClick();
        Activity push = start(shadowOf(notices).getNextStartedActivity());
        push.findViewById(R.id.push_notice_other).performClick();
        Intent toPeople = shadowOf(push).getNextStartedActivity();
        Activity people = start(toPeople);
        assertTrue(waitFor(() -> texts(people).contains("前厅部")));
        // All of 前厅部 (王经理) and 客房部's 客房主管 (张伟) only.
        for (String[] pick : new String[][]{{"前厅部", "前厅经理", "接待员"}, {"客房部", "客房主管"}}) {
            MainJobsTest.tap(find(people, pick[0]));
            Intent toRoles = shadowOf(people).getNextStartedActivity();
            Activity roles = start(toRoles);
            // Index 0 of each pick is the department name, so the loop taps only the roles,
            // starting at index 1.
            for (int i = 1; i < pick.length; i++) MainJobsTest.tap(find(roles, pick[i]));
            roles.findViewById(R.id.frimrole_sure).performClick();
            back(people, toRoles, roles);
        }
        people.findViewById(R.id.tv_sure).performClick();
        // Three roles picked in two departments give three ids, joined with no trailing comma,
        // unlike the member list.
        assertEquals("R1,R2,R3", shadowOf(people).getResultIntent().getStringExtra("roleid"));
        back(push, toPeople, people);
        // Those three roles are held by two people, so the push screen counts members, not roles.
        assertEquals("已选择2人", ((TextView) push.findViewById(R.id.push_notice_other)).getText().toString());
    }

    /**
     * A member renames themself from the account screen and then leaves the firm, after which the
     * account offers to join one instead.
     */
    @Test
    public void memberEditsProfileAndLeavesFirmFromAccount() throws Exception {
        Activity main = meTab("13800000002");
        main.findViewById(R.id.fm_myinfo_usericon).performClick();
        Activity account = start(shadowOf(main).getNextStartedActivity());
        assertTrue(waitFor(() -> texts(account).containsAll(Arrays.asList("李小红", "客房部—服务员", "退出企业"))));
        account.findViewById(R.id.account_manager_icon).performClick();
        // Tapping the avatar opens the photo picker; only the target class is checked here, and
        // the picker is not started.
        assertEquals("com.ixlator.photo.PhotoSelectorActivity", shadowOf(account).getNextStartedActivity().getComponent().getClassName());

        account.findViewById(R.id.toolbar_menu_title).performClick();
        Intent toEdit = shadowOf(account).getNextStartedActivity();
        Activity edit = start(toEdit);
        ((EditText) edit.findViewById(R.id.et_name)).setText("李红");
        edit.findViewById(R.id.toolbar_menu_title).performClick();
        assertTrue(waitFor(edit::isFinishing));
        // Passing the edit screen's result back makes the account screen reload and show the new
        // name.
        back(account, toEdit, edit);
        assertTrue(waitFor(() -> texts(account).contains("李红")));

        // account_exitandjoin asks through the "exitFirm" dialog; afterwards the same button reads
        // 加入企业 and the department line is gone.
        account.findViewById(R.id.account_exitandjoin).performClick();
        confirm(account, "exitFirm");
        assertTrue(waitFor(() -> texts(account).contains("加入企业")));
        assertEquals("已退出企业", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(account).contains("客房部—服务员"));
    }

    /**
     * A member applies to a firm through the department and role pickers, then withdraws the
     * pending application from the account screen.
     */
    @Test
    public void memberJoinsThroughDepartmentPickerThenWithdrawsFromAccount() throws Exception {
        server.state.setPaid("M5", true);
        Activity main = meTab("13800000005");
        main.findViewById(R.id.myinfo_mytask_layout).performClick();
        Activity firms = start(shadowOf(main).getNextStartedActivity());
        RecyclerView rows = (RecyclerView) firms.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> texts(firms).contains("锦华大酒店")));
        // The first row's child_list_item_click view opens the join screen for 锦华大酒店.
        tapInList(rows.getChildAt(0).findViewById(R.id.child_list_item_click));
        Activity join = start(shadowOf(firms).getNextStartedActivity());
        join.findViewById(R.id.submit_department).performClick();
        Intent toPicker = shadowOf(join).getNextStartedActivity();
        Activity picker = start(toPicker);
        assertTrue(waitFor(() -> texts(picker).contains("客房部")));
        tapInList(find(picker, "客房部"));
        Intent toRole = shadowOf(picker).getNextStartedActivity();
        Activity role = start(toRole);
        assertTrue(waitFor(() -> texts(role).contains("服务员")));
        tapInList(find(role, "服务员"));
        back(picker, toRole, role);
        back(join, toPicker, picker);
        // The join screen joins department and role with "_", while the account screen uses "—".
        assertTrue(texts(join).contains("客房部_服务员"));
        join.findViewById(R.id.submit_icon_view).performClick();
        // This dialog confirms with btnConfirm rather than the default right button.
        confirm(join, "join", R.id.btnConfirm);
        assertTrue(waitFor(join::isFinishing));

        // My account: the application waits for the manager; withdrawing it leaves no firm.
        main.findViewById(R.id.fm_myinfo_usericon).performClick();
        Activity account = start(shadowOf(main).getNextStartedActivity());
        assertTrue(waitFor(() -> texts(account).containsAll(Arrays.asList("锦华大酒店", "客房部—服务员", "撤销申请"))));
        // While the application is pending, the button withdraws it straight away; no dialog is
        // confirmed.
        account.findViewById(R.id.account_exitandjoin).performClick();
        assertTrue(waitFor(() -> texts(account).contains("加入企业")));
        assertEquals("已撤销申请", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Checks that an impossible entry date is refused, that a framework with no department is
     * refused, and that an unknown token sends the manager to the login screen.
     */
    @Test
    public void managerScreensRefuseBadInputAndAskToSignInAgain() throws Exception {
        Activity hub = managerHub();
        Activity edit = editMember(hub, "李小红");
        ((EditText) edit.findViewById(R.id.et_entry_date)).setText("2017-13-40");
        edit.findViewById(R.id.toolbar_menu_title).performClick();
        confirm(edit, "edit");
        assertEquals("日期格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        hub.findViewById(R.id.enterprise_framework_layout).performClick();
        Activity frame = start(shadowOf(hub).getNextStartedActivity());
        assertTrue(waitFor(() -> texts(frame).contains("前厅部")));
        // Select-all is tapped twice, leaving no department ticked, so saving is refused with a
        // toast.
        frame.findViewById(R.id.rl_select_all).performClick();
        settle(50);
        frame.findViewById(R.id.rl_select_all).performClick();
        settle(50);
        frame.findViewById(R.id.tv_sure).performClick();
        assertTrue(waitFor(() -> "请至少选择一个部门".equals(ShadowToast.getTextOfLatestToast())));

        // A new server knows no token: the apply list sends the manager to sign in.
        server.stop();
        // The field and the property are both replaced, so the apply list talks to the new server,
        // which has never issued this manager's token.
        server = StubServer.start();
        System.setProperty("app.server", server.url());
        hub.findViewById(R.id.enterprise_apply_layout).performClick();
        Activity apply = start(shadowOf(hub).getNextStartedActivity());
        // peekNextStartedActivity does not consume the Intent, so it can be polled until the login
        // screen is started and then taken.
        assertTrue(waitFor(() -> shadowOf(apply).peekNextStartedActivity() != null));
        assertEquals(LoginActivity.class.getName(), shadowOf(apply).getNextStartedActivity().getComponent().getClassName());
    }

    /** The manager signs in and opens the firm-manager hub from the Me tab. */
    private Activity managerHub() throws Exception {
        // Sign-in number 13800000001 is the manager's account.
        Activity main = meTab("13800000001");
        // The enterprise entry becomes visible only after the user's info has loaded, so it is
        // awaited before the click.
        assertTrue(waitFor(() -> main.findViewById(R.id.myinfo_enterprise_layout).getVisibility() == View.VISIBLE));
        main.findViewById(R.id.myinfo_enterprise_layout).performClick();
        return start(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Stores tradeid "11" in preferences, signs in with the given phone and password "123456",
     * launches the app and switches to the tab behind rl_tab_notify.
     */
    private static Activity meTab(String phone) throws Exception {
        AppPreferences.getDefault().putString("tradeid", "11");
        assertTrue(signIn(phone, "123456"));
        Activity main = launchApp();
        main.findViewById(R.id.rl_tab_notify).performClick();
        return main;
    }

    /** The hub's departments screen, its search bar (the phone search), and the members found by the word. */
    private static Activity phoneSearch(Activity hub, String word) throws Exception {
        // The hub's transfer entry opens the departments screen, and its phone_search_layout opens
        // the search.
        hub.findViewById(R.id.enterprise_transfer_layout).performClick();
        Activity departs = start(shadowOf(hub).getNextStartedActivity());
        departs.findViewById(R.id.phone_search_layout).performClick();
        Activity search = start(shadowOf(departs).getNextStartedActivity());
        ((EditText) search.findViewById(R.id.depart_role_search)).setText(word);
        search.findViewById(R.id.depart_role_search_btn).performClick();
        return search;
    }

    /** The Intent that opens the member edit screen for the member the phone search finds. */
    private static Intent searchMember(Activity hub, String name) throws Exception {
        Activity search = phoneSearch(hub, name);
        RecyclerView list = (RecyclerView) search.findViewById(R.id.depart_role_list);
        // Exactly one row must match, so that row 0 is the named member.
        assertTrue(waitFor(() -> list.getChildCount() == 1));
        tapInList(list.getChildAt(0));
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(EditMemberAcitvity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Activity editMember(Activity hub, String name) throws Exception {
        return start(searchMember(hub, name));
    }

    /** Hands the result of a screen started for a result back to the screen that started it. */
    private static void back(Activity from, Intent request, Activity started) {
        // receiveResult calls onActivityResult on `from`; the request must be the Intent popped
        // when `started` was launched, or the result does not match that request.
        shadowOf(from).receiveResult(request, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    /** Taps the confirm button of the dialog shown under the tag. */
    private static void confirm(Activity activity, String tag) throws Exception {
        confirm(activity, tag, R.id.right);
    }

    private static void confirm(Activity activity, String tag, int button) throws Exception {
        // Waits 100 ms so the dialog fragment is committed before it is looked up;
        // findFragmentByTag returns null for a tag that is not yet added.
        settle(100);
        ((DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag))
                .getView().findViewById(button).performClick();
    }
}
