/*
 * Binds TaskEntity rows into a status card with a circular progress bar, a remaining-days label,
 * the task name and the exam and video counts. There is no done icon here: at exactly 100 percent
 * the bar is just hidden. Clicks on the exam, video and course views go to the adapter's child
 * click listener.
 */
package com.ixlator.tasklist;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.cusview.CirProgressBar;
import com.ixlator.entity.TaskEntity;
import com.ixlator.utils.TimeUtils;

public class TaskStatusAdapter extends BaseQuickAdapter<TaskEntity,BaseViewHolder> {

    public TaskStatusAdapter() {
        super(R.layout.adapter_item_task_status,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskEntity item) {
        bindItem(helper,item);
    }
    CirProgressBar progressBar;
    protected void bindItem(BaseViewHolder helper,TaskEntity item){
        try{
           int topicNum= item.getTopicNum();
            int topicTotal= item.getTopicTotal();
            int videoNum= item.getVideoNum();
            int videoTotal= item.getVideoTotal();
            int courseNum= item.getCourseNum();
            int courseTotal= item.getCourseTotal();
            progressBar =  (CirProgressBar) helper.getView(R.id.status_pro_bar);
            TextView tv_days=helper.getView(R.id.status_tv_days);
            TextView video_detail=helper.getView(R.id.status_video_detail);
            // This is the same pooled ratio as the progress card: topics 1/2, videos 1/2 and
            // courses 0/0 give 2/4*100 = 50. All-zero totals give NaN, which is drawn as 0.
            double percent = (double)(topicNum+videoNum+courseNum)/(topicTotal+videoTotal+courseTotal)*100;
            if(percent==100){
                progressBar.setVisibility(View.GONE);
            }else{
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setStartProgress((int) percent);
                progressBar.invalidate();
            }
            long endTime = item.getEndTimeStamp();
            long startTime = TimeUtils.getCurrentTime();
            tv_days.setText(TimeUtils.getEndTimeText(endTime));
           int days = TimeUtils.getDaysBetween(endTime,startTime);
            // Positive counts are shown one higher, zero shows one day, and a negative count shows
            // the ended text.
            if(days>0){
                days=days+1;
                tv_days.setText("距离任务结束："+days+"天");
            }else if(days==0){
                tv_days.setText("距离任务结束："+"1天");
            }else {
                tv_days.setText("任务已结束");
            }
            helper.addOnClickListener(R.id.reading)
                    .addOnClickListener(R.id.status_video_detail)
                    .addOnClickListener(R.id.status_course_detail);
            helper.setText(R.id.status_task_name,item.getName());
            // The exam count turns green only when every topic is done, such as 4/4, and otherwise
            // uses the normal text colour.
            helper.setTextColor(R.id.reading,ContextCompat.getColor(mContext,topicNum==topicTotal?R.color.green:R.color.coloText));
            helper.setText(R.id.reading,String.format(mContext.getString(R.string.exam_count),topicNum,topicTotal));
            video_detail.setText(String.format(mContext.getString(R.string.video_count),videoNum,videoTotal));
        }catch (Exception e){
            e.printStackTrace();
        }


    }


}
