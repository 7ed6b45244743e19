/*
 * Builds its rows in code. The constructor makes the toggle once. setSubList rebuilds the children
 * with the toggle at index 0 and one row per practice, each tagged with its entity. setExpanded
 * shows or hides every child after index 0. onClick tells the toggle from the rows by identity.
 */
package com.ixlator.cusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlator.R;
import com.ixlator.entity.ReposChildEntity;

import java.util.List;

/**
 * The practices of one knowledge group, one row each, under a row that expands or collapses them
 * (collapsed at first); a tap on a practice reports its name and id.
 */
public class ReposExpandView extends LinearLayout implements View.OnClickListener {
    private OnPracticeClickListener practiceListener;
    private final TextView toggle;
    private boolean expanded;

    public ReposExpandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        toggle = new TextView(context);
        toggle.setTextColor(getResources().getColor(R.color.colorPrimary));
        toggle.setOnClickListener(this);
    }

    public void setSubList(List<ReposChildEntity> subList) {
        removeAllViews();
        // A null or empty list leaves the view with no children, not even the toggle.
        if (subList == null || subList.isEmpty()) {
            return;
        }
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        toggle.setPadding(pad, pad / 2, pad, pad / 2);
        // The toggle must be child 0, because setExpanded starts at index 1.
        addView(toggle);
        for (ReposChildEntity practice : subList) {
            TextView row = new TextView(getContext());
            row.setText(practice.getName());
            row.setPadding(pad, pad, pad, pad);
            row.setTag(practice);
            row.setOnClickListener(this);
            addView(row);
        }
        // Every new list starts collapsed, even if the previous one was expanded.
        setExpanded(false);
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        toggle.setText(expanded ? R.string.repos_collapse : R.string.repos_expand);
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expanded ? VISIBLE : GONE);
        }
    }

    public void setOnPracticeClickListener(OnPracticeClickListener listener) {
        this.practiceListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v == toggle) {
            setExpanded(!expanded);
            return;
        }
        // Only the toggle and the rows use this listener, and each row's tag holds its practice
        // entity.
        ReposChildEntity practice = (ReposChildEntity) v.getTag();
        if (practiceListener != null) {
            practiceListener.onPracticeClick(practice.getName(), practice.getId());
        }
    }
}
