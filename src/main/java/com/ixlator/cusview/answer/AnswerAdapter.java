package com.ixlator.cusview.answer;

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
     * Only the view bound most recently is kept, so setHintVisible acts on that item rather than
     * on a chosen position.
     */
    private CusAnswerView answerView;
    public AnswerListener listener;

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

    public void setHintVisible(boolean isShow,int pos) {
        answerView.setHintVisible(isShow,pos);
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
