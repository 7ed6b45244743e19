/*
 * Feeds a ViewPager from a list of CusAnswerView pages, where each page view is also the key
 * object the pager tracks. The list can be set whole or edited one view at a time. Every edit that
 * changes it calls notifyDataSetChanged. getItemPosition then reports views that are no longer in
 * the list as POSITION_NONE, so the pager drops them.
 */
package com.ixlator.cusview.answer;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AnswerPagerAdapter extends PagerAdapter {

    /**
     * Stays null until a list is set or a view is added, and getCount treats null as zero pages. A
     * list passed in is stored as the same reference, not copied.
     */
    private List<CusAnswerView> views;

    public AnswerPagerAdapter() {
    }

    public AnswerPagerAdapter(CusAnswerView... views) {
        // A null or empty varargs array leaves views null. Otherwise Arrays.asList gives a
        // fixed-size list, so later addView or removeView calls on it throw
        // UnsupportedOperationException.
        if (views != null && views.length > 0) {
            setViews(Arrays.asList(views));
        }
    }

    public AnswerPagerAdapter(List<CusAnswerView> views) {
        setViews(views);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inserts the page at index 0 of the container and returns the view itself, which
        // isViewFromObject then matches by identity.
        container.addView(views.get(position), 0);
        return views.get(position);
    }

    @Override
    public int getCount() {
        return null == views ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public final int getItemPosition(Object object) {
        // Views still in the list keep their place. Views that were removed report POSITION_NONE,
        // so the pager destroys them after notifyDataSetChanged.
        return (views != null && views.size() > 0 && views.contains(object)) ? POSITION_UNCHANGED : POSITION_NONE;
    }

    @Override
    @Deprecated
    public void destroyItem(View container, int position,
                            Object object) {
        // These legacy overloads cast the container to ViewPager and forward to the ViewGroup
        // versions above.
        destroyItem((ViewPager) container, position, object);
    }

    @Override
    @Deprecated
    public Object instantiateItem(View container, int position) {
        return instantiateItem((ViewPager) container, position);
    }

    public void setViews(List<CusAnswerView> views) {
        this.views = views;
        notifyDataSetChanged();
    }

    public void addView(CusAnswerView view) {
        if (views == null) {
            views = new ArrayList<>();
        }
        views.add(view);
        notifyDataSetChanged();
    }

    public void addView(int position, CusAnswerView view) {
        if (views == null) {
            views = new ArrayList<>();
        }
        views.add(position, view);
        notifyDataSetChanged();
    }

    public void removeView(CusAnswerView view) {
        if (views != null && views.size() > 0) {
            // Removes only the first equal entry, and notifies the pager only when something was
            // actually removed.
            if (views.remove(view))
                notifyDataSetChanged();
        }
    }

    public void removeView(int position) {
        // Out-of-range positions are ignored without error.
        if (views != null && views.size() > 0 && position >= 0 && position < views.size()) {
            views.remove(position);
            notifyDataSetChanged();
        }
    }

    public void removeAllViews() {
        if (views != null && views.size() > 0) {
            // remove from the end so that indices stay valid
            for (int i = views.size() - 1; i >= 0; i--) {
                // Each removal notifies the pager separately, so clearing n views sends n
                // notifications.
                removeView(i);
            }
        }
    }
}
