package com.ixlator.cusview.tagtextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that shows a tag image (e.g. the question type badge) inside its text.
 */
public class TagTextView extends TextView {

    public TagTextView(Context context) {
        this(context, null);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows text with the tag image tagRes put in at character index tagIndex (0 = before the
     * text), sized to the text height.
     */
    public void setTagText(String text, int tagIndex, int tagRes) {
        // Two spaces go in at tagIndex; the image replaces only the first, and the second keeps a
        // gap before the text. tagIndex must lie in 0..text.length(), or substring throws.
        SpannableString span = new SpannableString(text.substring(0, tagIndex) + "  " + text.substring(tagIndex));
        Drawable tag = ContextCompat.getDrawable(getContext(), tagRes);
        int height = (int) getTextSize();
        // The width is scaled to keep the aspect ratio: a 48×24 drawable at text size 36 becomes
        // 72×36. Math.max guards drawables with no intrinsic height.
        tag.setBounds(0, 0, tag.getIntrinsicWidth() * height / Math.max(1, tag.getIntrinsicHeight()), height);
        span.setSpan(new ImageSpan(tag, ImageSpan.ALIGN_BASELINE), tagIndex, tagIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(span);
    }
}
