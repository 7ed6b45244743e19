package com.ixlator.cusview.answer;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlator.R;
import com.ixlator.entity.AnswerEntity;

/**
 * 七日清答题adapter
 */

public class AnswerAdapter extends BaseQuickAdapter<AnswerEntity.topicEntity, BaseViewHolder> implements AnswerViewListener{

    /**
     * The data list starts null; items are supplied later.
     */
    public AnswerAdapter() {
        super(R.layout.layout_answer_page_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerEntity.topicEntity item) {
        bindItem(helper,item);
    }

    /**
     * The view bound most recently. setHintVisible looks its page up by position instead, as the
     * last bound page need not be the one shown.
     */
    private CusAnswerView answerView;
    public AnswerListener listener;
    private RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * The adapter registers itself as the view's listener so view events go up to the outer
     * AnswerListener.
     */
    protected void bindItem(BaseViewHolder holder, AnswerEntity.topicEntity item) {
        answerView = holder.getView(R.id.answer_view);
        answerView.bind(item);
        answerView.setListener(this);
    }

    /**
     * 完成（正确答案）
     * @param isDone true 正确 false 错误
     * @param userAnswer 用户答案
     */
    @Override
    public void onAnswered(boolean isDone, String examId,String topicId,String examGroupId,String userAnswer) {
        if (listener!=null){
            listener.onAnswered(isDone,examId,topicId,examGroupId,userAnswer);
        }
    }

    @Override
    public void onHintClick(int position) {
        if (listener!=null){
            listener.onHintClick(position);
        }
    }

    /**
     * pos is the one-based number of the topic whose page gets the hint; a page that is not laid
     * out has no view to change.
     */
    public void setHintVisible(boolean isShow,int pos) {
        RecyclerView.ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(pos - 1);
        if (holder != null) {
            ((CusAnswerView) holder.itemView.findViewById(R.id.answer_view)).setHintVisible(isShow,pos);
        }
    }

    /**
     * A null listener is ignored, so a listener once set stays set.
     */
    public void setListener(AnswerListener listener) {
        if (listener!=null){
            this.listener = listener;
        }
    }
}
