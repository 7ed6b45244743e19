/*
 * Builds styled text piece by piece: setText or append stages a segment, chained setters record
 * styles, and the staged segment is written out only when the next setText, append or build
 * flushes it. The flush appends the text to one shared SpannableStringBuilder, attaches a span for
 * each recorded style over exactly that segment, then resets those styles so they don't carry
 * over. Styles therefore belong to the currently staged segment, so the usual order is setText and
 * then setters; styles set before the very first segment also land on it.
 */
package com.ixlator.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

public class SpanBuilder {

  private Context context;
  private CharSequence text;
  // marker value meaning "no color set"
  private int defaultColor = 0x12000000;

  /**
   * All three colors use defaultColor to mean unset, so a color equal to it is never applied.
   */
  @ColorInt
  private int foregroundColor;
  @ColorInt
  private int backgroundColor;
  @ColorInt
  private int quoteColor;
  /**
   * -1 means unset; sizeInDip picks dip or pixels for the AbsoluteSizeSpan.
   */
  private int textSize;
  private boolean sizeInDip;
  /**
   * relativeSize and scaleX use -1f as unset, so passing exactly -1 has no effect.
   */
  private float relativeSize;
  private float scaleX;
  private Layout.Alignment alignment;
  private int leadingMarginFirst;
  private int leadingMarginRest;
  private boolean hasLeadingMargin;
  private int bulletGapWidth;
  private int bulletColor;
  private boolean hasBullet;
  private Bitmap bitmap;
  private Drawable drawable;
  private Uri uri;
  @DrawableRes
  private int resId;
  private boolean hasBitmap;
  private boolean hasDrawable;
  private boolean hasUri;
  private boolean hasResId;
  private boolean underline;
  private boolean strikethrough;
  private boolean subscript;
  private boolean superscript;
  private boolean bold;
  private boolean italic;
  private boolean boldItalic;
  private String fontFamily;
  private ClickableSpan clickableSpan;
  private String url;
  private float blurRadius;
  private BlurMaskFilter.Blur blurStyle;
  private boolean hasBlur;

  /**
   * Holds every flushed segment; build returns this same object each time.
   */
  private SpannableStringBuilder builder;
  /**
   * Applies to every span of the current segment and is reset to SPAN_EXCLUSIVE_EXCLUSIVE after
   * each flush.
   */
  private int spanFlags;

  /**
   * Starts colors at the sentinel and sizes at -1, so nothing is applied until a setter runs.
   */
  public SpanBuilder(Context context) {
    this.context = context;
    spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
    foregroundColor = defaultColor;
    backgroundColor = defaultColor;
    quoteColor = defaultColor;
    textSize = -1;
    relativeSize = -1f;
    scaleX = -1f;
    builder = new SpannableStringBuilder();
  }

  public SpanBuilder setSpanFlags(int spanFlags) {
    this.spanFlags = spanFlags;
    return this;
  }

  public SpanBuilder setForegroundColor(@ColorInt int foregroundColor) {
    this.foregroundColor = foregroundColor;
    return this;
  }

  public SpanBuilder setBackgroundColor(@ColorInt int backgroundColor) {
    this.backgroundColor = backgroundColor;
    return this;
  }

  public SpanBuilder setQuoteColor(@ColorInt int quoteColor) {
    this.quoteColor = quoteColor;
    return this;
  }

  /**
   * first indents the first line of each paragraph in the segment, rest the lines after it.
   */
  public SpanBuilder setLeadingMargin(int first, int rest) {
    this.leadingMarginFirst = first;
    this.leadingMarginRest = rest;
    hasLeadingMargin = true;
    return this;
  }

  public SpanBuilder setBullet(int gapWidth, int color) {
    this.bulletGapWidth = gapWidth;
    this.bulletColor = color;
    hasBullet = true;
    return this;

  }

  public SpanBuilder setAbsoluteSize(int size, boolean dip) {
    textSize = size;
    sizeInDip = dip;
    return this;
  }

  public SpanBuilder setRelativeSize(float proportion) {
    relativeSize = proportion;
    return this;
  }

  public SpanBuilder setScaleX(float proportion) {
    scaleX = proportion;
    return this;
  }

  public SpanBuilder strikethrough() {
    strikethrough = true;
    return this;
  }

  public SpanBuilder underline() {
    underline = true;
    return this;
  }

  public SpanBuilder superscript() {
    superscript = true;
    return this;
  }

  public SpanBuilder subscript() {
    subscript = true;
    return this;
  }

  public SpanBuilder bold() {
    bold = true;
    return this;
  }

  public SpanBuilder italic() {
    italic = true;
    return this;
  }

  /**
   * bold, italic and boldItalic are separate flags; setting bold and italic adds two StyleSpans
   * rather than one BOLD_ITALIC span.
   */
  public SpanBuilder boldItalic() {
    boldItalic = true;
    return this;
  }

  public SpanBuilder setFontFamily(@Nullable String fontFamily) {
    this.fontFamily = fontFamily;
    return this;
  }

  public SpanBuilder setAlignment(@Nullable Layout.Alignment alignment) {
    this.alignment = alignment;
    return this;
  }

  public SpanBuilder setImage(@NonNull Bitmap bitmap) {
    this.bitmap = bitmap;
    hasBitmap = true;
    return this;
  }

  public SpanBuilder setImage(@NonNull Drawable drawable) {
    this.drawable = drawable;
    hasDrawable = true;
    return this;
  }

  public SpanBuilder setImage(@NonNull Uri uri) {
    this.uri = uri;
    hasUri = true;
    return this;
  }

  public SpanBuilder setImageResource(@DrawableRes int resId) {
    this.resId = resId;
    hasResId = true;
    return this;
  }

  /**
   * The given object itself is attached, so reusing one instance for a later segment moves the
   * span there.
   */
  public SpanBuilder setClickableSpan(@NonNull ClickableSpan clickableSpan) {
    this.clickableSpan = clickableSpan;
    return this;
  }

  public SpanBuilder setUrl(@NonNull String url) {
    this.url = url;
    return this;
  }

  public SpanBuilder setBlurMaskFilter(float radius, BlurMaskFilter.Blur style) {
    this.blurRadius = radius;
    this.blurStyle = style;
    hasBlur = true;
    return this;
  }

  /**
   * Adds the ConstUtils line separator, so each appended segment ends its own line.
   */
  public SpanBuilder append(@NonNull CharSequence text) {
    appendPending();
    this.text = text + ConstUtils.LINE_SEPARATOR;
    return this;
  }

  /**
   * Stages text unchanged, so consecutive setText segments run together on one line.
   */
  public SpanBuilder setText(@NonNull CharSequence text) {
    appendPending();
    this.text = text;
    return this;
  }

  /**
   * Flushes the staged segment before returning the shared builder.
   */
  public SpannableStringBuilder build() {
    appendPending();
    return builder;
  }

  /**
   * Does nothing for null or empty text, which leaves every pending style waiting for the next
   * segment. start and end bracket only the new text: with "ab" already built, appending "cd"
   * gives start 2 and end 4.
   */
  private void appendPending() {
    if (text != null && text.length() != 0) {
      int start = builder.length();
      builder.append(text);
      int end = builder.length();
      // Each style is consumed here, applied and then reset to its unset value.
      if (foregroundColor != defaultColor) {
        builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, spanFlags);
        foregroundColor = defaultColor;
      }
      if (backgroundColor != defaultColor) {
        builder.setSpan(new BackgroundColorSpan(backgroundColor), start, end, spanFlags);
        backgroundColor = defaultColor;
      }
      if (hasLeadingMargin) {
        builder.setSpan(new LeadingMarginSpan.Standard(leadingMarginFirst, leadingMarginRest), start, end, spanFlags);
        hasLeadingMargin = false;
      }
      if (quoteColor != defaultColor) {
        builder.setSpan(new QuoteSpan(quoteColor), start, end, spanFlags);
        quoteColor = defaultColor;
      }
      if (hasBullet) {
        builder.setSpan(new BulletSpan(bulletGapWidth, bulletColor), start, end, spanFlags);
        hasBullet = false;
      }
      if (textSize != -1) {
        builder.setSpan(new AbsoluteSizeSpan(textSize, sizeInDip), start, end, spanFlags);
        textSize = -1;
        sizeInDip = false;
      }
      if (relativeSize != -1f) {
        builder.setSpan(new RelativeSizeSpan(relativeSize), start, end, spanFlags);
        relativeSize = -1f;
      }
      if (scaleX != -1f) {
        builder.setSpan(new ScaleXSpan(scaleX), start, end, spanFlags);
        scaleX = -1f;
      }
      if (strikethrough) {
        builder.setSpan(new StrikethroughSpan(), start, end, spanFlags);
        strikethrough = false;
      }
      if (underline) {
        builder.setSpan(new UnderlineSpan(), start, end, spanFlags);
        underline = false;
      }
      if (superscript) {
        builder.setSpan(new SuperscriptSpan(), start, end, spanFlags);
        superscript = false;
      }
      if (subscript) {
        builder.setSpan(new SubscriptSpan(), start, end, spanFlags);
        subscript = false;
      }
      if (bold) {
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, spanFlags);
        bold = false;
      }
      if (italic) {
        builder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, spanFlags);
        italic = false;
      }
      if (boldItalic) {
        builder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, spanFlags);
        boldItalic = false;
      }
      if (fontFamily != null) {
        builder.setSpan(new TypefaceSpan(fontFamily), start, end, spanFlags);
        fontFamily = null;
      }
      if (alignment != null) {
        builder.setSpan(new AlignmentSpan.Standard(alignment), start, end, spanFlags);
        alignment = null;
      }
      // Only one image source is used, in the order bitmap, drawable, uri, resource. Only the
      // chosen source's flag is cleared, so another source that was also set stays pending for the
      // next segment. The image is drawn over the segment's characters.
      if (hasBitmap || hasDrawable || hasUri || hasResId) {
        if (hasBitmap) {
          builder.setSpan(new ImageSpan(context, bitmap), start, end, spanFlags);
          bitmap = null;
          hasBitmap = false;
        } else if (hasDrawable) {
          builder.setSpan(new ImageSpan(drawable), start, end, spanFlags);
          drawable = null;
          hasDrawable = false;
        } else if (hasUri) {
          builder.setSpan(new ImageSpan(context, uri), start, end, spanFlags);
          uri = null;
          hasUri = false;
        } else {
          // Resource images align to the baseline; the other variants use the ImageSpan
          // constructor's default alignment.
          builder.setSpan(new ImageSpan(context, resId, ImageSpan.ALIGN_BASELINE), start, end, spanFlags);
          resId = 0;
          hasResId = false;
        }
      }
      if (clickableSpan != null) {
        builder.setSpan(clickableSpan, start, end, spanFlags);
        clickableSpan = null;
      }
      if (url != null) {
        builder.setSpan(new URLSpan(url), start, end, spanFlags);
        url = null;
      }
      if (hasBlur) {
        builder.setSpan(new MaskFilterSpan(new BlurMaskFilter(blurRadius, blurStyle)), start, end, spanFlags);
        hasBlur = false;
      }
      // Resetting here means setSpanFlags affects only one segment.
      spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
    }
  }
}
