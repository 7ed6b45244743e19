/*
 * Connects a HomePageFragment to its inflated layout. bind looks up seven views by id and casts
 * each into the matching fragment field. It also gives nine shortcut and more-link views their own
 * listener classes, each built with this binder and the fragment. unbind clears the seven view
 * fields so the fragment stops holding views from that layout, while the listeners stay on their
 * views. Any id missing from the layout makes findRequiredView fail during bind, and the quoted
 * field or method name appears in the message.
 */
package com.ixlator.main.homepage;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ixlator.R;

/**
 * Binds the home tab's views into their fields and each shortcut to its debounced click listener.
 */
public class HomePageFragment$$ViewBinder<T extends HomePageFragment> implements ViewBinder<T> {
  /**
   * One view variable is reused for every lookup. Each field goes through castView, which casts
   * the found view to the field's declared type.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The fields are package-private in HomePageFragment, which is why this binder, in the same
    // package, can write them directly.
    view = finder.findRequiredView(source, R.id.fm_homepage_banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.fm_homepage_banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.homepage_swipe, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.homepage_swipe, "field 'swipeLayout'");
    view = finder.findRequiredView(source, R.id.homepage_mainlayout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.homepage_mainlayout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.homepage_errorview, "field 'errorView'");
    target.errorView = finder.castView(view, R.id.homepage_errorview, "field 'errorView'");
    view = finder.findRequiredView(source, R.id.item_video_recyc, "field 'videoRecycler'");
    target.videoRecycler = finder.castView(view, R.id.item_video_recyc, "field 'videoRecycler'");
    view = finder.findRequiredView(source, R.id.item_course_recyc, "field 'courseRecycler'");
    target.courseRecycler = finder.castView(view, R.id.item_course_recyc, "field 'courseRecycler'");
    view = finder.findRequiredView(source, R.id.item_business_recyc, "field 'businessRecycler'");
    target.businessRecycler = finder.castView(view, R.id.item_business_recyc, "field 'businessRecycler'");
    // From here on the views are not kept in fields; only a click listener is set on each.
    view = finder.findRequiredView(source, R.id.fm_homepage_task, "method 'clickTask'");
    view.setOnClickListener(new TaskClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fm_homepage_test, "method 'clickTest'");
    view.setOnClickListener(new TestClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fm_homepage_practice, "method 'clickpractice'");
    view.setOnClickListener(new PracticeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fm_homepage_knowledge, "method 'clickrepository'");
    view.setOnClickListener(new RepositoryClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fm_homepage_ranking, "method 'clickRanking'");
    view.setOnClickListener(new RankingClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fm_information, "method 'clickinformation'");
    view.setOnClickListener(new InformationClickListener(this, target));
    view = finder.findRequiredView(source, R.id.item_video_more, "method 'clickMoreVideo'");
    view.setOnClickListener(new MoreVideoClickListener(this, target));
    view = finder.findRequiredView(source, R.id.item_course_more, "method 'clickMoreCourse'");
    view.setOnClickListener(new MoreCourseClickListener(this, target));
    view = finder.findRequiredView(source, R.id.item_business_more, "method 'clickMoreBusin'");
    view.setOnClickListener(new MoreBusinessClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only the seven fields set in bind are cleared; the listeners set on the shortcut views are
    // left in place.
    target.banner = null;
    target.swipeLayout = null;
    target.mainLayout = null;
    target.errorView = null;
    target.videoRecycler = null;
    target.courseRecycler = null;
    target.businessRecycler = null;
  }
}
