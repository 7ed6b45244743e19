/*
 * Binds one TaskEntity to each row: a title, two "done of total" counters, three progress bars and
 * a status icon. Rows are filled through the base adapter's data methods. Any exception while
 * binding is printed, and the row is left partly bound.
 */
package com.ixlator.taskdetailed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.entity.TaskEntity;

public class TaskDetailAdapter extends BaseQuickAdapter {

    /**
     * Used only to read the counter format strings.
     */
    Context context;


    public TaskDetailAdapter(Context context) {
        // Only the row layout is fixed here; no data list is passed, so rows come later through
        // setNewData or addData.
        super(R.layout.item_task_detail, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        // Every item must be a TaskEntity. Anything else throws here, outside the try block below.
        TaskEntity task = (TaskEntity) item;

        bindTaskItem(helper, task);
    }

    protected void bindTaskItem(BaseViewHolder helper, TaskEntity task) {

        try {


            TextView task_title_tv = (TextView) helper.getView(R.id.task_title_tv);

            TextView topic_num_tv = (TextView) helper.getView(R.id.topic_num_tv);

            ProgressBar topic_num_pro = (ProgressBar) helper.getView(R.id.topic_num_pro);

            TextView video_num_tv = (TextView) helper.getView(R.id.video_num_tv);

            ProgressBar video_num_pro = (ProgressBar) helper.getView(R.id.video_num_pro);

            ProgressBar pro_num_pro = (ProgressBar) helper.getView(R.id.pro_num_pro);

            ImageView task_status_iv = (ImageView) helper.getView(R.id.task_status_iv);

            int topicTotal = task.getTopicTotal();

            int topicNum = task.getTopicNum();

            int videoTotal = task.getVideoTotal();

            int videoNum = task.getVideoNum();

            int proTotal = task.getCourseTotal();

            int proNum = task.getCourseNum();

            task_title_tv.setText(task.getName());

            // Each bar shows a percentage rounded down: 7 of 9 topics gives 0.777 × 100 = 77.7,
            // cast to 77. A zero or negative total sets 0 instead of dividing by it.
            if (topicTotal > 0) {

                topic_num_pro.setProgress((int) (((double)topicNum / (double)topicTotal)*100d));

            } else {

                topic_num_pro.setProgress(0);

            }


            if (videoTotal > 0) {

                video_num_pro.setProgress((int) (((double)videoNum/(double)videoTotal)*100d));

            } else {

                video_num_pro.setProgress(0);
            }

            if (proTotal > 0) {

                pro_num_pro.setProgress((int) (((double)proNum/(double)proTotal)*100d));

            } else {

                pro_num_pro.setProgress(0);
            }


            // The counters show the raw numbers, whatever the zero-total checks above decided.
            topic_num_tv.setText(String.format(context.getString(R.string.task_topic_num), task.getTopicNum(), task.getTopicTotal()));

            video_num_tv.setText(String.format(context.getString(R.string.task_video_num), task.getVideoNum(), task.getVideoTotal()));


            // An unknown status falls back to the CREATE icon. A null status throws in the switch,
            // is caught below, and leaves the icon unchanged.
            switch (task.getStatus()){

                case "CREATE":

                    task_status_iv.setImageResource(R.drawable.task_status_new);

                    break;

                case "START":

                    task_status_iv.setImageResource(R.drawable.task_status_training);

                    break;

                case "FINISH":

                    task_status_iv.setImageResource(R.drawable.task_status_complete);

                    break;

                default:

                    task_status_iv.setImageResource(R.drawable.task_status_new);

                    break;
            }


        } catch (Exception e) {

            e.printStackTrace();
        }

    }
}
