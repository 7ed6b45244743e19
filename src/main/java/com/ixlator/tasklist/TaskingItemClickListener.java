/*
 * Opens the next step for a pending task when a view inside its row is clicked, choosing by the
 * clicked view's id; plain row clicks do nothing. The reading view opens AnswerTaskActivity with
 * the task id and type "TASK". The video view opens VideoListActivity with the task id, and the
 * course view opens CourseListActivity with no extras.
 */
package com.ixlator.tasklist;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.R;
import com.ixlator.answertask.AnswerTaskActivity;
import com.ixlator.entity.TaskEntity;
import com.ixlator.videocourse.CourseListActivity;
import com.ixlator.videoshort.VideoListActivity;

/**
 * 待完成任务click监听
 */
class TaskingItemClickListener extends OnItemClickListener {
    final TaskListFragment fragment;

    TaskingItemClickListener(TaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        switch (view.getId()) {
            case R.id.reading:
                TaskEntity item = (TaskEntity) adapter.getData().get(position);
                // Example: topicNum 3 of topicTotal 5 opens the answer screen, while 5 of 5 does
                // nothing.
                if (item.getTopicNum() != item.getTopicTotal()) {
                    Intent intentAnswerTask = new Intent(fragment.getActivity(), AnswerTaskActivity.class);
                    intentAnswerTask.putExtra("examstartid", item.getId());
                    intentAnswerTask.putExtra("examstarttype", "TASK");
                    fragment.startActivity(intentAnswerTask);
                }
                break;
            case R.id.status_video_detail:
                // These cases read the fragment's tasks list, which holds the pending list of the
                // latest response, rather than the adapter data; a count of zero leaves the click
                // without effect.
                if (fragment.tasks.get(position).getVideoTotal() > 0) {
                    Intent intent1 = new Intent(fragment.getActivity(), VideoListActivity.class);
                    intent1.putExtra("examstartid", fragment.tasks.get(position).getId());
                    fragment.startActivity(intent1);
                }
                break;
            case R.id.status_course_detail:
                if (fragment.tasks.get(position).getCourseTotal() > 0) {
                    Intent intent3 = new Intent(fragment.getActivity(), CourseListActivity.class);
                    fragment.startActivity(intent3);
                }
                break;
            default:
                break;
        }
    }
}
