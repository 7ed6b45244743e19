/*
 * Binds the score fragment's views from the inflated layout. Each required view is looked up by id
 * and cast to the field's type, and the continue button also gets a ContinueClickListener. unbind
 * clears every bound field, so the fragment holds no view references afterwards, but it leaves the
 * listener on the button.
 */
package com.ixlator.answerprac.pracscore;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.ixlator.R;
import com.ixlator.cusview.DataErrorView;

public class PracScoreFragment$$ViewBinder<T extends PracScoreFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // 进度条控件
    View view = finder.findRequiredView(source, R.id.practice_score_progress, "field 'mProgressBar'");
    // findRequiredView throws when the id is absent, quoting the field name in its message, and
    // castView throws when the view is of another type, so a layout change surfaces here rather
    // than later.
    target.mProgressBar = finder.castView(view, R.id.practice_score_progress, "field 'mProgressBar'");
    // 测试总题数控件
    view = finder.findRequiredView(source, R.id.practice_score_question_num, "field 'mQuesNumView'");
    target.mQuesNumView = finder.castView(view, R.id.practice_score_question_num, "field 'mQuesNumView'");
    // 答题数控件
    view = finder.findRequiredView(source, R.id.practice_score_answer_num, "field 'mAnsNumView'");
    target.mAnsNumView = finder.castView(view, R.id.practice_score_answer_num, "field 'mAnsNumView'");
    // 答对题数控件
    view = finder.findRequiredView(source, R.id.practice_score_questionright_num, "field 'mAnsRightNumView'");
    target.mAnsRightNumView = finder.castView(view, R.id.practice_score_questionright_num, "field 'mAnsRightNumView'");
    // 积分控件
    view = finder.findRequiredView(source, R.id.practice_score_integral, "field 'mIntegralView'");
    target.mIntegralView = finder.castView(view, R.id.practice_score_integral, "field 'mIntegralView'");
    // 继续答题按钮控件
    view = finder.findRequiredView(source, R.id.practice_fragment_test_btm, "field 'mTestBtmView'");
    target.mTestBtmView = finder.castView(view, R.id.practice_fragment_test_btm, "field 'mTestBtmView'");
    // 主滚动控件
    view = finder.findRequiredView(source, R.id.practice_score_main_scroll, "field 'mMainScrollView'");
    target.mMainScrollView = finder.castView(view, R.id.practice_score_main_scroll, "field 'mMainScrollView'");
    // 数据错误控件
    view = finder.findRequiredView(source, R.id.data_fail_view, "field 'mDataErrorView'");
    target.mDataErrorView = finder.castView(view, R.id.data_fail_view, "field 'mDataErrorView'");
    // 继续答题
    view = finder.findRequiredView(source, R.id.practice_fragment_test_btm, "method 'clickCOntinue'");
    // Passing the target lets the listener call clickCOntinue on this exact fragment instance.
    ContinueClickListener continueClickListener = new ContinueClickListener(this, target);
    view.setOnClickListener(continueClickListener);
  }

  @Override
  public void unbind(T target) {
    // Clears the same eight fields that bind sets, so they are null between unbind and the next
    // bind, and any code touching them in that window hits NullPointerException.
    target.mProgressBar = null;
    target.mQuesNumView = null;
    target.mAnsNumView = null;
    target.mAnsRightNumView = null;
    target.mIntegralView = null;
    target.mTestBtmView = null;
    target.mMainScrollView = null;
    target.mDataErrorView = null;
  }
}
