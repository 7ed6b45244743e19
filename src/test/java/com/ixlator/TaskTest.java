/*
 * Robolectric tests drive the manager's and the member's flows for tasks and tests against a stub
 * server. They cover listing, pushing, answering, detail views, cancelling and screens that
 * survive recreation. The static helpers sign in, open a Me-tab row (logging in again where the
 * app asks), find a tagged dialog's view, pick recipients, switch to a pager's second tab and read
 * which activity was started. Activities are started by hand from captured intents, so results are
 * handed back with receiveResult wherever a screen expects onActivityResult. Tests change the
 * server's state (paying members, table rows) before the app reads it.
 */
package com.ixlator;

import static com.ixlator.MainScreenTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.ixlator.answertask.AnswerTaskActivity;
import com.ixlator.answertest.AnsTestActivity;
import com.ixlator.enterprise.firmlist.FirmListActivity;
import com.ixlator.entity.TaskEntity;
import com.ixlator.login.LoginActivity;
import com.ixlator.pushtask.task.PushTaskActivity;
import com.ixlator.pushtest.MyTestActivity;
import com.ixlator.pushtest.test.PushTestActivity;
import com.ixlator.server.State;
import com.ixlator.server.StubServer;
import com.ixlator.taskdetailed.TaskDetailActivity;
import com.ixlator.tasklist.TaskListActivity;
import com.ixlator.tasklist.TaskStatusAdapter;
import com.ixlator.testdetailed.TestDetailActivity;
import com.ixlator.testlist.TestListActivity;
import com.ixlator.utils.AppPreferences;
import com.ixlator.utils.UserInfoHolder;
import com.ixlator.videocourse.CourseListActivity;
import com.ixlator.videoshort.VideoListActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Tasks and tests: the task list, a task's detail, pushing a task, my pushed tests, pushing a test, a test's detail, my tests. */
public class TaskTest extends AppRunner {
    /**
     * The manager signs in with the first phone and the member with the second; tests make M1 and
     * M2 paying before signing in with them.
     */
    static final String MANAGER = "13800000001", MEMBER = "13800000002";

    /** Signs in as the member of phone and starts the app on its main screen. */
    static Activity signedInApp(String phone) throws Exception {
        AppPreferences.getDefault().putString("tradeid", "11");
        // Clears toasts left from earlier screens, so assertions on the latest toast see only this
        // run's.
        ShadowToast.reset();
        assertTrue(signIn(phone, "123456"));
        return launchApp();
    }

    /** Starts the app as the member of phone, taps the Me tab's row (signing in where it asks) and starts what it opens. */
    static Activity fromMeRow(int rowId, String phone) throws Exception {
        // Signs in and launches, then clicks the Me tab before the row so the row's view is
        // showing.
        Activity main = signedInApp(phone);
        main.findViewById(R.id.rl_tab_notify).performClick();
        main.findViewById(rowId).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // The row may send a signed-in member to login. In that case the login form is submitted
        // and its result code is handed back to the main screen. After 200 ms of settling the row
        // is tapped again, so the second tap opens the real screen.
        if (LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            Activity login = start(next);
            ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
            ((EditText) login.findViewById(R.id.login_password)).setText("123456");
            login.findViewById(R.id.login_submit).performClick();
            assertTrue(waitFor(login::isFinishing));
            // A hand-started login's result is not delivered to the main screen on its own, so it
            // is passed on here with no data.
            shadowOf(main).receiveResult(next, shadowOf(login).getResultCode(), null);
            settle(200);
            main.findViewById(rowId).performClick();
            next = shadowOf(main).getNextStartedActivity();
        }
        return start(next);
    }

    /** The view of the dialog shown under the tag. */
    static View dialog(Activity activity, String tag) throws Exception {
        // Waits for the fragment under the tag, then idles the looper so the dialog's view has
        // been created before it is returned.
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        assertTrue(waitFor(() -> fm.findFragmentByTag(tag) != null));
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) fm.findFragmentByTag(tag)).getView();
    }

    /** Signs in as the member (made a paying one) and taps the home tab's test shortcut; starts what it opens. */
    static Activity myTests(StubServer server) throws Exception {
        // M2 must be paying before the home screen's test shortcut opens the test list rather than
        // something else.
        server.state.setPaid("M2", true);
        Activity main = signedInApp(MEMBER);
        main.findViewById(R.id.fm_homepage_test).performClick();
        Activity tests = start(shadowOf(main).getNextStartedActivity());
        assertTrue(tests instanceof TestListActivity);
        return tests;
    }

    /** The row of a list that shows the text. */
    static View row(Activity activity, String text) {
        // Climbs from the view showing the text to the ancestor whose parent is a RecyclerView,
        // which is the list row itself.
        View view = find(activity, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** Picks all departments in the recipients screen the view's click opens, and hands the choice back. */
    static void pickAllDepartments(Activity activity, int viewId, String pushType) throws Exception {
        // Checks the recipients screen is opened for the given push type ("task" or "test") and
        // waits for its departments to load. It selects all, idles, confirms, and hands the
        // picker's result code and intent back to the pushing screen.
        activity.findViewById(viewId).performClick();
        Intent toPick = shadowOf(activity).getNextStartedActivity();
        assertEquals(pushType, toPick.getStringExtra("push_type"));
        Activity pick = start(toPick);
        assertTrue(waitFor(() -> texts(pick).contains("前厅部")));
        pick.findViewById(R.id.v_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pick.findViewById(R.id.tv_sure).performClick();
        shadowOf(activity).receiveResult(toPick, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
    }

    /** Shows the second tab of a pager, as a tap on its tab does. */
    static void secondTab(Activity activity, int tabsId) {
        ((TabLayout) activity.findViewById(tabsId)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next started intent, so a later call sees the one after it; null when nothing was
     * started.
     */
    static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * The manager's second tab lists pushed tasks. A new task with 2 questions and the third time
     * cell ("1日") is pushed to all departments, and after the result is handed back it joins the
     * list. The member's to-do list then shows it at question progress "0/2".
     */
    @Test
    public void pushTaskShowsInTheMembersToDoLists() throws Exception {
        server.state.setPaid("M1", true);
        Activity list = fromMeRow(R.id.myinfo_mytask_layout, MANAGER);
        assertTrue(list instanceof TaskListActivity);
        secondTab(list, R.id.task_focus_tab);
        assertTrue(waitFor(() -> texts(list).contains("新员工入职任务")));
        list.findViewById(R.id.toolbar_menu_title).performClick();
        Intent toPush = shadowOf(list).getNextStartedActivity();
        Activity push = start(toPush);
        assertTrue(push instanceof PushTaskActivity);
        ((EditText) push.findViewById(R.id.fragment_input_tasktitle)).setText("客房卫生检查");
        ((EditText) push.findViewById(R.id.fragment_task_topic)).setText("2");
        push.findViewById(R.id.fragment_task_timetext).performClick();
        // The push screen shows its time picker as a dialog tagged "tasktime"; the third cell is
        // the choice shown afterwards as "1日".
        dialog(push, "tasktime").findViewById(R.id.cusview_date_tv_3).performClick();
        assertEquals("1日", ((TextView) push.findViewById(R.id.fragment_task_timetext)).getText().toString());
        pickAllDepartments(push, R.id.fragment_task_addperson, "task");
        push.findViewById(R.id.toolbar_menu_title).performClick();
        assertTrue(waitFor(push::isFinishing));
        assertEquals("推送成功", ShadowToast.getTextOfLatestToast());
        // The push screen's result is handed back by hand so the list reloads and shows the new
        // task.
        shadowOf(list).receiveResult(toPush, shadowOf(push).getResultCode(), shadowOf(push).getResultIntent());
        assertTrue(waitFor(() -> texts(list).contains("客房卫生检查")));

        server.state.setPaid("M2", true);
        Activity mine = fromMeRow(R.id.myinfo_mytask_layout, MEMBER);
        assertTrue(waitFor(() -> texts(mine).containsAll(Arrays.asList("客房卫生检查", "新员工入职任务", "题目 0/2"))));
        // Recreated (e.g. turned), the list keeps its tabs and its tasks.
        Activity turned = Robolectric.buildActivity(TaskListActivity.class).setup().recreate().get();
        assertTrue(waitFor(() -> texts(turned).containsAll(Arrays.asList("待完成任务", "客房卫生检查"))));
    }

    /**
     * Each part of a to-do row opens its own screen: video with task id TK1, course, and questions
     * as a TASK answer screen. Answering the first question moves on to the second. The manager's
     * list then shows "1/4", which matches the detail's two members at 1/2 and 0/2.
     */
    @Test
    public void toDoRowOpensItsPartsAndAnswersShowInTheTaskDetail() throws Exception {
        server.state.setPaid("M2", true);
        Activity mine = fromMeRow(R.id.myinfo_mytask_layout, MEMBER);
        assertTrue(waitFor(() -> texts(mine).contains("视频 0/1")));
        tapInList(find(mine, "视频 0/1"));
        Intent toVideos = shadowOf(mine).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), toVideos.getComponent().getClassName());
        assertEquals("TK1", toVideos.getStringExtra("examstartid"));
        tapInList(find(mine, "课程"));
        assertEquals(CourseListActivity.class.getName(), started(mine));
        tapInList(find(mine, "题目 0/2"));
        Intent toAnswer = shadowOf(mine).getNextStartedActivity();
        assertEquals(AnswerTaskActivity.class.getName(), toAnswer.getComponent().getClassName());
        assertEquals("TK1", toAnswer.getStringExtra("examstartid"));
        assertEquals("TASK", toAnswer.getStringExtra("examstarttype"));
        Activity answer = start(toAnswer);
        // The question's text shows in the answering pager once the task's questions have loaded.
        assertTrue(waitFor(() -> texts(answer).toString().contains("员工上岗前应检查什么")));
        ((RecyclerView) answer.findViewById(R.id.answer_prac_viewpager)).findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.ans_A_layout).performClick();
        assertTrue(waitFor(() -> texts(answer).toString().contains("发现客人遗留物品")));
        // The answer card asks for the task's questions and shows a cell for each.
        answer.findViewById(R.id.rl_all_layout).performClick();
        RecyclerView card = (RecyclerView) answer.findViewById(R.id.integral_recycler);
        assertTrue(waitFor(() -> card.getChildCount() == 2));

        server.state.setPaid("M1", true);
        Activity list = fromMeRow(R.id.myinfo_mytask_layout, MANAGER);
        secondTab(list, R.id.task_focus_tab);
        assertTrue(waitFor(() -> texts(list).contains("题目 1/4")));
        tapInList(find(list, "新员工入职任务"));
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals("TK1", toDetail.getStringExtra("task_id"));
        // Built through a controller so the same detail screen can be recreated below and checked
        // again.
        ActivityController<TaskDetailActivity> detail = Robolectric.buildActivity(TaskDetailActivity.class, toDetail).setup();
        assertTrue(waitFor(() -> texts(detail.get()).containsAll(Arrays.asList("李小红", "答题 1/2", "张伟", "答题 0/2"))));
        detail.recreate();
        assertTrue(waitFor(() -> texts(detail.get()).containsAll(Arrays.asList("李小红", "答题 1/2"))));
    }

    /**
     * With no department bound, adding a task only shows a toast. With the hotel also unbound, the
     * hotel toast shows and the firm list opens, so the hotel check wins when both are missing.
     */
    @Test
    public void addTaskNeedsDepartmentAndFirmAndUnknownTokenGoesToLogin() throws Exception {
        server.state.setPaid("M1", true);
        Activity list = fromMeRow(R.id.myinfo_mytask_layout, MANAGER);
        // Clears the signed-in member's department in memory, without touching the server.
        UserInfoHolder.getMember().setDepartmentId(null);
        list.findViewById(R.id.toolbar_menu_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(list.getString(R.string.need_bind_depart_tip), ShadowToast.getTextOfLatestToast());
        assertNull(started(list));
        UserInfoHolder.getMember().setHotelId(null);
        list.findViewById(R.id.toolbar_menu_title).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(list.getString(R.string.need_bind_hotel_tip), ShadowToast.getTextOfLatestToast());
        assertEquals(FirmListActivity.class.getName(), started(list));

        // A fresh server does not know the current token, so a task list started now ends on the
        // login screen.
        server.stop();
        server = StubServer.start();
        System.setProperty("app.server", server.url());
        Activity stale = start(new Intent(RuntimeEnvironment.getApplication(), TaskListActivity.class));
        assertTrue(waitFor(() -> LoginActivity.class.getName().equals(started(stale))));
    }

    /**
     * One holder is bound to a finished row (2 of 2) and then to an unfinished one (0 of 2). The
     * bar hidden for the first must show again, and the text colour must be reset for the second.
     */
    @Test
    public void recycledToDoRowDropsTheDoneColourAndShowsItsBarAgain() throws Exception {
        TaskStatusAdapter adapter = new TaskStatusAdapter();
        Gson gson = new Gson();
        // Gson parses these lenient strings with unquoted names and single quotes.
        adapter.setNewData(Arrays.asList(
                gson.fromJson("{name:'a',topicNum:2,topicTotal:2,endTimeStamp:4102444800000}", TaskEntity.class),
                gson.fromJson("{name:'b',topicNum:0,topicTotal:2,endTimeStamp:4102444800000}", TaskEntity.class)));
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));
        BaseViewHolder row = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.GONE, row.getView(R.id.status_pro_bar).getVisibility());
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.getView(R.id.status_pro_bar).getVisibility());
        assertEquals(ContextCompat.getColor(parent.getContext(), R.color.coloText), ((TextView) row.getView(R.id.reading)).getCurrentTextColor());
    }

    /**
     * The manager's pushed tests survive recreation. A push is refused without a name and then
     * without recipients. The pickers set type, time, day and count ("5道" after dragging the count
     * wheel). The member then sees the new test, and its button opens an exam with a PX id, 10
     * minutes and type TEST.
     */
    @Test
    public void pushTestWithThePickersShowsInMyTestsAndTheMembersList() throws Exception {
        server.state.setPaid("M1", true);
        Activity tests = fromMeRow(R.id.myinfo_mytest_layout, MANAGER);
        assertTrue(tests instanceof MyTestActivity);
        assertTrue(waitFor(() -> texts(tests).contains("消防知识考试")));
        Activity turned = Robolectric.buildActivity(MyTestActivity.class).setup().recreate().get();
        assertTrue(waitFor(() -> texts(turned).containsAll(Arrays.asList(turned.getString(R.string.test_end), "消防知识考试"))));
        tests.findViewById(R.id.toolbar_menu_title).performClick();
        Intent toPush = shadowOf(tests).getNextStartedActivity();
        Activity push = start(toPush);
        assertTrue(push instanceof PushTestActivity);
        push.findViewById(R.id.toolbar_menu_title).performClick();
        // Sending before anything is filled in stops at the name check.
        assertEquals(push.getString(R.string.push_test_name), ShadowToast.getTextOfLatestToast());
        ((EditText) push.findViewById(R.id.fragment_input_testtitle)).setText("安全知识考试");
        push.findViewById(R.id.fragment_test_type).performClick();
        dialog(push, "examtype").findViewById(R.id.btnNumbersConfirm).performClick();
        push.findViewById(R.id.fragment_test_time).performClick();
        dialog(push, "testtime").findViewById(R.id.btnNumbersConfirm).performClick();
        push.findViewById(R.id.fragment_test_weekicon).performClick();
        dialog(push, "testday").findViewById(R.id.cusview_date_tv_3).performClick();
        push.findViewById(R.id.fragment_test_topic).performClick();
        // The count dialog's first wheel is dragged from y 200 up to y 120 over 300 ms. After
        // settling, the confirm cell takes the value the wheel came to rest on.
        View count = dialog(push, "testtopic"), wheel = count.findViewById(R.id.cusview_picker_wheel_1);
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 200, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, 10, 120, 0));
        settle(500);
        count.findViewById(R.id.cusview_picker_tv_3).performClick();
        // The chosen type, the 10-minute time, the day and the five-question count all show on the
        // push screen.
        assertTrue(texts(push).containsAll(Arrays.asList("专题考试", "10分钟", "1日", "5道")));
        push.findViewById(R.id.toolbar_menu_title).performClick();
        // With everything else filled, the missing recipients are the next thing refused.
        assertEquals(push.getString(R.string.check_person), ShadowToast.getTextOfLatestToast());
        pickAllDepartments(push, R.id.fragment_test_addperson, "test");
        push.findViewById(R.id.toolbar_menu_title).performClick();
        assertTrue(waitFor(push::isFinishing));
        shadowOf(tests).receiveResult(toPush, shadowOf(push).getResultCode(), shadowOf(push).getResultIntent());
        assertTrue(waitFor(() -> texts(tests).contains("安全知识考试")));

        Activity mine = myTests(server);
        assertTrue(waitFor(() -> texts(mine).contains("安全知识考试")));
        tapInList(row(mine, "安全知识考试").findViewById(R.id.btn_go_to_test));
        Intent toExam = shadowOf(mine).getNextStartedActivity();
        assertEquals(AnsTestActivity.class.getName(), toExam.getComponent().getClassName());
        assertTrue(toExam.getStringExtra("examstartid").startsWith("PX"));
        // The exam gets the 10 minutes picked above as an int extra.
        assertEquals(10, toExam.getIntExtra("examstarttime", 0));
        assertEquals("TEST", toExam.getStringExtra("examstarttype"));
    }

    /**
     * The member answers all three questions, the second with two choices and a submit. The test
     * then shows as handed in with 66 on the second tab of a fresh test list. The manager's detail
     * for E1 shows the member's score of 66 and a start time line.
     */
    @Test
    public void testTakenShowsHandedInForTheMemberAndItsScoreInTheManagersDetail() throws Exception {
        Activity mine = myTests(server);
        assertTrue(waitFor(() -> texts(mine).contains("服务礼仪考试")));
        tapInList(row(mine, "服务礼仪考试").findViewById(R.id.btn_go_to_test));
        Activity exam = start(shadowOf(mine).getNextStartedActivity());
        RecyclerView pages = (RecyclerView) exam.findViewById(R.id.recyclerviewpager);
        assertTrue(waitFor(() -> texts(exam).toString().contains("接听电话时")));
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ans_A_layout).performClick();
        assertTrue(waitFor(() -> texts(exam).toString().contains("客人投诉时")));
        View second = pages.findViewHolderForAdapterPosition(1).itemView;
        second.findViewById(R.id.ans_A_layout).performClick();
        second.findViewById(R.id.ans_C_layout).performClick();
        // The second question takes two choices, so it needs the submit button before the next
        // page shows.
        second.findViewById(R.id.submit_btn).performClick();
        assertTrue(waitFor(() -> texts(exam).toString().contains("为客人办理退房时")));
        pages.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ans_A_layout).performClick();
        // Lets the last answer's work finish before a new list is started.
        settle(300);

        Activity again = start(new Intent(RuntimeEnvironment.getApplication(), TestListActivity.class));
        assertTrue(waitFor(() -> texts(again).contains("消防知识考试")));
        secondTab(again, R.id.test_focus_tab);
        assertTrue(waitFor(() -> texts(again).containsAll(Arrays.asList("服务礼仪考试", "66"))));

        server.state.setPaid("M1", true);
        Activity tests = fromMeRow(R.id.myinfo_mytest_layout, MANAGER);
        secondTab(tests, R.id.test_focus_tab);
        assertTrue(waitFor(() -> texts(tests).contains("服务礼仪考试")));
        tapInList(row(tests, "服务礼仪考试"));
        Intent toDetail = shadowOf(tests).getNextStartedActivity();
        assertEquals(TestDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals("E1", toDetail.getStringExtra("examstartid"));
        Activity detail = start(toDetail);
        assertTrue(waitFor(() -> texts(detail).containsAll(Arrays.asList("李小红", "得分：66"))));
        assertTrue(texts(detail).toString().contains("开始时间：2023-11-1"));
    }

    /**
     * With the question groups swapped, the to-do row counts the three questions now in its
     * session ("0/3"). The test E1 serves the two task questions, and answering both hands it in
     * with 100.
     */
    @Test
    public void taskAndTestCountTheQuestionsOfTheirOwnSession() throws Exception {
        // Data made for the purpose: the task's session holds the three test questions, the test's the two task ones.
        State.byId(server.state.table("exams"), "TK1").addProperty("topicGroupId", "G3");
        State.byId(server.state.table("tasks"), "TK1").addProperty("topicNum", 3);
        State.byId(server.state.table("exams"), "E1").addProperty("topicGroupId", "G4");
        server.state.setPaid("M2", true);
        Activity todo = fromMeRow(R.id.myinfo_mytask_layout, MEMBER);
        assertTrue(waitFor(() -> texts(todo).contains("题目 0/3")));

        Activity mine = myTests(server);
        assertTrue(waitFor(() -> texts(mine).contains("服务礼仪考试")));
        tapInList(row(mine, "服务礼仪考试").findViewById(R.id.btn_go_to_test));
        Activity exam = start(shadowOf(mine).getNextStartedActivity());
        RecyclerView pages = (RecyclerView) exam.findViewById(R.id.recyclerviewpager);
        assertTrue(waitFor(() -> texts(exam).toString().contains("员工上岗前应检查什么")));
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ans_A_layout).performClick();
        assertTrue(waitFor(() -> texts(exam).toString().contains("发现客人遗留物品")));
        pages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ans_A_layout).performClick();
        settle(300);
        // Both questions answered hand the test in.
        Activity again = start(new Intent(RuntimeEnvironment.getApplication(), TestListActivity.class));
        secondTab(again, R.id.test_focus_tab);
        assertTrue(waitFor(() -> texts(again).containsAll(Arrays.asList("服务礼仪考试", "100"))));
    }

    /**
     * The manager cancels a pushed test through its row icon and the dialog tagged "cancletask". A
     * success toast follows, and the test leaves the manager's list and the member's list while
     * another test stays.
     */
    @Test
    public void cancelledTestLeavesMyTestsAndTheMembersList() throws Exception {
        server.state.setPaid("M1", true);
        Activity tests = fromMeRow(R.id.myinfo_mytest_layout, MANAGER);
        assertTrue(waitFor(() -> texts(tests).contains("消防知识考试")));
        tapInList(row(tests, "消防知识考试").findViewById(R.id.mypush_test_testicon));
        dialog(tests, "cancletask").findViewById(R.id.right).performClick();
        assertTrue(waitFor(() -> "考试任务撤销成功！".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(waitFor(() -> !texts(tests).contains("消防知识考试")));

        Activity mine = myTests(server);
        assertTrue(waitFor(() -> texts(mine).contains("服务礼仪考试")));
        assertFalse(texts(mine).contains("消防知识考试"));
    }
}
