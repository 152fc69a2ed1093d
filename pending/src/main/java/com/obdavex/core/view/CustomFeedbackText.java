/*
 * Colors feedback text from a style. applyAttributes reads a text color, a shadow color and a
 * style index; refreshColors may replace the text color with a palette color for the style,
 * derives a shadow when none is set, and applies both as a color state list. setGradientColors
 * sets the style and both colors directly, then refreshes.
 */
package com.obdavex.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.g_2;
import com.obdavex.mva.R;

import common.ui.core.utils.ViewUtils;
import common.ui.styles.Styleables;

public class CustomFeedbackText extends CustomTextView {

  int feedbackTextColor;
  int shadowColor;
  private int feedbackStyle = 1;

  public CustomFeedbackText(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    // Field initializers run after the super constructor's call to this override and reset
    // feedbackStyle to 1, so the attributes are read again here.
    applyAttributes(context, attributeSet);
    refreshColors();
  }

  @Override public void applyAttributes(Context context, @Nullable AttributeSet attrs) {
    super.applyAttributes(context, attrs);

    TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.CUSTOM_FEEDBACK_TEXT);
    feedbackTextColor = typedArray.getInt(1, 0);
    shadowColor = typedArray.getInt(0, 0);
    int feedbackStyleIndex = typedArray.getInt(2, 0);
    switch (feedbackStyleIndex) {
      case 0:
        feedbackStyle = 1;
        break;
      case 1:
        feedbackStyle = 2;
        break;
      case 2:
        feedbackStyle = 3;
        break;
      case 3:
        feedbackStyle = 4;
        break;
      case 4:
        feedbackStyle = 5;
        break;
      default:
        feedbackStyle = 1;
    }
    typedArray.recycle();
  }

  public void refreshColors() {
    // Cases not listed leave feedbackTextColor as read from the attributes or set by
    // setGradientColors.
    switch (g_2.l(feedbackStyle)) {
      case 0:
        feedbackTextColor = ViewUtils.getColor(R.color.core_mva_blue);
        break;
      case 1:
        feedbackTextColor = ViewUtils.getColor(R.color.core_cyan);
        break;
      case 3:
        feedbackTextColor = ViewUtils.getColor(R.color.core_white);
        break;
      case 2:
        feedbackTextColor = ViewUtils.getColor(R.color.core_hint_grey);
        break;
    }
    // The derived shadow is stored, so later refreshes keep it even if the text color changes;
    // passing 0 to setGradientColors requests derivation.
    if (shadowColor == 0) {
      shadowColor = ViewUtils.darkenColor(feedbackTextColor);
    }
    setTextColor(ViewUtils.createColorStateList(feedbackTextColor, shadowColor));
  }

  public void setGradientColors(int startColor, int endColor) {
    feedbackStyle = 5;
    feedbackTextColor = startColor;
    shadowColor = endColor;
    refreshColors();
  }
}
