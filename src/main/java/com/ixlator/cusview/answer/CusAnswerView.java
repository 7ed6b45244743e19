/*
 * Shows one quiz question with up to six options, A to F, and grades the reader's answer on the
 * spot. bind copies a topic's fields, then renderTopic resets the page for its type and
 * applyUserAnswer replays any saved answer. Taps go through onClick. Single-choice and judge
 * questions are graded on the first tap by judgeSelected and showResult. On a multiple-choice
 * page, taps only toggle selectedAnswers until submit runs combineSelected and showMultiAnswer.
 * The three option lists are filled in the same A-to-F order, so index i names the same option in
 * each, and grading disables every option layout, which ends answering until the next bind.
 */
package com.ixlator.cusview.answer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlator.R;
import com.ixlator.cusview.tagtextview.TagTextView;
import com.ixlator.entity.AnswerEntity;
import com.ixlator.erroreturn.ErroReturnActivity;
import com.ixlator.utils.ListUtils;
import com.ixlator.utils.ObjectUtils;
import com.ixlator.utils.StringUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 做题布局
 */

public class CusAnswerView extends LinearLayout implements View.OnClickListener{

    private String knowledgeId;
    private String topicId;
    private String topic;
    private String describe;
    private String remark;
    /**
     * Question type. "RADIO" and "CHECK" are matched in renderTopic and onClick; any other
     * non-empty value gets the judge tag, and an empty one gets the radio tag.
     */
    private String type;
    /**
     * WORD 文字
     TOPIC_IMG 图片
     */
    private String topicImg;

    /**
     * Compared whole against the tapped key for single answers and against the joined, sorted keys
     * for multiple answers, and searched with contains to mark the correct options.
     */
    private String correctAnswer;
    private String answerA;
    private String answerB;
    private String answerC;
    private String answerD;
    private String answerE;
    private String answerF;

    /**
     * Answer already saved for the topic; when non-empty, applyUserAnswer shows the page in its
     * graded state at bind time.
     */
    private String userAnswer;
    /**
     * One-based topic number stored by setHintVisible and reported by HintClickListener, which is
     * why it is package visible.
     */
    int position;
    /**
     * Receives grading results and hint taps; HintClickListener reads it directly.
     */
    public AnswerViewListener listener;

    private NestedScrollView scrollView;
    private TagTextView topicView;
    private ImageView topicImage;
    private ImageView errorIcon;
    private TextView submitButton;

    private LinearLayout optionALayout;
    private ImageView optionAIcon;
    private TextView optionAText;

    private LinearLayout optionBLayout;
    private ImageView optionBIcon;
    private TextView optionBText;

    private LinearLayout optionCLayout;
    private ImageView optionCIcon;
    private TextView optionCText;

    private LinearLayout optionDLayout;
    private ImageView optionDIcon;
    private TextView optionDText;
    private LinearLayout optionELayout;
    private ImageView optionEIcon;
    private TextView optionEText;
    private LinearLayout optionFLayout;
    private ImageView optionFIcon;
    private TextView optionFText;

    /**
     * Option letters A to F, in the same order as optionLayouts and optionIcons, so one index
     * serves all three lists.
     */
    private List<String> optionKeys;
    private List<ImageView> optionIcons;

    /**
     * Package visible so HintClickListener can hide it after a tap.
     */
    LinearLayout hintLayout;
    private TextView hintButton;


    private LinearLayout resultLayout;
    private TextView answerText;
    private TextView remarkText;

    private String examStartId;
    private String topicGroupId;

    /**
     * Result of the latest grading; set by judgeSelected, combineSelected or the saved-answer
     * renders, and read by showResult and showMultiAnswer.
     */
    private Boolean answered = false;

    /**
     * Key of the last tapped option, or after submit the joined, sorted keys of a multiple-choice
     * answer; it is sent to the listener as the user's answer.
     */
    private String selectedOption = null;

    /**
     * Keys chosen so far on a multiple-choice page; replaced by a new list on every bind.
     */
    private List<String> selectedAnswers;

    /**
     * Tag image drawn before the question text, picked from the type in renderTopic.
     */
    private int optionLayoutRes;

    public CusAnswerView(Context context) {
        this(context, null);
    }

    /**
     * The layout is inflated into this view before initViews looks up its children. Field
     * initializers such as hintClickListener have already run once super returns, so they are
     * ready here.
     */
    public CusAnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_answer_item, this);
        initViews();
    }

    /**
     * Looks up every child, builds the parallel option lists and wires the clicks; the error icon
     * and the result area start hidden.
     */
    private void initViews() {
        optionKeys = new ArrayList<>();
        optionLayouts = new ArrayList<>();
        optionIcons = new ArrayList<>();
        scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        topicView = (TagTextView) findViewById(R.id.topicView);
        topicImage = (ImageView) findViewById(R.id.topic_image);
        submitButton = (TextView) findViewById(R.id.submit_btn);
        errorIcon = (ImageView) findViewById(R.id.error_icon);
        errorIcon.setVisibility(GONE);
        optionALayout = (LinearLayout) findViewById(R.id.ans_A_layout);
        optionAIcon = (ImageView) findViewById(R.id.ans_A_icon);
        optionAText = (TextView) findViewById(R.id.ans_A_text);
        optionKeys.add("A");
        optionLayouts.add(optionALayout);
        optionIcons.add(optionAIcon);
        optionBLayout = (LinearLayout) findViewById(R.id.ans_B_layout);
        optionBIcon = (ImageView) findViewById(R.id.ans_B_icon);
        optionBText = (TextView) findViewById(R.id.ans_B_text);
        optionKeys.add("B");
        optionLayouts.add(optionBLayout);
        optionIcons.add(optionBIcon);
        optionCLayout = (LinearLayout) findViewById(R.id.ans_C_layout);
        optionCIcon = (ImageView) findViewById(R.id.ans_C_icon);
        optionCText = (TextView) findViewById(R.id.ans_C_text);
        optionKeys.add("C");
        optionLayouts.add(optionCLayout);
        optionIcons.add(optionCIcon);
        optionDLayout = (LinearLayout) findViewById(R.id.ans_D_layout);
        optionDIcon = (ImageView) findViewById(R.id.ans_D_icon);
        optionDText = (TextView) findViewById(R.id.ans_D_text);
        optionKeys.add("D");
        optionLayouts.add(optionDLayout);
        optionIcons.add(optionDIcon);
        optionELayout = (LinearLayout) findViewById(R.id.ans_E_layout);
        optionEIcon = (ImageView) findViewById(R.id.ans_E_icon);
        optionEText = (TextView) findViewById(R.id.ans_E_text);
        optionKeys.add("E");
        optionLayouts.add(optionELayout);
        optionIcons.add(optionEIcon);
        optionFLayout = (LinearLayout) findViewById(R.id.ans_F_layout);
        optionFIcon = (ImageView) findViewById(R.id.ans_F_icon);
        optionFText = (TextView) findViewById(R.id.ans_F_text);
        optionKeys.add("F");
        optionLayouts.add(optionFLayout);
        optionIcons.add(optionFIcon);
        hintLayout = (LinearLayout) findViewById(R.id.hint_layout);
        hintButton = (TextView) findViewById(R.id.hint_button);
        hintButton.setOnClickListener(hintClickListener);
        resultLayout = (LinearLayout) findViewById(R.id.result_layout);
        resultLayout.setVisibility(GONE);
        answerText = (TextView) findViewById(R.id.answer_text);
        remarkText = (TextView) findViewById(R.id.remark_text);
        submitButton.setOnClickListener(this);
        errorIcon.setOnClickListener(this);
        optionALayout.setOnClickListener(this);
        optionBLayout.setOnClickListener(this);
        optionCLayout.setOnClickListener(this);
        optionDLayout.setOnClickListener(this);
        optionELayout.setOnClickListener(this);
        optionFLayout.setOnClickListener(this);
    }

    /**
     * Created before the constructor body calls initViews, so the hint button receives a non-null
     * listener.
     */
    private View.OnClickListener hintClickListener = new HintClickListener(this);

    /**
     * Stores pos for HintClickListener to report, then shows or hides the hint area.
     */
    public void setHintVisible(boolean isShow,int pos) {
        this.position = pos;
        if (isShow){
            hintLayout.setVisibility(VISIBLE);
        }else {
            hintLayout.setVisibility(GONE);
        }
    }

    /**
     * A view may be bound again with another topic, so the page is reset first: content visible,
     * result hidden, error icon shown. When entity is empty, the fields keep their previous values
     * and the page is rendered from those.
     */
    public void bind(AnswerEntity.topicEntity entity){
        scrollView.setVisibility(VISIBLE);
        resultLayout.setVisibility(GONE);
        errorIcon.setImageResource(R.mipmap.exclamationmark);
        errorIcon.setVisibility(VISIBLE);
        if (!ObjectUtils.isEmpty(entity)) {
            knowledgeId = entity.getKnowledgeId();
            examStartId = entity.getExamStartId();
            topicGroupId = entity.getTopicGroupId();
            topicId = entity.getTopicId();
            topic = entity.getTopic();
            describe = entity.getDescribe();
            remark = entity.getRemark();
            type = entity.getType();
            topicImg = entity.getTopicImg();
            correctAnswer = entity.getCorrectAnswer();
            answerA = entity.getAnswerA();
            answerB = entity.getAnswerB();
            answerC = entity.getAnswerC();
            answerD = entity.getAnswerD();
            answerE = entity.getAnswerE();
            answerF = entity.getAnswerF();
            userAnswer = entity.getUserAnswer();
            renderTopic();
            selectedAnswers = new ArrayList<>();
        }
        renderTopic();
        // A fresh list on every bind, so choices from an earlier topic are not carried over.
        selectedAnswers = new ArrayList<>();
    }

    /**
     * Lays out the page from the copied fields. Every shown option is reset to its letter icon, a
     * transparent background and the enabled state, so marks from an earlier grading disappear;
     * any saved answer is then applied.
     */
    private void renderTopic() {
        if (!StringUtils2.isEmpty(type)) {
            switch (type) {
                case "RADIO":
                    submitButton.setVisibility(GONE);
                    optionLayoutRes = R.mipmap.answer_tag_radio;
                    break;
                case "CHECK":
                    // Only a multiple-choice page uses the submit button, so its style and enabled
                    // state are restored here after an earlier submit disabled it.
                    submitButton.setVisibility(VISIBLE);
                    submitButton.setTextColor(ContextCompat.getColor(getContext(), R.color.textColor_6));
                    submitButton.setBackgroundResource(R.drawable.ans_btn_k);
                    submitButton.setEnabled(true);
                    optionLayoutRes = R.mipmap.answer_tag_check;
                    break;
                default:
                    submitButton.setVisibility(GONE);
                    optionLayoutRes = R.mipmap.answer_tag_judge;
                    break;
            }
        } else {
            // An empty type is laid out like a radio question.
            submitButton.setVisibility(GONE);
            optionLayoutRes = R.mipmap.answer_tag_radio;
        }

        if (!StringUtils2.isEmpty(topic)){
            topicView.setVisibility(VISIBLE);
            topicView.setTagText(topic, 0,optionLayoutRes);
        }else {
            topicView.setVisibility(GONE);
        }

        // Only "WORD" hides the image; "TOPIC_IMG" and any other non-empty value show it.
        if (!StringUtils2.isEmpty(topicImg)){
            switch (topicImg) {
                case "WORD":
                    topicImage.setVisibility(GONE);
                    break;
                case "TOPIC_IMG":
                    topicImage.setVisibility(VISIBLE);
                    break;
                default:
                    topicImage.setVisibility(VISIBLE);
                    break;
            }
        }else {
            topicImage.setVisibility(GONE);
        }

        if (!StringUtils2.isEmpty(answerA)){
            optionALayout.setVisibility(VISIBLE);
            optionALayout.setEnabled(true);
            optionAIcon.setBackgroundResource(R.mipmap.ans_k_icon_a);
            optionALayout.setBackgroundColor(Color.TRANSPARENT);
            optionAText.setText(answerA);
        }else {
            // An empty option text hides that option's row.
            optionALayout.setVisibility(GONE);
        }

        if (!StringUtils2.isEmpty(answerB)){
            optionBLayout.setVisibility(VISIBLE);
            optionBLayout.setEnabled(true);
            optionBIcon.setBackgroundResource(R.mipmap.ans_k_icon_b);
            optionBLayout.setBackgroundColor(Color.TRANSPARENT);
            optionBText.setText(answerB);
        }else {
            optionBLayout.setVisibility(GONE);
        }

        if (!StringUtils2.isEmpty(answerC)){
            optionCLayout.setVisibility(VISIBLE);
            optionCLayout.setEnabled(true);
            optionCIcon.setBackgroundResource(R.mipmap.ans_k_icon_c);
            optionCLayout.setBackgroundColor(Color.TRANSPARENT);
            optionCText.setText(answerC);
        }else {
            optionCLayout.setVisibility(GONE);
        }

        if (!StringUtils2.isEmpty(answerD)){
            optionDLayout.setVisibility(VISIBLE);
            optionDLayout.setEnabled(true);
            optionDIcon.setBackgroundResource(R.mipmap.ans_k_icon_d);
            optionDLayout.setBackgroundColor(Color.TRANSPARENT);
            optionDText.setText(answerD);
        }else {
            optionDLayout.setVisibility(GONE);
        }

        if (!StringUtils2.isEmpty(answerE)){
            optionELayout.setVisibility(VISIBLE);
            optionELayout.setEnabled(true);
            optionEIcon.setBackgroundResource(R.mipmap.ans_k_icon_e);
            optionELayout.setBackgroundColor(Color.TRANSPARENT);
            optionEText.setText(answerE);
        }else {
            optionELayout.setVisibility(GONE);
        }

        if (!StringUtils2.isEmpty(answerF)){
            optionFLayout.setVisibility(VISIBLE);
            optionFLayout.setEnabled(true);
            optionFIcon.setBackgroundResource(R.mipmap.ans_k_icon_f);
            optionFLayout.setBackgroundColor(Color.TRANSPARENT);
            optionFText.setText(answerF);
        }else {
            optionFLayout.setVisibility(GONE);
        }
        applyUserAnswer();
    }

    /**
     * Replays a saved answer without calling the listener. For "CHECK", the submit button is shown
     * pressed and disabled; every other type is shown as a single answer.
     */
    private void applyUserAnswer() {
        if (!StringUtils2.isEmpty(userAnswer)) {
            if (!StringUtils2.isEmpty(type) && "CHECK".equals(type)) {
                submitButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                submitButton.setBackgroundResource(R.drawable.ans_btn_k_click);
                submitButton.setEnabled(false);
                showMultiAnswerResult();
            } else {
                showSingleAnswer();
            }
        }
    }

    /**
     * 1 判断多选题单选题。
     * 2 多选题：需要记录多个答案 显示情况也不同
     * 3 单选题：记录单个答案 显示情况不同
     */
    @Override
    public void onClick(View view) {
        // layout and imageView stay null for the submit button and the error icon, but both of
        // those cases return before the views are used.
        LinearLayout layout = null;
        ImageView imageView = null;
        switch (view.getId()){
            case R.id.ans_A_layout:
                selectedOption = "A";
                layout = optionALayout;
                imageView = optionAIcon;
                break;
            case R.id.ans_B_layout:
                selectedOption = "B";
                layout = optionBLayout;
                imageView = optionBIcon;
                break;
            case R.id.ans_C_layout:
                selectedOption = "C";
                layout = optionCLayout;
                imageView = optionCIcon;
                break;
            case R.id.ans_D_layout:
                selectedOption = "D";
                layout = optionDLayout;
                imageView = optionDIcon;
                break;
            case R.id.ans_E_layout:
                selectedOption = "E";
                layout = optionELayout;
                imageView = optionEIcon;
                break;
            case R.id.ans_F_layout:
                selectedOption = "F";
                layout = optionFLayout;
                imageView = optionFIcon;
                break;
            // Submit grades a multiple-choice answer. The button is locked first, then the sorted
            // selection is joined and compared, and the result is shown.
            case R.id.submit_btn:
                submitButton.setEnabled(false);
                submitButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                submitButton.setBackgroundResource(R.drawable.ans_btn_k_click);
                combineSelected();
                showMultiAnswer();
                return;
            case R.id.error_icon:
                // Opens ErroReturnActivity with this topic's id under the key "topicid".
                Intent intent = new Intent(getContext(), ErroReturnActivity.class);
                intent.putExtra("topicid",topicId);
                getContext().startActivity(intent);
                return;
        }
        // On a "CHECK" page, an option tap only toggles its key. For example, tapping B twice adds
        // and then removes "B" and clears its background. Other types are graded on the first tap.
        if (!StringUtils2.isEmpty(type) && "CHECK".equals(type)){
            if (selectedAnswers.contains(selectedOption)){
                selectedAnswers.remove(selectedOption);
                setOptionSelected(view,false);
            }else {
                selectedAnswers.add(selectedOption);
                setOptionSelected(view,true);
            }
        }else {
            judgeSelected();
            showResult(imageView,layout);
        }
    }

    /**
     * For example, tapping B when correctAnswer is "B" sets answered to true; an empty correct
     * answer or an empty selection counts as wrong.
     */
    private void judgeSelected() {
        if (StringUtils2.isEmpty(selectedOption) || StringUtils2.isEmpty(correctAnswer)) {
            answered = false;
        } else {
            answered = selectedOption.equals(correctAnswer);
        }
    }

    /**
     * Marks the tapped option and disables every option, which stops further taps. On a wrong
     * answer, the correct option's icon is also marked and the result area shows the correct
     * answer and any remark.
     */
    private void showResult(ImageView imageView,LinearLayout layout) {
        if (answered) {
            imageView.setBackgroundResource(R.mipmap.ans_icon_y);
            layout.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_TextWhite));
            for (int i = 0;i<optionLayouts.size();i++){
                optionLayouts.get(i).setEnabled(false);
            }
        } else {
            imageView.setBackgroundResource(R.mipmap.ans_icon_n);
            layout.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_TextWhite));
            for (int i = 0;i<optionLayouts.size();i++){
                // correctAnswer may be null on this path, so the key is compared against it.
                if (optionKeys.get(i).equals(correctAnswer)){
                    optionIcons.get(i).setBackgroundResource(R.mipmap.ans_icon_y);
                }
                optionLayouts.get(i).setEnabled(false);
            }
            resultLayout.setVisibility(VISIBLE);
            // For example, a correct answer of B shows the right_answer string followed by ": B".
            answerText.setText(getContext().getResources().getString(R.string.right_answer)+": "+ correctAnswer);
            if (!TextUtils.isEmpty(remark)) {
                remarkText.setText(remark);
            }
        }
        if (listener != null) {
            // Reports examStartId as the exam id, topicGroupId as the group id, and the tapped key
            // as the user's answer.
            listener.onAnswered(answered,examStartId,topicId,topicGroupId,selectedOption);
        }
    }

    /**
     * @param flag true 选中 false 取消选中
     */
    private void setOptionSelected(View view, boolean flag) {
        // Only the background marks a selection; icons change only when the answer is graded.
        if (flag){
            view.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_TextWhite));
        }else {
            view.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * 合并获取到的答案
     */
    private void combineSelected() {
        // Sorting makes the joined string independent of tap order: tapping C then A gives the
        // same list, [A, C], as tapping A then C. The whole string is then compared with
        // correctAnswer, so it matches only when correctAnswer uses the same joined form.
        try {
            Collections.sort(selectedAnswers);
            selectedOption = ListUtils.listToString(selectedAnswers);
            if (StringUtils2.isEmpty(selectedOption) || StringUtils2.isEmpty(correctAnswer)) {
                answered = false;
            } else {
                answered = selectedOption.equals(correctAnswer);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 显示答案
     */
    private void showMultiAnswer() {
        // Reached only after combineSelected, so answered being true implies a non-empty
        // correctAnswer. Each key found in correctAnswer gets the correct icon. When the answer is
        // wrong, the other options get the wrong icon and the result area opens; for example, if
        // correctAnswer contains A and C, B, D, E and F are marked wrong.
        if (answered) {
            for (int i = 0;i<optionLayouts.size();i++){
                if (correctAnswer.contains(optionKeys.get(i))){
                    optionIcons.get(i).setBackgroundResource(R.mipmap.ans_icon_y);
                }
                optionLayouts.get(i).setEnabled(false);
            }
        } else {
            for (int i = 0;i<optionLayouts.size();i++){
                if (correctAnswer != null && correctAnswer.contains(optionKeys.get(i))){
                    optionIcons.get(i).setBackgroundResource(R.mipmap.ans_icon_y);
                }else {
                    optionIcons.get(i).setBackgroundResource(R.mipmap.ans_icon_n);
                }
                optionLayouts.get(i).setEnabled(false);
            }
            resultLayout.setVisibility(VISIBLE);
            answerText.setText(getContext().getResources().getString(R.string.right_answer)+": "+ correctAnswer);
            if (!TextUtils.isEmpty(remark)) {
                remarkText.setText(remark);
            }
        }
        // Unlike the saved-answer renders, a submitted answer is reported to the listener, with
        // the joined keys as the user's answer.
        if (listener != null) {
            listener.onAnswered(answered,examStartId,topicId,topicGroupId,selectedOption);
        }
    }

    /**
     * Graded view of a saved single answer, shown only when both the saved answer and the correct
     * answer are non-empty. If right, the saved option gets the correct icon and the highlight. If
     * wrong, as with a saved "A" and a correct "C", A gets the wrong icon and the highlight, and C
     * gets the correct icon.
     */
    private void showSingleAnswer() {
        if (!StringUtils2.isEmpty(userAnswer) && !StringUtils2.isEmpty(correctAnswer)) {
            answered = userAnswer.equals(correctAnswer);

            if (answered) {
                for (int i = 0;i<optionLayouts.size();i++){
                    if (userAnswer.equals(correctAnswer)&&userAnswer.equals(optionKeys.get(i))){
                        optionIcons.get(i).setBackgroundResource(R.mipmap.ans_icon_y);
                        optionLayouts.get(i).setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_TextWhite));
                    }
                    optionLayouts.get(i).setEnabled(false);
                }
            } else {
                for (int i = 0;i<optionLayouts.size();i++){
                    if (userAnswer.equals(optionKeys.get(i))){
                        optionIcons.get(i).setBackgroundResource(R.mipmap.ans_icon_n);
                        optionLayouts.get(i).setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_TextWhite));
                    }else if (correctAnswer.equals(optionKeys.get(i))){
                        optionIcons.get(i).setBackgroundResource(R.mipmap.ans_icon_y);
                    }
                    optionLayouts.get(i).setEnabled(false);
                }
            }
            resultLayout.setVisibility(VISIBLE);
            answerText.setText(getContext().getResources().getString(R.string.right_answer)+": "+ correctAnswer);
            if (!TextUtils.isEmpty(remark)) {
                remarkText.setText(remark);
            }
        }
    }

    /**
     * Graded view of a saved multiple answer. Keys found in correctAnswer get the correct icon.
     * When the answer is wrong, the others get the wrong icon, and only keys found in userAnswer
     * keep a highlight, so both the picked options and the right ones are visible.
     */
    private void showMultiAnswerResult() {
        if (!StringUtils2.isEmpty(userAnswer) && !StringUtils2.isEmpty(correctAnswer)) {
            answered = userAnswer.equals(correctAnswer);

            if (answered) {
                for (int i = 0;i<optionLayouts.size();i++){
                    if (correctAnswer.contains(optionKeys.get(i))){
                        optionIcons.get(i).setBackgroundResource(R.mipmap.ans_icon_y);
                    }
                    optionLayouts.get(i).setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_TextWhite));
                    optionLayouts.get(i).setEnabled(false);
                }
            } else {
                for (int i = 0;i<optionLayouts.size();i++){
                    if (correctAnswer.contains(optionKeys.get(i))){
                        optionIcons.get(i).setBackgroundResource(R.mipmap.ans_icon_y);
                    }else {
                        optionIcons.get(i).setBackgroundResource(R.mipmap.ans_icon_n);
                    }
                    if (userAnswer.contains(optionKeys.get(i))){
                        optionLayouts.get(i).setBackgroundColor(ContextCompat.getColor(getContext(),R.color.color_TextWhite));
                    }else {
                        optionLayouts.get(i).setBackgroundColor(Color.TRANSPARENT);
                    }
                    optionLayouts.get(i).setEnabled(false);
                }
            }
            resultLayout.setVisibility(VISIBLE);
            answerText.setText(getContext().getResources().getString(R.string.right_answer)+": "+ correctAnswer);
            if (!TextUtils.isEmpty(remark)) {
                remarkText.setText(remark);
            }
        }
    }

    /**
     * INVISIBLE keeps the page's space in the layout; the next bind makes it visible again.
     */
    public void hideContent(){
        scrollView.setVisibility(INVISIBLE);
    }

    /**
     * Option rows in A-to-F order, filled in initViews alongside optionKeys and optionIcons.
     */
    private  List<LinearLayout> optionLayouts;

    /**
     * A null listener is ignored, so once a listener is set it can be replaced but not cleared.
     */
    public void setListener(AnswerViewListener listener) {
        if (listener != null){
            this.listener = listener;
        }
    }
}
