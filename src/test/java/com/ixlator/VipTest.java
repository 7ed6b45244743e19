/*
 * Drives the settings, membership and payment screens under Robolectric against the stub server.
 * vipCentre signs in and walks from the launcher to the VIP centre, payScreen carries on to the
 * pay screen, and next, click and started chain a tap, a main-looper run and a check of the intent
 * it started. Server state, such as paid flags, published releases and a stopped or restarted
 * server, and the static PayTask.resultStatus are shared with the app. Each test therefore sets
 * them before the taps that read them.
 */
package com.ixlator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.ixlator.JXMApplication;
import com.ixlator.login.LoginActivity;
import com.ixlator.main.homepage.CustomVersionDialogActivity;
import com.ixlator.server.MainHandlers;
import com.ixlator.utils.ChannelUtils;
import com.ixlator.member.OpenMemberActivity;
import com.ixlator.member.invoice.InvoiceActivity;
import com.ixlator.pay_vip.AccountVipCenterActivity;
import com.ixlator.pay_vip.PayOrderActivity;
import com.ixlator.pay_vip.PaySuccessActivity;
import com.ixlator.pay_vip.PublicPayActivity;
import com.ixlator.pay_vip.VipOrderListActivity;
import com.ixlator.server.StubServer;
import com.ixlator.setting.SettingActivity;
import com.ixlator.setting.aboutus.AboutusActivity;
import com.ixlator.utils.AppPreferences;
import com.ixlator.utils.DeviceUtils;
import com.ixlator.utils.UserInfoHolder;
import com.ixlator.utils.VersionUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Settings and membership: cache, log out, the VIP centre, buying, paying (never paid), orders and invoices. */
public class VipTest extends AppRunner {

    /**
     * Runs after every test because PayTask.resultStatus is static, so a status set by one test,
     * as at 469, would otherwise carry into the next.
     */
    @After
    public void alipayAnswersUnpaid() {
        PayTask.resultStatus = "6001";
    }

    @Test
    public void settingsShowsCacheClearsItTogglesNetworkAndLogsOut() throws Exception {
        // The application's start loads the settings (AppRunner clears them after it).
        RuntimeEnvironment.getApplication().onCreate();
        AppPreferences.getDefault().putString("tradeid", "11");
        assertTrue(signIn("13800000002", "123456"));
        // The three files sit in the cache directory itself, in a subdirectory of it and in the
        // separate image cache, so both the measured size and the clear must reach all three
        // places.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        File nested = new File(RuntimeEnvironment.getApplication().getCacheDir(), "http/a.bin");
        File image = new File(ChannelUtils.getImageCacheDir(), "b.0");
        // Files.write does not create missing parent directories, so they are made first.
        nested.getParentFile().mkdirs();
        image.getParentFile().mkdirs();
        // 2048 + 1024 + 1024 = 4096 bytes, which the settings screen shows as "4.00KB" at 334.
        Files.write(junk.toPath(), new byte[2048]);
        Files.write(nested.toPath(), new byte[1024]);
        Files.write(image.toPath(), new byte[1024]);
        Activity main = launchApp();
        click(main, R.id.rl_tab_notify);
        Activity setting = next(main, R.id.myinfo_set_layout, SettingActivity.class);
        TextView cache = (TextView) setting.findViewById(R.id.setting_cacheview);
        assertEquals("4.00KB", cache.getText().toString());
        click(setting, R.id.setting_cache_layout);
        dialog(setting, "cache").getDialog().findViewById(R.id.simple_right).performClick();
        // The empty cache is shown as "0.0B", a different pattern from "4.00KB", so the exact
        // string is asserted.
        assertEquals("0.0B", cache.getText().toString());
        assertFalse(junk.exists() || nested.exists() || image.exists());
        // Opening the settings again measures what is left.
        Activity reopened = next(main, R.id.myinfo_set_layout, SettingActivity.class);
        // A new SettingActivity measures the disk again, so "0.0B" here shows the files stayed
        // deleted rather than only the old label changing.
        assertEquals("0.0B", ((TextView) reopened.findViewById(R.id.setting_cacheview)).getText().toString());

        // Confirming the "switch" dialog stores "N" as the open-network setting, which
        // DeviceUtils.getOpenNetwork reads back.
        click(setting, R.id.setting_wifi_icon);
        dialog(setting, "switch").getDialog().findViewById(R.id.simple_right).performClick();
        assertEquals("N", DeviceUtils.getOpenNetwork());
        Activity about = next(setting, R.id.setting_about_layout, AboutusActivity.class);
        assertTrue(texts(about).contains(VersionUtils.getVersionName(about)));
        // The server offers no newer version.
        click(setting, R.id.setting_updateapp_layout);
        assertTrue(waitFor(() -> setting.getString(R.string.setting_update_newest).equals(ShadowToast.getTextOfLatestToast())));
        // Only the toast appears; no fragment is added under the "update" tag, so dialog returns
        // null.
        assertNull(dialog(setting, "update"));

        // The token is read before logging out because logout clears it locally, and the server
        // lookup at 357 needs the old value to show the server session ended too.
        String token = UserInfoHolder.getToken();
        click(setting, R.id.setting_exit_text);
        assertTrue(waitFor(setting::isFinishing));
        assertNull(UserInfoHolder.getToken());
        assertNull(server.state.member(token));
        // After logout a fresh launch shows the sign-in prompt on the Me tab, and the VIP row
        // leads to LoginActivity.
        Activity again = launchApp();
        click(again, R.id.rl_tab_notify);
        assertTrue(texts(again).contains(again.getString(R.string.click_to_login)));
        click(again, R.id.myinfo_vip_layout);
        started(again, LoginActivity.class);
    }

    @Test
    public void settingsUpdateCheckOffersTheServersNewVersionAndInstallsIt() throws Exception {
        // The release (version code 2, name "1.1") is published before onCreate and launch, so
        // both the home tab's check and the settings check see it.
        MainHandlers.release(server.state, 2, "1.1");
        RuntimeEnvironment.getApplication().onCreate();
        AppPreferences.getDefault().putString("tradeid", "11");
        Activity main = launchApp();
        // The start is taken off the main activity's queue here, which also shows that the home
        // tab checks for updates on its own.
        started(main, CustomVersionDialogActivity.class); // the home tab's own check
        click(main, R.id.rl_tab_notify);
        Activity setting = next(main, R.id.myinfo_set_layout, SettingActivity.class);
        click(setting, R.id.setting_updateapp_layout);
        // The fragment is added before its view exists, so the wait covers both before the view is
        // read.
        assertTrue(waitFor(() -> dialog(setting, "update") != null && dialog(setting, "update").getView() != null));
        View update = dialog(setting, "update").getView();
        assertEquals("修复了已知问题。", ((TextView) update.findViewById(R.id.update_title)).getText().toString());
        // The check stores the offered version code "2" in the setting held by DeviceUtils.
        assertEquals("2", DeviceUtils.getSetting().getVersion());
        update.findViewById(R.id.btnUpdate).performClick();
        assertTrue(waitFor(() -> shadowOf(setting).peekNextStartedActivity() != null));
        // The expected file is the APK path ChannelUtils.buildApkPath forms from the running app's
        // version code.
        MainJobsTest.assertInstalls(shadowOf(setting).getNextStartedActivity(),
                new File(ChannelUtils.buildApkPath(String.valueOf(JXMApplication.getVersionCode()))));
    }

    @Test
    public void vipCentreShowsMembershipAndOpensBuyingAndOrders() throws Exception {
        // The member is unpaid at this point, so the centre shows vip_no.
        Activity centre = vipCentre();
        assertTrue(texts(centre).contains("李小红"));
        assertTrue(texts(centre).contains(centre.getString(R.string.vip_no)));
        // The order-list start is taken off the queue so that next, on the purchase row, sees only
        // the buying screen's intent.
        click(centre, R.id.my_order_view);
        started(centre, VipOrderListActivity.class);
        next(centre, R.id.purchase_view, OpenMemberActivity.class);

        // The old centre is not re-read: a new vipCentre pass signs in again and must then show
        // vip_yes.
        server.state.setPaid("M2", true);
        assertTrue(texts(vipCentre()).contains(centre.getString(R.string.vip_yes)));
    }

    @Test
    public void buyingPicksPackageAndCycleRefusesWrongAgentCodeAndOpensPayment() throws Exception {
        Activity buy = next(vipCentre(), R.id.purchase_view, OpenMemberActivity.class);
        RecyclerView suits = (RecyclerView) buy.findViewById(R.id.act_open_member_suit_recy);
        RecyclerView cycles = (RecyclerView) buy.findViewById(R.id.act_open_member_time_recy);
        TextView money = (TextView) buy.findViewById(R.id.act_open_member_money);
        // The first package and cycle are preselected at 30.00; choosing the second package leaves
        // one cycle at 9800.00.
        assertTrue(waitFor(() -> texts(buy).contains("企业会员") && "30.00".equals(money.getText().toString())));
        suits.getChildAt(1).performClick();
        assertTrue(waitFor(() -> cycles.getChildCount() == 1 && "9800.00".equals(money.getText().toString())));

        EditText agent = (EditText) buy.findViewById(R.id.act_open_member_proxy_money_rl_input);
        // An unknown agent code only toasts and leaves the price alone; "A001" lowers 9800.00 to
        // 8800.00, so 1000.00 comes off.
        agent.setText("B999");
        click(buy, R.id.act_open_member_proxy_money_rl_no);
        assertTrue(waitFor(() -> "代理商编码不存在".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("9800.00", money.getText().toString());
        agent.setText("A001");
        click(buy, R.id.act_open_member_proxy_money_rl_no);
        assertTrue(waitFor(() -> "8800.00".equals(money.getText().toString())));

        // The pay screen receives the price id, the accepted agent code and the discounted price
        // as string extras.
        click(buy, R.id.pay_btn);
        Intent pay = started(buy, PayOrderActivity.class);
        assertEquals("PR21", pay.getStringExtra("memberPriceId"));
        assertEquals("A001", pay.getStringExtra("agentCode"));
        assertEquals("8800.00", pay.getStringExtra("price"));
    }

    @Test
    public void payingFailsWithTheCodesMessageAndMembershipStaysUnpaid() throws Exception {
        // payScreen picks the first package's first cycle, listed here as its name and period.
        Activity pay = payScreen(vipCentre());
        assertTrue(texts(pay).contains("个人会员 一个月"));
        click(pay, R.id.pay_btn);
        // The failed payment is seen only through the ErrorLogger log, and no activity is started.
        assertTrue(waitFor(() -> ShadowLog.getLogsForTag("ErrorLogger").stream().anyMatch(l -> l.msg.startsWith("支付失败!"))));
        assertNull(shadowOf(pay).getNextStartedActivity());
        // Signing in again reloads the member from the server, so the 0 read below comes from the
        // server.
        assertTrue(signIn("13800000002", "123456"));
        assertEquals(0, (int) UserInfoHolder.getMember().getBooleantype());
    }

    @Test
    public void orderListShowsTheUnpaidOrderAndItsInvoiceIsRequested() throws Exception {
        Activity centre = vipCentre();
        Activity pay = payScreen(centre);
        click(pay, R.id.pay_btn);
        // Waits until the payment attempt has ended and logged before the order list is opened,
        // which then holds that single 30.00 unpaid order.
        assertTrue(waitFor(() -> !ShadowLog.getLogsForTag("ErrorLogger").isEmpty()));
        Activity orders = next(centre, R.id.my_order_view, VipOrderListActivity.class);
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.public_recyclerview);
        assertTrue(waitFor(() -> list.getChildCount() == 1 && texts(orders).contains("30.00  未支付")));
        tapInList(list.getChildAt(0).findViewById(R.id.order_invoice));
        Intent intent = started(orders, InvoiceActivity.class);
        // The order number passed to the invoice screen is eight digits followed by 000001.
        assertTrue(intent.getStringExtra("order").matches("\\d{8}000001"));
        Activity invoice = start(intent);

        // An empty submit shows the error view; choosing the second invoice type hides the
        // act_invoice_ll section, after which name, phone and address are enough.
        click(invoice, R.id.act_invoice_sure);
        assertTrue(invoice.findViewById(R.id.act_invoice_error).isShown());
        ((RadioButton) invoice.findViewById(R.id.act_invoice_type_rg2)).setChecked(true);
        assertFalse(invoice.findViewById(R.id.act_invoice_ll).isShown());
        ((EditText) invoice.findViewById(R.id.act_invoice_name)).setText("李小红");
        ((EditText) invoice.findViewById(R.id.act_invoice_phone)).setText("13800000002");
        ((EditText) invoice.findViewById(R.id.act_invoice_address)).setText("深圳市");
        click(invoice, R.id.act_invoice_sure);
        // A successful submit closes the invoice screen, and a reopened order list marks the order
        // as invoiced.
        assertTrue(waitFor(invoice::isFinishing));
        Activity reopened = next(centre, R.id.my_order_view, VipOrderListActivity.class);
        assertTrue(waitFor(() -> texts(reopened).contains("发票已申请")));
    }

    @Test
    public void paidByAlipayShowsSuccessAndCompanyTransferShowsBank() throws Exception {
        Activity pay = payScreen(vipCentre());
        Activity transfer = next(pay, R.id.public_pay_view, PublicPayActivity.class);
        // The company-transfer screen's number button opens a plain dialog, checked through
        // ShadowDialog.
        click(transfer, R.id.custom_number_btn);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // With this status the same pay tap leads to PaySuccessActivity instead of failing.
        PayTask.resultStatus = "9000";
        click(pay, R.id.pay_btn);
        Activity success = start(started(pay, PaySuccessActivity.class));
        // After a successful payment the app stores "1" under the token as key in the preferences.
        assertEquals("1", AppPreferences.getDefault().getString(UserInfoHolder.getToken()));
        click(success, R.id.find_vip_btn);
        assertTrue(success.isFinishing());
    }

    @Test
    public void unknownTokenSendsToSignInAndUnreachableServerFailsTheOrder() throws Exception {
        Activity centre = vipCentre();
        Activity pay = payScreen(centre);
        // With the server stopped the request cannot connect, and the app toasts the failure with
        // error code -1.
        server.stop();
        click(pay, R.id.pay_btn);
        assertTrue(waitFor(() -> "请求失败（错误码：-1）".equals(ShadowToast.getTextOfLatestToast())));

        // The restarted server starts with empty state and may listen on another address, so
        // app.server is pointed at it. The old token is unknown there, and the pay, orders and
        // buying screens each send the user to LoginActivity.
        server = StubServer.start();
        System.setProperty("app.server", server.url());
        click(pay, R.id.pay_btn);
        started(pay, LoginActivity.class);
        Activity orders = next(centre, R.id.my_order_view, VipOrderListActivity.class);
        started(orders, LoginActivity.class);
        Activity buy = next(centre, R.id.purchase_view, OpenMemberActivity.class);
        started(buy, LoginActivity.class);
    }

    /** Signed in, from the launcher: the Me tab, once it shows the member, and its VIP row. */
    private Activity vipCentre() throws Exception {
        // Waiting for the member's name makes sure the Me tab has loaded the member before the VIP
        // row is tapped.
        AppPreferences.getDefault().putString("tradeid", "11");
        assertTrue(signIn("13800000002", "123456"));
        Activity main = launchApp();
        click(main, R.id.rl_tab_notify);
        assertTrue(waitFor(() -> texts(main).contains("李小红")));
        return next(main, R.id.myinfo_vip_layout, AccountVipCenterActivity.class);
    }

    /** The first package's first cycle at the official price, on the pay screen. */
    private Activity payScreen(Activity centre) throws Exception {
        Activity buy = next(centre, R.id.purchase_view, OpenMemberActivity.class);
        // Waits for the preselected price so the pay tap has a package and cycle to order.
        assertTrue(waitFor(() -> "30.00".equals(((TextView) buy.findViewById(R.id.act_open_member_money)).getText().toString())));
        return next(buy, R.id.pay_btn, PayOrderActivity.class);
    }

    /** A tap on a view, then the main looper runs (the debounced listeners take one tap a frame). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Without this run a second click soon after could be swallowed by the debounce.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and starts the activity it opens, which must be of the given class. */
    private static Activity next(Activity activity, int id, Class<?> type) throws Exception {
        click(activity, id);
        // The intent is checked by started and then run as a real activity by start.
        return start(started(activity, type));
    }

    /** Waits until the activity has started another, which must be of the given class. */
    private static Intent started(Activity activity, Class<?> type) throws Exception {
        // peekNextStartedActivity waits without consuming; getNextStartedActivity then removes the
        // intent, so the following call sees the next one.
        assertTrue(waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Returns null when no fragment has the tag, which the assertion at 351 relies on.
     */
    private static DialogFragment dialog(Activity activity, String tag) {
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }
}
