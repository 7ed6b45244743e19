/*
 * Robolectric tests for the firm screens, run against the stub backend and checked both on screen
 * and in the backend state through memberField and sentCode. meTab() signs in and feeds the login
 * result back to the Me tab. hub() continues from there to the manager hub, and departments() to
 * its department list, while firmList() opens the firm list for member M5, who has no firm.
 * click() and confirm() let the main looper run after each tap, so asynchronous work lands before
 * the next check. pick() drives the two-wheel picker dialogs used for regions and trades.
 */
package com.ixlator;

import static com.ixlator.server.EnterpriseHandlers.memberField;
import static com.ixlator.server.EnterpriseHandlers.sentCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.ixlator.apply.ApplyListActivity;
import com.ixlator.department.DepartmentActivity;
import com.ixlator.enterprise.createfirm.CreateFirmActivity;
import com.ixlator.enterprise.departranfer.DepartranferActivity;
import com.ixlator.enterprise.departrole.DepartRoleActivity;
import com.ixlator.enterprise.editfirm.EditFirmActivity;
import com.ixlator.enterprise.firmlist.FirmListActivity;
import com.ixlator.enterprise.joinfirm.JoinFirmActivity;
import com.ixlator.enterprise.managerfirm.FirmManagerActivity;
import com.ixlator.enterprise.transfer.TransferActivity;
import com.ixlator.entity.MemberEntity;
import com.ixlator.frimframe.frimdepartment.FrimDepartActivity;
import com.ixlator.login.LoginActivity;
import com.ixlator.register.enterprise.EnterpriseActivity;
import com.ixlator.utils.AppPreferences;
import com.ixlator.utils.UserInfoHolder;
import com.ixlator.view.VerificationCodeInput;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Firms: find and join one, create one, register one, manage it, edit it, hand over the manager right, departments. */
public class EnterpriseTest extends AppRunner {

    @Test
    public void memberWithoutFirmBrowsesSearchesAndPagesFirms() throws Exception {
        Activity list = firmList();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recycler_view);
        // The first page holds 20 firms. Scrolling to index 19, the last row, loads the next page,
        // which brings the total to 22.
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 20 && texts(list).contains("锦华大酒店")));
        rows.scrollToPosition(19);
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 22));
        EditText box = (EditText) list.findViewById(R.id.search_view);
        box.setText("锦华");
        click(list, R.id.search_btn);
        // Searching 锦华 replaces the list with the one matching firm.
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 1));
        // Clearing the box shows page 1 of all firms again, not added to the row shown.
        box.setText("");
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 20));
        // With the box empty, the search button only asks for input through the
        // search_input_prompt toast.
        click(list, R.id.search_btn);
        assertEquals(list.getString(R.string.search_input_prompt), ShadowToast.getTextOfLatestToast());
        // A name that no firm has shows the error view with the no-data text in place of rows.
        box.setText("无此企业");
        click(list, R.id.search_btn);
        assertTrue(waitFor(() -> list.findViewById(R.id.mine_data_error).isShown()
                && texts(list).contains(list.getString(R.string.hotel_info_data_is_null_txt))));
    }

    @Test
    public void memberAppliesToJoinFirmWithDepartmentAndRole() throws Exception {
        Activity list = firmList();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> rows.getChildCount() > 0));
        // Tapping the first row opens the join form for firm H1 and closes the list.
        tapInList(rows.getChildAt(0).findViewById(R.id.child_list_item_click));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(JoinFirmActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("H1", intent.getStringExtra("hotel_id"));
        assertTrue(list.isFinishing());
        Activity join = start(intent);
        assertTrue(texts(join).contains("锦华大酒店"));
        EditText name = (EditText) join.findViewById(R.id.submit_user_name);
        assertEquals("赵敏", name.getText().toString());
        // Submitting before a department is picked is refused after the confirm dialog tagged
        // join, with a toast.
        click(join, R.id.submit_icon_view);
        confirm(join, "join");
        assertEquals("必须选择部门与岗位!", ShadowToast.getTextOfLatestToast());

        click(join, R.id.submit_department);
        Intent pick = shadowOf(join).getNextStartedActivity();
        assertEquals(DepartmentActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("H1", pick.getStringExtra("hotel_id"));
        // The department picker's answer (the picker itself is tested with the people screens).
        shadowOf(join).receiveResult(pick, 100, new Intent().putExtra("depart_name", "客房部").putExtra("depart_id", "D2")
                .putExtra("hotel_roleId", "R4").putExtra("hotel_roleName", "服务员"));
        // The picked department and role show joined by an underscore: 客房部 and 服务员 give 客房部_服务员.
        assertTrue(texts(join).contains("客房部_服务员"));
        // An empty name is refused after the confirm dialog, with the join_firm_confirm_username
        // toast.
        name.setText("");
        click(join, R.id.submit_icon_view);
        confirm(join, "join");
        assertEquals(join.getString(R.string.join_firm_confirm_username), ShadowToast.getTextOfLatestToast());
        name.setText("赵敏");
        click(join, R.id.submit_icon_view);
        confirm(join, "join");
        // A complete application finishes the form and stores applyhotel Y in the preferences.
        assertTrue(waitFor(join::isFinishing));
        assertEquals(join.getString(R.string.join_firm_saved), ShadowToast.getTextOfLatestToast());
        assertEquals("Y", AppPreferences.getDefault().getString("applyhotel"));
        // The application waits for the manager: firm, department and role, not yet a member (no isManager).
        assertEquals("H1", memberField(server.state, "M5", "hotelId"));
        assertEquals("R4", memberField(server.state, "M5", "roleId"));
        assertNull(memberField(server.state, "M5", "isManager"));
    }

    @Test
    public void memberCreatesFirmThatTheNextSearchFinds() throws Exception {
        Activity list = firmList();
        // The create-firm link sits on the firm list itself and is found by its text.
        MainScreenTest.find(list, list.getString(R.string.user_join_new_firm)).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(CreateFirmActivity.class.getName(), intent.getComponent().getClassName());
        Activity create = start(intent);
        ((EditText) create.findViewById(R.id.create_enterprise_name)).setText("百味轩");
        // Missing fields are refused in turn. With only a name set, the toast is
        // createFirm_hanlden_retry7. After pick(2, 0) sets the address, the trade is asked for.
        click(create, R.id.create_enterprise_finish);
        assertEquals(create.getString(R.string.createFirm_hanlden_retry7), ShadowToast.getTextOfLatestToast());
        click(create, R.id.create_enterprise_address);
        pick(2, 0);
        click(create, R.id.create_enterprise_finish);
        assertEquals("请选择所属行业", ShadowToast.getTextOfLatestToast());
        // An empty trade list is not kept: the next tap asks again.
        JsonArray industries = server.state.table("industries"), seeded = industries.deepCopy();
        while (industries.size() > 0) industries.remove(0);
        click(create, R.id.create_enterprise_trade);
        assertTrue(waitFor(() -> create.getString(R.string.createRequest_error).equals(ShadowToast.getTextOfLatestToast())));
        industries.addAll(seeded);
        // The trade picker shows the industries once, also when opened again.
        click(create, R.id.create_enterprise_trade);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // pick(1, 0) chooses the trade shown later as 餐饮中式正餐, which the success below stores as
        // tradeid 21.
        pick(1, 0);
        click(create, R.id.create_enterprise_trade);
        // A NumberPicker's max value is its last index, so a max value of 2 means the first wheel
        // holds three entries after the second opening.
        assertEquals(2, views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, new ArrayList<>()).get(0).getMaxValue());
        pick(1, 0);
        // The earlier pick(2, 0) on the region wheels produced 广东省广州市.
        assertTrue(texts(create).containsAll(List.of("广东省广州市", "餐饮中式正餐")));
        click(create, R.id.create_enterprise_finish);
        assertTrue(waitFor(create::isFinishing));
        assertEquals(create.getString(R.string.enterpriseRegistration_success), ShadowToast.getTextOfLatestToast());
        // A successful creation opens the department framework screen in register mode,
        // frimregister, for the new firm's id. It also makes M5 that firm's manager on the
        // backend.
        Intent frame = shadowOf(create).getNextStartedActivity();
        assertEquals(FrimDepartActivity.class.getName(), frame.getComponent().getClassName());
        assertEquals("frimregister", frame.getStringExtra("frimframe"));
        String hotelId = memberField(server.state, "M5", "hotelId");
        assertEquals(hotelId, frame.getStringExtra("hotel_id"));
        assertEquals("Y", memberField(server.state, "M5", "isManager"));
        assertEquals("21", AppPreferences.getDefault().getString("tradeid"));

        // A fresh firm list, opened directly, finds the new firm by part of its name.
        Activity again = start(new Intent(create, FirmListActivity.class));
        ((EditText) again.findViewById(R.id.search_view)).setText("百味");
        click(again, R.id.search_btn);
        assertTrue(waitFor(() -> texts(again).containsAll(List.of("百味轩", "广东省广州市"))));
    }

    @Test
    public void signedUpUserRegistersEnterpriseFromLoginLink() throws Exception {
        // Signed out, from the Me tab's avatar: the link signs in with what is typed, refusing empty fields.
        Activity main = MainJobsTest.home();
        click(main, R.id.rl_tab_notify);
        click(main, R.id.fm_myinfo_usericon);
        Activity login = start(shadowOf(main).getNextStartedActivity());
        // With both fields empty, the link is refused with the login_empty toast.
        click(login, R.id.login_register_enterprise);
        assertEquals(login.getString(R.string.login_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.login_phone)).setText("13800000005");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        // With phone and password typed, the link signs in as M5, finishes the login screen and
        // passes the stored token to EnterpriseActivity. The stub maps that token back to M5.
        click(login, R.id.login_register_enterprise);
        assertTrue(waitFor(login::isFinishing));
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(EnterpriseActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(UserInfoHolder.getToken(), intent.getStringExtra("token"));
        assertEquals("M5", server.state.member(intent.getStringExtra("token")).get("id").getAsString());
        Activity register = start(intent);
        View done = MainScreenTest.find(register, "完成");
        // The form checks the firm name, then the region, then the user's name. Each is refused
        // with its own toast before the next is checked.
        done.performClick();
        assertEquals(register.getString(R.string.perfect_firm_name_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) register.findViewById(R.id.perfect_firm_name)).setText("云山茶社");
        done.performClick();
        assertEquals(register.getString(R.string.perfect_firm_region_empty), ShadowToast.getTextOfLatestToast());
        click(register, R.id.perfect_firm_address);
        // pick(3, 0) picks the region whose province the stub later records as 浙江省.
        pick(3, 0);
        done.performClick();
        assertEquals(register.getString(R.string.perfect_user_name_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) register.findViewById(R.id.perfect_firm_username)).setText("赵敏敏");
        // With all three fields set, the form submits, finishes and opens the framework screen in
        // register mode. The stub then holds the firm name, province and user name on M5, and the
        // local member becomes a manager.
        done.performClick();
        assertTrue(waitFor(register::isFinishing));
        Intent frame = shadowOf(register).getNextStartedActivity();
        assertEquals(FrimDepartActivity.class.getName(), frame.getComponent().getClassName());
        assertEquals("frimregister", frame.getStringExtra("frimframe"));
        assertEquals(memberField(server.state, "M5", "hotelId"), frame.getStringExtra("hotel_id"));
        assertEquals("云山茶社", memberField(server.state, "M5", "hotelName"));
        assertEquals("浙江省", memberField(server.state, "M5", "province"));
        assertEquals("赵敏敏", memberField(server.state, "M5", "name"));
        assertEquals("Y", UserInfoHolder.getMember().getIsManager());
    }

    @Test
    public void managerHubShowsFirmAndOpensItsScreens() throws Exception {
        Activity hub = hub("13800000001");
        // The hub shows the firm's name and its number, JH001.
        assertTrue(texts(hub).containsAll(List.of("锦华大酒店", "企业编号：JH001")));
        click(hub, R.id.enterprise_editinfo_layout);
        assertEquals(EditFirmActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        // The framework row opens the same screen as registration, but in manage mode, frimmanage,
        // for firm H1.
        click(hub, R.id.enterprise_framework_layout);
        Intent frame = shadowOf(hub).getNextStartedActivity();
        assertEquals(FrimDepartActivity.class.getName(), frame.getComponent().getClassName());
        assertEquals("H1", frame.getStringExtra("hotel_id"));
        assertEquals("frimmanage", frame.getStringExtra("frimframe"));
        // The transfer row opens the department list from which the new manager is picked, as
        // departments() uses below.
        click(hub, R.id.enterprise_transfer_layout);
        assertEquals(DepartranferActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        click(hub, R.id.enterprise_apply_layout);
        assertEquals(ApplyListActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void managerEditsFirmAndChangesTradeWithSmsCode() throws Exception {
        Activity hub = hub("13800000001");
        click(hub, R.id.enterprise_editinfo_layout);
        // Turned at once, the screen still loads and saves: the restored form gets its presenter again.
        Activity edit = Robolectric.buildActivity(EditFirmActivity.class, shadowOf(hub).getNextStartedActivity())
                .setup().recreate().get();
        assertTrue(texts(edit).containsAll(List.of("锦华大酒店", "广东省深圳市", "星级酒店")));
        ((EditText) edit.findViewById(R.id.firm_name_edit)).setText("锦华国际酒店");
        click(edit, R.id.create_enterprise_trade);
        // Changing the trade needs the confirm dialog tagged exitquit, after which an SMS code
        // goes to the manager's phone, 13800000001. The stub keeps the code so the test can read
        // it.
        confirm(edit, "exitquit");
        assertTrue(waitFor(() -> sentCode(server.state, "13800000001") != null));
        String code = sentCode(server.state, "13800000001");
        VerificationCodeInput input = (VerificationCodeInput) shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView().findViewById(R.id.view_verification_code);
        // The wrong code always differs from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        type(input, code.equals("000000") ? "111111" : "000000");
        assertTrue(waitFor(() -> edit.getString(R.string.verification_code_error).equals(ShadowToast.getTextOfLatestToast())));
        type(input, code);
        // Once the right code is typed, the trade picker dialog opens.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        pick(1, 0);
        MainScreenTest.find(edit, edit.getString(R.string.submit)).performClick();
        assertTrue(waitFor(edit::isFinishing));
        // Saving finishes with result code 100. The new firm name then reads on M2, a member of
        // the same firm. M1 holds subdivideid 21, and the local member's hotel name is updated
        // too.
        assertEquals(100, shadowOf(edit).getResultCode());
        assertEquals(edit.getString(R.string.firm_update_successful), ShadowToast.getTextOfLatestToast());
        assertEquals("锦华国际酒店", memberField(server.state, "M2", "hotelName"));
        assertEquals("21", memberField(server.state, "M1", "subdivideid"));
        assertEquals("锦华国际酒店", UserInfoHolder.getMember().getHotelName());
    }

    @Test
    public void departmentsShowHeadCountsAndOpenTheirMembers() throws Exception {
        Activity departs = departments();
        // Each department shows its head count: 前厅部 has 1 and 客房部 has 2.
        assertTrue(waitFor(() -> texts(departs).containsAll(List.of("前厅部", "1", "客房部", "2"))));
        RecyclerView rows = (RecyclerView) departs.findViewById(R.id.addresbook_recyclerview);
        // Row 1 is 客房部. Its people area opens DepartRoleActivity in searchdepa mode for department
        // D2.
        tapInList(rows.getChildAt(1).findViewById(R.id.dept_people_layout));
        Intent intent = shadowOf(departs).getNextStartedActivity();
        assertEquals(DepartRoleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("searchdepa", intent.getStringExtra("searchtype"));
        assertEquals("D2", intent.getStringExtra("depaid"));
        assertEquals("客房部", intent.getStringExtra("departName"));
        Activity members = start(intent);
        assertTrue(waitFor(() -> texts(members).containsAll(List.of("李小红", "张伟"))));
    }

    @Test
    public void managerHandsRightOverWithSmsCodeAcceptedOnceAndOnlyForItsPhone() throws Exception {
        Activity departs = departments();
        RecyclerView rows = (RecyclerView) departs.findViewById(R.id.addresbook_recyclerview);
        assertTrue(waitFor(() -> rows.getChildCount() == 2));
        tapInList(rows.getChildAt(1).findViewById(R.id.dept_people_layout));
        Activity members = start(shadowOf(departs).getNextStartedActivity());
        assertTrue(waitFor(() -> texts(members).contains("李小红")));
        // Tapping 李小红 opens the hand-over screen with that member's phone, 13800000002.
        tapInList(MainScreenTest.find(members, "李小红"));
        Intent intent = shadowOf(members).getNextStartedActivity();
        assertEquals(TransferActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("13800000002", intent.getStringExtra("phone"));
        Activity transfer = start(intent);
        assertTrue(texts(transfer).contains("李小红"));
        // The code goes to the manager's own phone; a malformed one is refused before any request.
        Field mobile = MemberEntity.class.getDeclaredField("mobile");
        mobile.setAccessible(true);
        // The signed-in member's private mobile field is set by reflection to a seven-digit value,
        // so the send button is refused with err_invalid_phone. The field is put back to the
        // manager's number before the real request.
        mobile.set(UserInfoHolder.getMember(), "1380000");
        click(transfer, R.id.permission_code_icon);
        assertEquals(transfer.getString(R.string.err_invalid_phone), ShadowToast.getTextOfLatestToast());
        mobile.set(UserInfoHolder.getMember(), "13800000001");
        click(transfer, R.id.permission_code_icon);
        assertTrue(waitFor(() -> sentCode(server.state, "13800000001") != null));
        String code = sentCode(server.state, "13800000001");
        // A code sent to another phone is refused.
        new URL(server.url() + "/app/public/getIdentifyingCode.go?mobile=13800000002").openStream().close();
        EditText codeView = (EditText) transfer.findViewById(R.id.permission_code_editview);
        codeView.setText(sentCode(server.state, "13800000002"));
        click(transfer, R.id.permission_sure_icon);
        assertTrue(waitFor(() -> "请求失败（错误码：1204）".equals(ShadowToast.getTextOfLatestToast())));
        // Error 1204 leaves the manager right where it was, so M2 is still N.
        assertEquals("N", memberField(server.state, "M2", "isManager"));
        codeView.setText(code);
        click(transfer, R.id.permission_sure_icon);
        assertTrue(waitFor(transfer::isFinishing));
        // With the manager's own code the right moves: M2 becomes Y and M1 becomes N.
        assertEquals("Y", memberField(server.state, "M2", "isManager"));
        assertEquals("N", memberField(server.state, "M1", "isManager"));
        // A code is used once.
        ShadowToast.reset();
        // The toast record is cleared first, so the wait sees a fresh 1204 toast from this second
        // submit rather than the earlier one.
        click(transfer, R.id.permission_sure_icon);
        assertTrue(waitFor(() -> "请求失败（错误码：1204）".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** Member M5 (paid, no firm) signs in from the Me tab; its push-task row then opens the firm list. */
    private Activity firmList() throws Exception {
        // M5 has no firm, and for this member the push-task row leads to the firm list.
        server.state.setPaid("M5", true);
        Activity main = meTab("13800000005");
        click(main, R.id.myinfo_mytask_layout);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FirmListActivity.class.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    /** The Me tab after its avatar's sign-in screen came back signed in. */
    private static Activity meTab(String phone) throws Exception {
        AppPreferences.getDefault().putString("tradeid", "11");
        Activity main = launchApp();
        click(main, R.id.rl_tab_notify);
        click(main, R.id.fm_myinfo_usericon);
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Signing in happens outside the UI. Delivering RESULT_OK to the login request then plays
        // the login screen's return to the Me tab.
        assertTrue(signIn(phone, "123456"));
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, null);
        return main;
    }

    /** The firm-manager hub from the Me tab's firm row, shown to a manager only. */
    private static Activity hub(String phone) throws Exception {
        Activity main = meTab(phone);
        // The wait covers the time until the firm row becomes visible after sign-in.
        assertTrue(waitFor(() -> main.findViewById(R.id.myinfo_enterprise_layout).isShown()));
        click(main, R.id.myinfo_enterprise_layout);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FirmManagerActivity.class.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    /** The firm's departments, from the hub's transfer row. */
    private static Activity departments() throws Exception {
        Activity hub = hub("13800000001");
        click(hub, R.id.enterprise_transfer_layout);
        return start(shadowOf(hub).getNextStartedActivity());
    }

    /** Taps a view of the activity and lets the main looper run (a bound view takes one tap at a time). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the confirm button of the activity's tip dialog with this tag. */
    private static void confirm(Activity activity, String tag) throws Exception {
        // The short pauses let the dialog fragment be added and its view built, and then let the
        // confirmed action run. Here the button is found in the fragment's own view.
        settle(50);
        ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentByTag(tag).getView()
                .findViewById(R.id.btnConfirm).performClick();
        settle(50);
    }

    /** Turns the shown picker's wheels to these items and submits. */
    private static void pick(int first, int second) throws Exception {
        Dialog[] shown = new Dialog[1];
        // shown is a one-element array because the lambda can only capture effectively final
        // locals. The loop keeps the last showing dialog with more than one NumberPicker, which
        // passes over dialogs with a single wheel.
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && views(d.getWindow().getDecorView(), NumberPicker.class, new ArrayList<>()).size() > 1) shown[0] = d;
            }
            return shown[0] != null;
        });
        Dialog dialog = shown[0];
        List<NumberPicker> wheels = views(dialog.getWindow().getDecorView(), NumberPicker.class, new ArrayList<>());
        // setValue selects an index on each wheel. The submit button is then found by its 确定 text
        // and tapped.
        wheels.get(0).setValue(first);
        wheels.get(1).setValue(second);
        for (TextView button : views(dialog.getWindow().getDecorView(), TextView.class, new ArrayList<>())) {
            if ("确定".contentEquals(button.getText())) button.performClick();
        }
    }

    /** The views of a type in a view tree. */
    private static <T> List<T> views(View view, Class<T> type, List<T> out) {
        // Walks the tree depth-first, each parent before its children, collecting into out. It
        // returns out so that calls can be chained.
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), type, out);
        }
        return out;
    }

    /** Types a code into the one-digit boxes. */
    private static void type(VerificationCodeInput input, String code) {
        // Child i of the input receives the i-th character, so the code must not be longer than
        // the number of boxes.
        for (int i = 0; i < code.length(); i++) ((EditText) input.getChildAt(i)).setText(code.substring(i, i + 1));
    }
}
