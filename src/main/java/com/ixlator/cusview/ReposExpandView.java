package com.ixlator.cusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlator.entity.ReposChildEntity;

import java.util.List;

/**
 * The practices of one knowledge group, one row each; a tap on a row reports its name and id.
 */
public class ReposExpandView extends LinearLayout implements View.OnClickListener {
    private OnPracticeClickListener practiceListener;

    public ReposExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setSubList(List<ReposChildEntity> subList) {
        removeAllViews();
        if (subList == null) {
            return;
        }
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (ReposChildEntity practice : subList) {
            TextView row = new TextView(getContext());
            row.setText(practice.getName());
            row.setPadding(pad, pad, pad, pad);
            row.setTag(practice);
            row.setOnClickListener(this);
            addView(row);
        }
    }

    public void setOnPracticeClickListener(OnPracticeClickListener listener) {
        this.practiceListener = listener;
    }

    @Override
    public void onClick(View v) {
        ReposChildEntity practice = (ReposChildEntity) v.getTag();
        if (practiceListener != null) {
            practiceListener.onPracticeClick(practice.getName(), practice.getId());
        }
    }
}
