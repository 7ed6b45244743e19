/*
 * Full-screen guide overlay that inflates the shared guide layout into itself, loads the answer
 * guide picture into its image with Glide, and hands click handling to an AnswerGuideClickListener
 * built around this view.
 */
package com.ixlator.cusview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixlator.R;
import com.ixlator.utils.AppPreferences;

public class AnswerGuideView extends FrameLayout {

    ImageView guideImage;

    public AnswerGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_guide, this);
        setupViews();
    }

    public void setupViews() {
        guideImage = (ImageView) findViewById(R.id.iv_guide_image);
        com.bumptech.glide.Glide.with(getContext()).load(R.mipmap.ic_guide_answer).into(guideImage);
        // Shown only while the stored "answer_guide" flag reads false; once it reads true the
        // overlay is GONE and takes no space in its parent.
        setVisibility(!AppPreferences.getDefault().getBoolean("answer_guide") ? VISIBLE : GONE);
        setOnClickListener(new AnswerGuideClickListener(this));
    }

}
