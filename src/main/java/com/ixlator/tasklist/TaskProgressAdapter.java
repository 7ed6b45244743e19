/*
 * Binds one TaskEntity per row into a progress card. A pooled completion percentage shows either a
 * circular progress bar or a done icon. A remaining-days label comes from the end timestamp, and
 * the name and per-kind counts fill formatted string resources. convert passes each row to
 * bindItem.
 */
package com.ixlator.tasklist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.cusview.CirProgressBar;
import com.ixlator.entity.TaskEntity;
import com.ixlator.utils.TimeUtils;

public class TaskProgressAdapter extends BaseQuickAdapter<TaskEntity,BaseViewHolder> {


    public TaskProgressAdapter() {
        super(R.layout.adapter_item_task_progress,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskEntity item) {
        bindItem(helper,item);
    }
    CirProgressBar progressBar;
    protected void bindItem(BaseViewHolder helper, TaskEntity item){
            try {
            int topicNum = item.getTopicNum();
            int topicTotal = item.getTopicTotal();
                final int videoNum = item.getVideoNum();
                final int videoTotal = item.getVideoTotal();
                int courseNum = item.getCourseNum();
                int courseTotal = item.getCourseTotal();
                progressBar = (CirProgressBar) helper.getView(R.id.pro_bar);
                final ImageView  iv_status=helper.getView(R.id.iv_status);
                // The percentage pools all three kinds: topics 3/5, videos 2/5 and courses 0/0
                // give 5/10*100 = 50. If every total is zero, the double division gives NaN, which
                // is not 100 and casts to 0.
                double percent = (double)(topicNum+videoNum+courseNum)/(topicTotal+videoTotal+courseTotal)*100;
                if(percent==100){
                    progressBar.setVisibility(View.GONE);
                    iv_status.setVisibility(View.VISIBLE);
                }else{
                    progressBar.setVisibility(View.VISIBLE);
                    // The cast truncates, so 2/3 done (66.67) shows as 66.
                    progressBar.setStartProgress((int) (percent));
                    progressBar.invalidate();
                    iv_status.setVisibility(View.GONE);
                }

                TextView tv_days=helper.getView(R.id.tv_days);
                final TextView video_detail=helper.getView(R.id.video_detail);
                final TextView course_detail=helper.getView(R.id.course_detail);

                long endTime = item.getEndTimeStamp();
                int days = TimeUtils.getDaysBetween(endTime,TimeUtils.getCurrentTime());
                // A positive day count is shown one higher (2 becomes 3 days), zero still reads as
                // one day, and a negative count shows the ended text.
                if(days>0){
                    days=days+1;
                    tv_days.setText("距离任务结束："+days+"天");
                }else if(days==0){
                    tv_days.setText("距离任务结束："+"1天");
                }else {
                    tv_days.setText("任务已结束");
                }
                helper.setText(R.id.task_name,item.getName());
                // Clicks on the end layout go to the adapter's item child click listener, not to
                // the row click.
                helper.addOnClickListener(R.id.task_end_layout);
                helper.setText(R.id.test_detail,String.format(mContext.getString(R.string.exam_count),topicNum,topicTotal));
                video_detail.setText(String.format(mContext.getString(R.string.video_count),videoNum,videoTotal));
                course_detail.setText(String.format(mContext.getString(R.string.course_finish_detail),courseNum,courseTotal));
            }catch (Exception e){
                e.printStackTrace();
            }


    }

}
