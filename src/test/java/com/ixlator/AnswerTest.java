/*
 * Robolectric tests that drive the practice, timed practice, exam, task and report screens against
 * the stub backend held in the inherited server field. The practice() and exam() helpers mark
 * member M2 as paid and walk the real navigation to an answer screen. Tests then wait for question
 * text, tap options inside a pager page through page() and tapOption(), and end a round with
 * confirm(). Started intents are read from the Robolectric shadow and opened with start(), while
 * results are handed back by hand with receiveResult. newServer() swaps the backend mid-test, so
 * any later server.state call acts on the new backend.
 */
package com.ixlator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlator.answerprac.AnsPracActivity;
import com.ixlator.answerprac.pracscore.PracScoreActivity;
import com.ixlator.answerprac.practestscore.PracTestScoreActivity;
import com.ixlator.answertask.AnswerTaskActivity;
import com.ixlator.answertest.AnsTestActivity;
import com.ixlator.answertest.taskscore.TaskScoreActivity;
import com.ixlator.answertest.testscore.TestScoreActivity;
import com.ixlator.cusview.answer.AnswerAdapter;
import com.ixlator.entity.AnswerEntity;
import com.ixlator.erroreturn.ErroReturnActivity;
import com.ixlator.login.LoginActivity;
import com.ixlator.utils.AppPreferences;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Answering: practice and its score, the timed exam and its score, a task's questions, reporting a question. */
public class AnswerTest extends AppRunner {

    @Test
    public void practiceGradesOnTapShowsCardAndScoreThenContinues() throws Exception {
        Activity prac = practice("前厅服务", "接待礼仪练习");
        assertTrue(waitFor(() -> texts(prac).toString().contains("客人到达前台时")));
        // Option B is right for the first question. A right answer moves the pager on, so the next
        // wait sees the second question's text.
        tapOption(prac, R.id.answer_prac_viewpager, 0, R.id.ans_B_layout);
        assertTrue(waitFor(() -> texts(prac).toString().contains("为客人指引方向时")));
        tapOption(prac, R.id.answer_prac_viewpager, 1, R.id.ans_A_layout);
        // a wrong answer shows the right one and the remark, and stays on the question
        assertTrue(waitFor(() -> "1".equals(text(prac, R.id.tv_wrong_num))));
        assertTrue(texts(prac).containsAll(Arrays.asList("正确答案: B", "指引时五指并拢、掌心向上，以示尊重。")));
        // The earlier right answer still counts, so the right and wrong counters read 1 and 1.
        assertEquals("1", text(prac, R.id.tv_correct_num));

        // Opens the answer card, with one cell per answered question, so two cells after two
        // answers. The right answer's cell is coloured textColor_g and the wrong one's
        // common_red_color.
        prac.findViewById(R.id.rl_all_layout).performClick();
        RecyclerView card = (RecyclerView) prac.findViewById(R.id.integral_recycler);
        assertTrue(waitFor(() -> card.getChildCount() == 2));
        assertEquals(prac.getColor(R.color.textColor_g), ((TextView) card.getChildAt(0)).getCurrentTextColor());
        assertEquals(prac.getColor(R.color.common_red_color), ((TextView) card.getChildAt(1)).getCurrentTextColor());
        // a jump from the card to the last question, where the user is, ends the practice
        tapInList(card.getChildAt(1));
        // The end-of-practice dialog carries the tag ansprac. Confirming it starts the score
        // screen read on the next line.
        confirm(prac, "ansprac");
        Intent toScore = shadowOf(prac).getNextStartedActivity();
        assertEquals(PracScoreActivity.class.getName(), toScore.getComponent().getClassName());
        // One right out of two questions, both answered, as traced above.
        Activity score = start(toScore);
        assertTrue(waitFor(() -> "1".equals(text(score, R.id.practice_score_questionright_num))));
        assertEquals("2", text(score, R.id.practice_score_question_num));
        assertEquals("2", text(score, R.id.practice_score_answer_num));

        // continue: the practice starts again with a new round
        score.findViewById(R.id.practice_fragment_test_btm).performClick();
        // Robolectric does not route results between activities, so the score screen's result code
        // is fed back to the practice by hand. The practice reacts by finishing and starting a
        // fresh copy of itself.
        shadowOf(prac).receiveResult(toScore, shadowOf(score).getResultCode(), null);
        assertTrue(prac.isFinishing());
        Activity again = start(shadowOf(prac).getNextStartedActivity());
        // Progress back at 1/2 and a right counter of 0 show that the new round starts from the
        // first question with the counts reset.
        assertTrue(waitFor(() -> "1/2".equals(text(again, R.id.tv_progress))));
        assertEquals("0", text(again, R.id.tv_correct_num));
    }

    @Test
    public void checkResultRestartsPracticeTimedWhoseScoreLeadsBackToPractice() throws Exception {
        Activity prac = practice("前厅服务", "接待礼仪练习");
        Intent toPracScore = answerAllRight(prac);
        Activity score = start(toPracScore);
        // The toolbar menu on the practice score screen sets a result. Once delivered, that result
        // makes the practice start a timed round marked by practicetype TEST.
        score.findViewById(R.id.toolbar_menu_title).performClick();
        shadowOf(prac).receiveResult(toPracScore, shadowOf(score).getResultCode(), null);
        Intent timed = shadowOf(prac).getNextStartedActivity();
        assertEquals("TEST", timed.getStringExtra("practicetype"));
        Activity test = start(timed);
        assertTrue(waitFor(() -> texts(test).toString().contains("客人到达前台时")));
        assertEquals(View.VISIBLE, test.findViewById(R.id.ll_timer_content).getVisibility());

        Intent toScore = answerAllRight(test);
        // A timed round ends on PracTestScoreActivity rather than PracScoreActivity, and the
        // intent carries a practesttime extra.
        assertEquals(PracTestScoreActivity.class.getName(), toScore.getComponent().getClassName());
        assertTrue(toScore.hasExtra("practesttime"));
        Activity testScore = start(toScore);
        assertTrue(waitFor(() -> "2".equals(text(testScore, R.id.practice_score_questionright_num))));
        // Continuing from the timed score leads back to an untimed round, with practicetype
        // PRACTICE.
        testScore.findViewById(R.id.practice_fragment_test_btm).performClick();
        shadowOf(test).receiveResult(toScore, shadowOf(testScore).getResultCode(), null);
        assertEquals("PRACTICE", shadowOf(test).getNextStartedActivity().getStringExtra("practicetype"));
    }

    /** Answers both questions of the practice right, confirms the end and gives the score screen's intent. */
    private static Intent answerAllRight(Activity prac) throws Exception {
        assertTrue(waitFor(() -> texts(prac).toString().contains("客人到达前台时")));
        // Both questions take option B, so both count as right. The timed round uses the same
        // pager id and dialog tag, so this helper serves either screen.
        tapOption(prac, R.id.answer_prac_viewpager, 0, R.id.ans_B_layout);
        assertTrue(waitFor(() -> texts(prac).toString().contains("为客人指引方向时")));
        tapOption(prac, R.id.answer_prac_viewpager, 1, R.id.ans_B_layout);
        confirm(prac, "ansprac");
        return shadowOf(prac).getNextStartedActivity();
    }

    @Test
    public void multipleChoiceGradedOnSubmitWhateverTheTapOrder() throws Exception {
        Activity prac = practice("客房服务", "客房清洁练习");
        assertTrue(waitFor(() -> texts(prac).toString().contains("进入客房前")));
        // This question takes several options. Taps only mark them, in either order, so the
        // counter stays 0 until the submit button grades the page.
        View page = page(prac, R.id.answer_prac_viewpager, 0);
        page.findViewById(R.id.ans_C_layout).performClick();
        page.findViewById(R.id.ans_A_layout).performClick();
        assertEquals("0", text(prac, R.id.tv_correct_num));
        page.findViewById(R.id.submit_btn).performClick();
        assertTrue(waitFor(() -> texts(prac).toString().contains("清扫客房时")));
        assertEquals("1", text(prac, R.id.tv_correct_num));
        // A right multiple-choice answer leaves the page's result block hidden.
        assertEquals(View.GONE, page.findViewById(R.id.result_layout).getVisibility());
    }

    @Test
    public void practiceErrorsUnknownPracticeShowsNoDataUnknownTokenGoesToLogin() throws Exception {
        // This practice has no questions on the stub backend, so the screen shows its error view
        // with the restore_no_data text.
        Activity none = practice("前厅服务", "入住登记练习");
        assertTrue(waitFor(() -> none.findViewById(R.id.answer_prac_errorview).getVisibility() == View.VISIBLE));
        assertTrue(texts(none).contains(none.getString(R.string.restore_no_data)));

        newServer();
        // The old sign-in token is unknown to the new backend, so reopening the same intent sends
        // the user to LoginActivity. peekNextStartedActivity leaves the intent in place, so the
        // wait can poll it repeatedly.
        Activity stale = start(none.getIntent());
        assertTrue(waitFor(() -> {
            Intent next = shadowOf(stale).peekNextStartedActivity();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        }));
    }

    @Test
    public void practiceGoesOnAfterTheScreenIsRecreated() throws Exception {
        Intent intent = practice("前厅服务", "接待礼仪练习").getIntent();
        // A second copy is built from the first one's intent and recreated at once, as after a
        // configuration change. The restored screen must still load questions and advance on an
        // answer.
        ActivityController<AnsPracActivity> controller = Robolectric.buildActivity(AnsPracActivity.class, intent).setup();
        controller.recreate();
        Activity prac = controller.get();
        assertTrue(waitFor(() -> texts(prac).toString().contains("客人到达前台时")));
        tapOption(prac, R.id.answer_prac_viewpager, 0, R.id.ans_B_layout);
        assertTrue(waitFor(() -> texts(prac).toString().contains("为客人指引方向时")));
    }

    @Test
    public void examAnsweredToTheEndShowsItsScoreAndShare() throws Exception {
        Activity exam = exam();
        assertEquals("考试", text(exam, R.id.toolbar_title));
        assertTrue(waitFor(() -> texts(exam).toString().contains("接听电话时")));
        // The exam has three questions. The first and third take one option each, and the second
        // takes two options submitted together. One of the three answers is wrong, so the wrong
        // counter reaches 1 and the score later shows 2 right of 3.
        tapOption(exam, R.id.recyclerviewpager, 0, R.id.ans_A_layout);
        assertTrue(waitFor(() -> texts(exam).toString().contains("客人投诉时")));
        View page = page(exam, R.id.recyclerviewpager, 1);
        page.findViewById(R.id.ans_A_layout).performClick();
        page.findViewById(R.id.ans_C_layout).performClick();
        page.findViewById(R.id.submit_btn).performClick();
        assertTrue(waitFor(() -> texts(exam).toString().contains("为客人办理退房时")));
        tapOption(exam, R.id.recyclerviewpager, 2, R.id.ans_A_layout);
        assertTrue(waitFor(() -> "1".equals(text(exam, R.id.tv_time_wrong_num))));

        // The toolbar menu ends the exam early. Its confirm dialog is tagged anstest.
        exam.findViewById(R.id.toolbar_menu_title).performClick();
        confirm(exam, "anstest");
        Intent toScore = shadowOf(exam).getNextStartedActivity();
        assertEquals(TestScoreActivity.class.getName(), toScore.getComponent().getClassName());
        assertEquals("E1", toScore.getStringExtra("examstartid"));
        Activity score = start(toScore);
        assertTrue(waitFor(() -> "2".equals(text(score, R.id.testscore_ansright_num))));
        assertEquals("3", text(score, R.id.testscore_ques_num));
        assertEquals("3", text(score, R.id.testscore_ans_num));

        score.findViewById(R.id.toolbar_menu_title).performClick();
        // Idling the main looper lets the share fragment commit before it is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((FragmentActivity) score).getSupportFragmentManager().findFragmentByTag("share") != null);
    }

    @Test
    public void examUnknownTokenGoesToLoginAndReloadsOneSetOfPages() throws Exception {
        Activity exam = exam();
        RecyclerView pager = (RecyclerView) exam.findViewById(R.id.recyclerviewpager);
        // The three pages load before the backend is swapped. This lets a later reload be told
        // apart from the first load.
        assertTrue(waitFor(() -> pager.getAdapter().getItemCount() == 3));
        newServer();
        // Tapping the timer start row sends a request with the stale token, which leads to
        // LoginActivity.
        exam.findViewById(R.id.rl_time_start_layout).performClick();
        assertTrue(waitFor(() -> shadowOf(exam).peekNextStartedActivity() != null));
        Intent toLogin = shadowOf(exam).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertTrue(signIn("13800000002", "123456"));
        // The test signs in against the new backend, then returns RESULT_OK to the exam as the
        // login screen would. This makes the exam load its questions again.
        shadowOf(exam).receiveResult(toLogin, Activity.RESULT_OK, null);
        assertTrue(waitFor(() -> texts(exam).toString().contains("接听电话时")));
        // The pause lets any second load finish. A count still at 3 shows the reload replaced the
        // pages rather than appending a second set.
        settle(300);
        assertEquals(3, pager.getAdapter().getItemCount());
    }

    @Test
    public void examTimeOutOpensTheScore() throws Exception {
        Activity exam = exam();
        assertTrue(waitFor(() -> texts(exam).toString().contains("接听电话时")));
        // Advancing the main looper clock by 601 seconds runs out the exam's countdown without
        // real waiting. The exam then shows the time-out toast and opens its score with nothing
        // answered, 0 of 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(601));
        assertEquals("考试时间到！", ShadowToast.getTextOfLatestToast());
        Intent toScore = shadowOf(exam).getNextStartedActivity();
        assertEquals(TestScoreActivity.class.getName(), toScore.getComponent().getClassName());
        Activity score = start(toScore);
        assertTrue(waitFor(() -> "0".equals(text(score, R.id.testscore_ans_num))));
        assertEquals("3", text(score, R.id.testscore_ques_num));
    }

    @Test
    public void taskQuestionsAnsweredShowTheTaskScore() throws Exception {
        server.state.setPaid("M2", true);
        // The task list is reached through the TaskTest helpers. The row label 题目 0/2 shows that
        // none of the task's two questions has been answered.
        Activity tasks = TaskTest.fromMeRow(R.id.myinfo_mytask_layout, TaskTest.MEMBER);
        assertTrue(waitFor(() -> texts(tasks).contains("题目 0/2")));
        tapInList(MainScreenTest.find(tasks, "题目 0/2"));
        Intent intent = shadowOf(tasks).getNextStartedActivity();
        assertEquals(AnswerTaskActivity.class.getName(), intent.getComponent().getClassName());
        Activity task = start(intent);
        assertTrue(waitFor(() -> texts(task).toString().contains("员工上岗前应检查什么")));
        // Task questions use the practice pager id and the ansprac dialog tag. Option A is right
        // for both, which gives 2 right of 2 on the task score.
        tapOption(task, R.id.answer_prac_viewpager, 0, R.id.ans_A_layout);
        assertTrue(waitFor(() -> texts(task).toString().contains("发现客人遗留物品")));
        tapOption(task, R.id.answer_prac_viewpager, 1, R.id.ans_A_layout);
        confirm(task, "ansprac");
        Intent toScore = shadowOf(task).getNextStartedActivity();
        assertEquals(TaskScoreActivity.class.getName(), toScore.getComponent().getClassName());
        Activity score = start(toScore);
        assertEquals("任务成绩", text(score, R.id.toolbar_title));
        assertTrue(waitFor(() -> "2".equals(text(score, R.id.testscore_ansright_num))));
        assertEquals("2", text(score, R.id.testscore_ques_num));
    }

    @Test
    public void answerTheServerRefusesIsNotCountedAndGoesToLogin() throws Exception {
        Activity exam = exam();
        assertTrue(waitFor(() -> texts(exam).toString().contains("接听电话时")));
        // The right counter is read before the backend swap, so the refused answer can be shown
        // not to change it.
        String right = text(exam, R.id.tv_time_correct_num);
        newServer();
        tapOption(exam, R.id.recyclerviewpager, 0, R.id.ans_A_layout);
        assertTrue(waitFor(() -> shadowOf(exam).peekNextStartedActivity() != null));
        assertEquals(LoginActivity.class.getName(), shadowOf(exam).getNextStartedActivity().getComponent().getClassName());
        assertEquals(right, text(exam, R.id.tv_time_correct_num));

        // server now points at the new backend, so M2's paid flag is set again on its fresh state.
        server.state.setPaid("M2", true);
        Activity tasks = TaskTest.fromMeRow(R.id.myinfo_mytask_layout, TaskTest.MEMBER);
        assertTrue(waitFor(() -> texts(tasks).contains("题目 0/2")));
        tapInList(MainScreenTest.find(tasks, "题目 0/2"));
        Activity task = start(shadowOf(tasks).getNextStartedActivity());
        assertTrue(waitFor(() -> texts(task).toString().contains("员工上岗前应检查什么")));
        // The same check runs on the task screen, which keeps its own counter under
        // tv_correct_num.
        right = text(task, R.id.tv_correct_num);
        newServer();
        tapOption(task, R.id.answer_prac_viewpager, 0, R.id.ans_A_layout);
        assertTrue(waitFor(() -> shadowOf(task).peekNextStartedActivity() != null));
        assertEquals(LoginActivity.class.getName(), shadowOf(task).getNextStartedActivity().getComponent().getClassName());
        assertEquals(right, text(task, R.id.tv_correct_num));
    }

    @Test
    public void hintShowsOnTheAskedPageWhateverWasBoundLast() {
        // The adapter is driven directly on a bare RecyclerView, without an activity.
        AnswerAdapter adapter = new AnswerAdapter();
        adapter.setHintVisible(true, 1);
        RecyclerView pager = new RecyclerView(RuntimeEnvironment.getApplication());
        pager.setLayoutManager(new LinearLayoutManager(pager.getContext(), LinearLayoutManager.HORIZONTAL, false));
        pager.setAdapter(adapter);
        adapter.setNewData(Arrays.asList(new AnswerEntity.topicEntity(), new AnswerEntity.topicEntity()));
        for (int position : new int[] {0, 1, 0}) {
            pager.scrollToPosition(position);
            // The pager is never attached to a window, so measure and layout run by hand after
            // each scroll. This binds pages in the order 0, 1, 0, leaving page 0 bound last.
            pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            pager.layout(0, 0, 480, 800);
        }
        // setHintVisible is called again after binding, and page 0's hint is then read from its
        // view holder.
        adapter.setHintVisible(true, 1);
        assertEquals(View.VISIBLE, pager.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.hint_layout).getVisibility());
    }

    @Test
    public void questionReportedFromTheAnswerView() throws Exception {
        Activity prac = practice("前厅服务", "接待礼仪练习");
        assertTrue(waitFor(() -> texts(prac).toString().contains("客人到达前台时")));
        // The report icon on a question page opens the report screen with that question's topicid,
        // which is T1 for the first practice question.
        page(prac, R.id.answer_prac_viewpager, 0).findViewById(R.id.error_icon).performClick();
        Intent toReport = shadowOf(prac).getNextStartedActivity();
        assertEquals(ErroReturnActivity.class.getName(), toReport.getComponent().getClassName());
        assertEquals("T1", toReport.getStringExtra("topicid"));
        Activity report = start(toReport);
        // An empty report only shows the erroreturn_empty toast. Once text is typed, the screen
        // submits, finishes and shows erroreturn_done.
        report.findViewById(R.id.error_sumbit_icon).performClick();
        assertEquals(report.getString(R.string.erroreturn_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.error_content)).setText("选项B的描述有误");
        report.findViewById(R.id.error_sumbit_icon).performClick();
        assertTrue(waitFor(report::isFinishing));
        assertEquals(report.getString(R.string.erroreturn_done), ShadowToast.getTextOfLatestToast());
    }

    /** The practice a paid member opens from the question bank tab, in the knowledge group it belongs to. */
    private Activity practice(String group, String name) throws Exception {
        // The paid flag, the stored tradeid and the sign-in are all in place before launchApp, so
        // the app starts with them.
        server.state.setPaid("M2", true);
        AppPreferences.getDefault().putString("tradeid", "11");
        assertTrue(signIn("13800000002", "123456"));
        Activity main = launchApp();
        main.findViewById(R.id.rl_tab_answer).performClick();
        assertTrue(waitFor(() -> texts(main).contains(group)));
        View row = MainScreenTest.find(main, group);
        while (found(row, "展开练习") == null) row = (View) row.getParent();
        found(row, "展开练习").performClick();
        // The practice name is searched for in the same ancestor after the expand tap.
        found(row, name).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AnsPracActivity.class.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    /**
     * Returns the first view in the tree, the given view included, whose text findViewsWithText
     * matches against the string. Returns null when none matches.
     */
    private static View found(View in, String text) {
        ArrayList<View> views = new ArrayList<>();
        in.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views.isEmpty() ? null : views.get(0);
    }

    /** The seeded test pushed to the member, from the home tab's test list. */
    private Activity exam() throws Exception {
        server.state.setPaid("M2", true);
        // The test list is opened through TaskTest.myTests. The seeded test's row button starts
        // AnsTestActivity.
        Activity tests = TaskTest.myTests(server);
        assertTrue(waitFor(() -> texts(tests).contains("服务礼仪考试")));
        tapInList(TaskTest.row(tests, "服务礼仪考试").findViewById(R.id.btn_go_to_test));
        Intent intent = shadowOf(tests).getNextStartedActivity();
        assertEquals(AnsTestActivity.class.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    /** A restarted backend: the tokens it handed out are unknown. */
    private void newServer() throws Exception {
        server.stop();
        server = com.ixlator.server.StubServer.start();
        // Both the server field and the app.server property move to the new backend, so later
        // server.state calls act on its fresh state.
        System.setProperty("app.server", server.url());
    }

    private static View page(Activity activity, int pagerId, int position) {
        // findViewHolderForAdapterPosition gives null for a page that is not laid out, so callers
        // first wait for that page's question text.
        return ((RecyclerView) activity.findViewById(pagerId)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tapOption(Activity activity, int pagerId, int position, int optionId) {
        page(activity, pagerId, position).findViewById(optionId).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Confirms the tip dialog shown under the tag. */
    private static void confirm(Activity activity, String tag) throws Exception {
        // The dialog fragment is awaited by its tag because it is added asynchronously. The looper
        // is idled before the tap so the dialog view exists. It is idled again after, so the
        // confirmed action, such as starting the score screen, has run before the caller reads the
        // next started activity.
        assertTrue(waitFor(() -> ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag) != null));
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getDialog().findViewById(R.id.btnConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
