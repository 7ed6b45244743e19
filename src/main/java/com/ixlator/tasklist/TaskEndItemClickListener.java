/*
 * Opens TaskDetailActivity for a finished task when a child view in its row is clicked, passing
 * the task id under "task_id". Plain row clicks do nothing.
 */
package com.ixlator.tasklist;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixlator.entity.TaskEntity;
import com.ixlator.taskdetailed.TaskDetailActivity;

/**
 * 已完成任务click监听
 *
 */
class TaskEndItemClickListener extends OnItemClickListener {
    final TaskListFragment fragment;

    TaskEndItemClickListener(TaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any exception, such as a position outside the adapter data or a row item that is not a
        // TaskEntity, is printed and the click is ignored.
        try {
            TaskEntity item = (TaskEntity) adapter.getData().get(position);
            Intent intentDetailInfo = new Intent(fragment.getActivity(), TaskDetailActivity.class);
            intentDetailInfo.putExtra("task_id", item.getId());
            fragment.startActivity(intentDetailInfo);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
