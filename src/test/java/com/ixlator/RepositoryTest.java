/*
 * Robolectric tests drive the question bank tab, the information details page, feedback and
 * customer service, the about screen and the agreement page against a stub server, then check the
 * intents started, the texts shown, the toasts and what the server recorded. Most tests set the
 * "tradeid" preference, optionally sign in, launch the app and click through real views. openBank
 * and openPractice bring the main screen to a loaded bank tab and open a practice from it. tapRow
 * idles the main looper before each list tap. Tests that stop the server start a fresh one and put
 * its URL in the "app.server" system property.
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
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlator.agreement.AgreementActivity;
import com.ixlator.answerprac.AnsPracActivity;
import com.ixlator.contentdetails.ConDetailsActivity;
import com.ixlator.feedback.FeedBackActivity;
import com.ixlator.login.LoginActivity;
import com.ixlator.server.RepositoryHandlers;
import com.ixlator.server.StubServer;
import com.ixlator.setting.aboutus.AboutusActivity;
import com.ixlator.utils.AppPreferences;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The question bank tab (repository.repques), information details (contentdetails), feedback and
 * customer service, about us and the agreement page.
 */
public class RepositoryTest extends AppRunner {

    /** Signs in (when a phone is given), starts the app and opens the question bank tab. */
    private Activity openBank(String phone) throws Exception {
        // Stored before signing in and launching, so the value is in place when the app starts.
        AppPreferences.getDefault().putString("tradeid", "11");
        // A null phone leaves the app as a guest; every account here signs in with the same
        // password.
        if (phone != null) assertTrue(signIn(phone, "123456"));
        Activity main = launchApp();
        main.findViewById(R.id.rl_tab_answer).performClick();
        // The group row only appears once the bank's data has loaded, so the helper returns a
        // filled tab or fails the assertion.
        assertTrue(waitFor(() -> texts(main).contains("前厅服务")));
        return main;
    }

    /** Expands the first knowledge group shown and taps its practice. */
    private static void openPractice(Activity main, String practice) {
        // The practice rows stay hidden until a group is expanded, so the expand label must be
        // clicked before the practice name can be found.
        MainScreenTest.find(main, "展开练习").performClick();
        MainScreenTest.find(main, practice).performClick();
    }

    /**
     * Before expanding, only departments and groups show. Expanding the first group shows its
     * practices, its label turns to collapse, and the second group keeps its expand label and
     * hidden practice.
     */
    @Test
    public void bankShowsDepartmentsAndTheirGroups() throws Exception {
        Activity main = openBank("13800000001");
        assertTrue(texts(main).containsAll(Arrays.asList("整体题库", "前厅部", "客房部", "前厅服务", "客房服务")));
        assertFalse(texts(main).contains("接待礼仪练习"));
        MainScreenTest.find(main, "展开练习").performClick();
        assertTrue(texts(main).containsAll(Arrays.asList("收起练习", "接待礼仪练习", "入住登记练习", "展开练习")));
        assertFalse(texts(main).contains("客房清洁练习"));
        // Tapping a department swaps the whole-bank groups for that department's own groups.
        tapRow(main, "前厅部");
        assertTrue(waitFor(() -> texts(main).contains("前厅部制度")));
        assertFalse(texts(main).contains("前厅服务"));
        tapRow(main, "整体题库");
        // Both conditions are checked together, so a list still holding the department's groups
        // does not pass.
        assertTrue(waitFor(() -> texts(main).contains("前厅服务") && !texts(main).contains("前厅部制度")));
    }

    /**
     * M1 is made a paying member before the first phone signs in, so the practice opens directly.
     */
    @Test
    public void paidMemberOpensPracticeWithItsRank() throws Exception {
        server.state.setPaid("M1", true);
        Activity main = openBank("13800000001");
        openPractice(main, "接待礼仪练习");
        // A whole-bank practice carries rank PUBLIC, and a department practice (below) carries
        // SPECIAL.
        assertPractice(shadowOf(main).getNextStartedActivity(), "P111", "PUBLIC");
        tapRow(main, "前厅部");
        assertTrue(waitFor(() -> texts(main).contains("前厅部制度")));
        openPractice(main, "交接班制度练习");
        assertPractice(shadowOf(main).getNextStartedActivity(), "PD11", "SPECIAL");
    }

    /**
     * Checks the target class and the three extras the practice screen is started with. From the
     * bank the type is PRACTICE for both ranks.
     */
    private static void assertPractice(Intent intent, String id, String rank) {
        assertEquals(AnsPracActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getStringExtra("practiceid"));
        assertEquals(rank, intent.getStringExtra("practicetrank"));
        assertEquals("PRACTICE", intent.getStringExtra("practicetype"));
    }

    /**
     * A guest is sent to the login screen. A signed-in member who has not paid gets a dialog
     * instead, and no activity starts.
     */
    @Test
    public void practiceAsksGuestsToSignInAndRefusesNonMembers() throws Exception {
        Activity guest = openBank(null);
        openPractice(guest, "接待礼仪练习");
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        Activity main = openBank("13800000002");
        openPractice(main, "接待礼仪练习");
        // Idling lets the pending fragment transaction run, so the dialog fragment can be found
        // under its tag and is showing.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("noPer");
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("开通会员后才能练习", ((TextView) dialog.getView().findViewById(R.id.message)).getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * With the server down, the department tap shows the error view. Its retry button then reloads
     * the bank once the server is back.
     */
    @Test
    public void bankErrorRetriesAndAnUnknownTokenGoesToSignIn() throws Exception {
        Activity main = openBank("13800000001");
        View errorView = main.findViewById(R.id.repos_error_view);
        server.stop();
        tapRow(main, "前厅部");
        assertTrue(waitFor(() -> errorView.getVisibility() == View.VISIBLE));

        // The fresh server does not know the earlier sign-in, so the test signs in again before
        // retrying.
        restartServer();
        assertTrue(signIn("13800000001", "123456"));
        errorView.findViewById(R.id.tv_error_view_button).performClick();
        assertTrue(waitFor(() -> errorView.getVisibility() == View.GONE && texts(main).contains("前厅服务")));
        // After the retry each header appears exactly once, so the reload replaced the list rather
        // than appending to it.
        assertEquals(1, Collections.frequency(texts(main), "整体题库"));
        assertEquals(1, Collections.frequency(texts(main), "客房部"));

        // A second restart without signing in leaves the app holding a token the new server does
        // not know, and the next request ends on the login screen.
        restartServer();
        tapRow(main, "客房部");
        // peek leaves the intent in place, so the following getNextStartedActivity still returns
        // it.
        assertTrue(waitFor(() -> shadowOf(main).peekNextStartedActivity() != null));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Replaces the inherited server field, so later uses of server.state read the new instance.
     */
    private void restartServer() throws Exception {
        server.stop();
        server = StubServer.start();
        System.setProperty("app.server", server.url());
    }

    /**
     * Not signed in: the home screen's information row opens the details page with its type and
     * id. The page then loads the URL that came with the information.
     */
    @Test
    public void informationRowOpensItsPage() throws Exception {
        AppPreferences.getDefault().putString("tradeid", "11");
        Activity main = launchApp();
        assertTrue(waitFor(() -> texts(main).contains("酒店业服务质量评定新标准发布")));
        tapRow(main, "酒店业服务质量评定新标准发布");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ConDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("classifybus", intent.getStringExtra("classifytype"));
        assertEquals("i12", intent.getStringExtra("classifyid"));
        Activity details = start(intent);
        assertTrue(texts(details).contains("资讯详情"));
        // The WebView shadow records the last URL given to it, which is the page the details
        // screen opened.
        assertEquals("http://news.example/i12.html", shadowOf((WebView) details.findViewById(R.id.mWebView)).getLastLoadedUrl());
    }

    /**
     * Without a page URL the details screen asks the server. Id i11 closes the progress dialog
     * with no toast, and the unknown id "nope" shows the error toast with code 6.
     */
    @Test
    public void detailsWithoutPageAskTheServerAndScreensSurviveRecreation() throws Exception {
        // putExtra changes this same intent, so later starts reuse it with whatever id was last
        // put in.
        Intent business = new Intent(RuntimeEnvironment.getApplication(), ConDetailsActivity.class)
                .putExtra("classifytype", "classifybus").putExtra("classifyid", "i11");
        start(business);
        // Waits until the latest dialog has closed, which marks the request as finished.
        assertTrue(waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        assertNull(ShadowToast.getLatestToast());
        // Overwrites the id on the shared intent, so this start asks for an unknown information.
        start(business.putExtra("classifyid", "nope"));
        assertTrue(waitFor(() -> "请求失败（错误码：6）".equals(ShadowToast.getTextOfLatestToast())));
        // With a page, the information is asked for beside it, and its error shows too.
        ShadowToast.reset();
        // Copying the intent keeps the page URL off the shared one for this start.
        start(new Intent(business).putExtra("classifyurl", "http://news.example/nope.html"));
        assertTrue(waitFor(() -> "请求失败（错误码：6）".equals(ShadowToast.getTextOfLatestToast())));

        // Recreated (e.g. turned), a screen keeps its presenter: the page loads again, feedback still sends.
        ActivityController<ConDetailsActivity> page = Robolectric.buildActivity(ConDetailsActivity.class,
                business.putExtra("classifyid", "i11").putExtra("classifyurl", "http://news.example/i11.html")).setup();
        // recreate() replaces the activity, so get() returns the new instance, whose WebView must
        // have loaded the page again.
        WebView web = page.recreate().get().findViewById(R.id.mWebView);
        assertEquals("http://news.example/i11.html", shadowOf(web).getLastLoadedUrl());
        // The feedback screen is recreated before use, then sent with text to show sending still
        // works.
        ActivityController<FeedBackActivity> feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().recreate();
        ((EditText) feedback.get().findViewById(R.id.id_et_sendcontent)).setText("好用");
        feedback.get().findViewById(R.id.toolbar_menu_title).performClick();
        assertTrue(waitFor(() -> "感谢您的宝贵意见！".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** Starts the app signed in as M2 and opens feedback from the Me tab. */
    private Activity openFeedback() throws Exception {
        // The second phone signs in as M2, the member the feedback is later checked against.
        AppPreferences.getDefault().putString("tradeid", "11");
        assertTrue(signIn("13800000002", "123456"));
        Activity main = launchApp();
        // The Me tab holds the feedback row, so it is opened before the row is clicked.
        main.findViewById(R.id.rl_tab_notify).performClick();
        main.findViewById(R.id.myinfo_feedback_layout).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), intent.getComponent().getClassName());
        // Starts the feedback screen from the captured intent and returns it.
        return start(intent);
    }

    /**
     * An empty send is refused with a toast straight away, so no wait is needed. A filled one
     * thanks the member, clears the box and stores one suggestion with its content and member id
     * on the server.
     */
    @Test
    public void feedbackIsKeptAndAnEmptyOneRefused() throws Exception {
        Activity feedback = openFeedback();
        View send = feedback.findViewById(R.id.toolbar_menu_title);
        assertEquals("发送", ((TextView) send).getText().toString());
        send.performClick();
        assertEquals("反馈内容不可以为空", ShadowToast.getTextOfLatestToast());
        EditText content = feedback.findViewById(R.id.id_et_sendcontent);
        content.setText("希望增加更多练习");
        send.performClick();
        assertTrue(waitFor(() -> "感谢您的宝贵意见！".equals(ShadowToast.getTextOfLatestToast())));
        // The text box is emptied after a successful send.
        assertEquals("", content.getText().toString());
        // Exactly one entry shows that the refused empty send stored nothing.
        assertEquals(1, RepositoryHandlers.suggestions(server.state).size());
        assertEquals("希望增加更多练习", RepositoryHandlers.suggestions(server.state).get(0).getAsJsonObject().get("content").getAsString());
        assertEquals("M2", RepositoryHandlers.suggestions(server.state).get(0).getAsJsonObject().get("memberId").getAsString());
    }

    /**
     * Contact starts a VIEW intent whose URI has the chat scheme, the account in "uin" and a
     * greeting in "message", and shows no error toast.
     */
    @Test
    public void customerServiceStartsQqChat() throws Exception {
        Activity feedback = openFeedback();
        feedback.findViewById(R.id.id_tv_contact).performClick();
        Intent chat = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("mqqwpa", chat.getData().getScheme());
        assertEquals("YOUR_SERVICE_QQ", chat.getData().getQueryParameter("uin"));
        assertEquals("你好!", chat.getData().getQueryParameter("message"));
        assertNull(ShadowToast.getLatestToast());
    }

    /**
     * The settings row on the Me tab opens settings, whose about row opens the about screen with
     * the app's version name.
     */
    @Test
    public void aboutFromSettingsShowsVersion() throws Exception {
        AppPreferences.getDefault().putString("tradeid", "11");
        Activity main = launchApp();
        main.findViewById(R.id.rl_tab_notify).performClick();
        main.findViewById(R.id.myinfo_set_layout).performClick();
        Activity settings = start(shadowOf(main).getNextStartedActivity());
        settings.findViewById(R.id.setting_about_layout).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutusActivity.class.getName(), intent.getComponent().getClassName());
        Activity about = start(intent);
        assertTrue(texts(about).contains("关于我们"));
        assertEquals("1.0", ((TextView) about.findViewById(R.id.about_version_name)).getText().toString());
    }

    /**
     * The user icon opens login. With phone and password filled, the enterprise sign-up link
     * finishes login and starts sign-up. Its agreement link opens the enterprise service agreement
     * page.
     */
    @Test
    public void agreementFromEnterpriseSignUpLoadsItsPage() throws Exception {
        AppPreferences.getDefault().putString("tradeid", "11");
        Activity main = launchApp();
        main.findViewById(R.id.rl_tab_notify).performClick();
        main.findViewById(R.id.fm_myinfo_usericon).performClick();
        Activity login = start(shadowOf(main).getNextStartedActivity());
        ((EditText) login.findViewById(R.id.login_phone)).setText("13800000005");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        login.findViewById(R.id.login_register_enterprise).performClick();
        // Login finishes before sign-up can be taken from its started intents.
        assertTrue(waitFor(login::isFinishing));
        Activity signUp = start(shadowOf(login).getNextStartedActivity());
        signUp.findViewById(R.id.register_agreement_service).performClick();
        Intent intent = shadowOf(signUp).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("enterprise", intent.getStringExtra("registrqtype"));
        Activity agreement = start(intent);
        assertTrue(texts(agreement).containsAll(Arrays.asList("服务协议", "企业服务协议")));
        WebView web = agreement.findViewById(R.id.agreement_webview);
        assertEquals("https://service.example/enterpriseservice.html", shadowOf(web).getLastLoadedUrl());
        // A failed image or script keeps the page; a failed page shows the bundled error page.
        shadowOf(web).getWebViewClient().onReceivedError(web, request(false), null);
        assertEquals("https://service.example/enterpriseservice.html", shadowOf(web).getLastLoadedUrl());
        // A main-frame failure replaces the page with the bundled error page.
        shadowOf(web).getWebViewClient().onReceivedError(web, request(true), null);
        assertEquals("file:///android_asset/error.html", shadowOf(web).getLastLoadedUrl());
    }

    /** A WebView request that answers only whether it is for the main frame. */
    private static WebResourceRequest request(boolean mainFrame) {
        // The proxy answers every method call with the boolean, so only methods returning boolean
        // give a usable answer; isForMainFrame is one of them.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> mainFrame);
    }

    /** Taps the list row showing the text, a while after any earlier tap (so it is no double tap). */
    private static void tapRow(Activity activity, String text) {
        // Advances the main looper's clock by 500 ms, so the tap comes well after any earlier one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        tapInList(MainScreenTest.find(activity, text));
    }
}
