/*
 * Binds TestEntity rows of an exam list: name, score, creation time, deadline and a status icon
 * chosen from the status string. All steps share one try, so an exception skips the row's
 * remaining views and is only printed.
 */
package com.ixlator.testdetailed;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.entity.TestEntity;
import com.ixlator.utils.TimeUtils;

public class TestDetailAdapter extends BaseQuickAdapter<TestEntity,BaseViewHolder> {

    public TestDetailAdapter() {
        super(R.layout.adapter_item_test,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestEntity item) {
        bindItem(helper,item);
    }

    protected void bindItem(BaseViewHolder helper, TestEntity item){
        try{
            TextView test_name=helper.getView(R.id.test_name);
            TextView score=helper.getView(R.id.score);
            TextView create_time=helper.getView(R.id.create_time);
            TextView deadline=helper.getView(R.id.deadline);
            ImageView status=helper.getView(R.id.status);
            test_name.setText(item.getName());
            score.setText(String.format(mContext.getString(R.string.score_tag),String.valueOf(item.getGetScore())));
            // The creation timestamp is multiplied by 1000 before formatting, while the end
            // timestamp below is passed unscaled.
            create_time.setText(String.format(mContext.getString(R.string.create_time_tag),TimeUtils.formatDateTime((item.getTimestamp())*1000L)));
            // An end timestamp of 0 is shown as the literal 0 instead of a formatted date.
            String deadTime = (item.getEndTimeStamp()==0)?"0":TimeUtils.formatDate(item.getEndTimeStamp());
            deadline.setText(String.format(mContext.getString(R.string.deadline_tag),deadTime));
            String strStatus = item.getStatus();
            // CREATE and any unknown status share the ongoing icon. A null status throws here and
            // falls into the catch, so no icon is set.
            switch (strStatus){
                case "CREATE":
                    status.setImageResource(R.mipmap.test_ongoing_image);
                    break;
                case "PASS":
                    status.setImageResource(R.mipmap.test_ok_image);
                    break;
                case "FAIL":
                    status.setImageResource(R.mipmap.test_error_image);
                    break;
                default:
                    status.setImageResource(R.mipmap.test_ongoing_image);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
