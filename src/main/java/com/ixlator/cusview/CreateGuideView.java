/*
 * Guide overlay that inflates the shared guide layout, loads the create guide picture into its
 * image with Glide, and passes this view to a CreateGuideClickListener for click handling.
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

public class CreateGuideView extends FrameLayout {

    ImageView guideImage;

    public CreateGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_guide, this);
        setupViews();
    }

    public void setupViews() {
        guideImage = (ImageView) findViewById(R.id.iv_guide_image);
        com.bumptech.glide.Glide.with(getContext()).load(R.mipmap.ic_guide_create).into(guideImage);
        // Unlike the answer guide, no stored flag is checked here, so the overlay is made visible
        // on every setup.
        setVisibility(VISIBLE);
        setOnClickListener(new CreateGuideClickListener(this));
    }

}
