/*
 * Styles a text button from layout attributes or setters: applyAttributes reads corner radius,
 * colors, padding, text size, a button style and a gradient orientation into fields. updateStyle
 * then turns those fields into a background drawable, text color, padding, size, centered gravity
 * and line limit. The three setters each change fields and call updateStyle again, so the fields
 * are the state both methods share. Zero in several color fields means unset and is replaced with
 * a default when updateStyle needs it.
 */
package com.obdavex.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.g_2;
import com.obdavex.mva.R;

import common.ui.core.utils.ViewUtils;
import common.ui.styles.Styleables;

public class CustomButton extends CustomTextView {

  int cornerRadius;
  int maxLines = 1;
  int fillStartColor;
  int fillEndColor;
  int gradientStartColor;
  int gradientEndColor;
  int paddingVertical;
  int paddingHorizontal;
  int backgroundColor;
  int textColor;
  int borderWidth;
  int borderColor;
  int textSize;
  /**
   * Only the branch that uses gradientStartColor and gradientEndColor reads this; the other
   * gradient branches pass a fixed LEFT_RIGHT.
   */
  private GradientDrawable.Orientation gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
  /**
   * Holds 1 to 6 from the layout attribute, or any int passed to setButtonStyle; updateStyle
   * branches on g_2.l of this value, and buttonStyle 4 alone gets a text color state list.
   */
  private int buttonStyle = 1;

  public CustomButton(Context context) {
    super(context);
    applyAttributes(context, null);
    // updateStyle must follow applyAttributes, since it reads every field that call fills.
    updateStyle();
  }

  public CustomButton(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    // The super constructor already dispatched to this override, but field initializers such as
    // maxLines, buttonStyle and gradientOrientation run after it and reset those fields, so this
    // second call is what leaves them set from the attributes.
    applyAttributes(context, attributeSet);
    updateStyle();
  }

  @Override public void applyAttributes(Context context, @Nullable AttributeSet attrs) {
    super.applyAttributes(context, attrs);

    // The indexes below are positions in Styleables.CUSTOM_BUTTON, not attribute ids, so they must
    // follow that array's order; colors read as 0 count as unset later in updateStyle.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.CUSTOM_BUTTON);
    cornerRadius = typedArray.getDimensionPixelOffset(0,
        ViewUtils.getDimensionPixelSize(R.dimen.corner_radius_100));
    maxLines = typedArray.getInt(2, 1);
    fillStartColor = typedArray.getInt(3, 0);
    fillEndColor = typedArray.getInt(6, 0);
    gradientStartColor = typedArray.getInt(9, 0);
    gradientEndColor = typedArray.getInt(1, 0);
    backgroundColor = typedArray.getInt(7, 0);
    textColor = typedArray.getColor(12, 0);
    borderWidth = typedArray.getDimensionPixelOffset(10, 0);
    borderColor = typedArray.getColor(11, 0);
    paddingVertical = typedArray.getDimensionPixelOffset(5,
        ViewUtils.getDimensionPixelSize(R.dimen.custom_button_padding));
    paddingHorizontal = typedArray.getDimensionPixelOffset(8, 0);
    textSize = typedArray.getDimensionPixelOffset(13,
        ViewUtils.getDimensionPixelSize(R.dimen.font_size_16));

    // Attribute values 0 to 5 become buttonStyle 1 to 6, and any other value falls back to 1; for
    // example 3 gives 4.
    int buttonStyleIndex = typedArray.getInt(14, 0);
    switch (buttonStyleIndex) {
      case 0:
        buttonStyle = 1;
        break;
      case 1:
        buttonStyle = 2;
        break;
      case 2:
        buttonStyle = 3;
        break;
      case 3:
        buttonStyle = 4;
        break;
      case 4:
        buttonStyle = 5;
        break;
      case 5:
        buttonStyle = 6;
        break;
      default:
        buttonStyle = 1;
    }

    // 0 and any value outside 1 to 7 give LEFT_RIGHT; for example 6 gives TOP_BOTTOM.
    int gradientIndex = typedArray.getInt(4, 0);

    switch (gradientIndex) {
      case 1:
        gradientOrientation = GradientDrawable.Orientation.TR_BL;
        break;
      case 2:
        gradientOrientation = GradientDrawable.Orientation.RIGHT_LEFT;
        break;
      case 3:
        gradientOrientation = GradientDrawable.Orientation.BR_TL;
        break;
      case 4:
        gradientOrientation = GradientDrawable.Orientation.BOTTOM_TOP;
        break;
      case 5:
        gradientOrientation = GradientDrawable.Orientation.BL_TR;
        break;
      case 6:
        gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
        break;
      case 7:
        gradientOrientation = GradientDrawable.Orientation.TL_BR;
        break;
      default:
        gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
    }
    typedArray.recycle();
  }

  public void updateStyle() {
    Drawable toBeDrawable;
    // The default is written back to the field, so later updateStyle calls see it as already set.
    if (backgroundColor == 0) {
      backgroundColor = ViewUtils.getColor(R.color.core_white_alpha);
    }

    int textColor;

    switch (g_2.l(buttonStyle)) {
      case 0:
        toBeDrawable = ViewUtils.createGradientDrawable(Color.parseColor("#0066FF"), Color.parseColor("#003FFF"),
            fillEndColor, backgroundColor, cornerRadius, GradientDrawable.Orientation.LEFT_RIGHT);
        textColor = ViewUtils.getColor(R.color.core_white);
        break;
      case 1:
        toBeDrawable =
            ViewUtils.createColorDrawable(ViewUtils.getColor(R.color.core_cyan), fillEndColor, backgroundColor, cornerRadius);
        textColor = ViewUtils.getColor(R.color.core_white);
        break;
      case 2:
        toBeDrawable =
            ViewUtils.createColorDrawable(ViewUtils.getColor(R.color.core_disabled_grey), fillEndColor, backgroundColor,
                cornerRadius);
        textColor = ViewUtils.getColor(R.color.core_hint_grey);
        break;
      case 3:

        // Like backgroundColor, these defaults stay in the fields and carry over if the style is
        // changed later.
        if (fillStartColor == 0) {
          fillStartColor = ViewUtils.getColor(R.color.core_transparent);
        }

        if (fillEndColor == 0) {
          fillEndColor = ViewUtils.getColor(R.color.core_black_54);
        }

        toBeDrawable =
            ViewUtils.createStrokeDrawable(fillStartColor, fillEndColor, backgroundColor, cornerRadius, borderColor,
                borderWidth);
        textColor = ViewUtils.getColor(R.color.core_mva_blue);
        break;
      case 4:
        toBeDrawable =
            ViewUtils.createColorDrawable(fillStartColor, fillEndColor, backgroundColor, cornerRadius);
        textColor = ViewUtils.getColor(R.color.core_white);
        break;
      case 5:
        toBeDrawable = ViewUtils.createGradientDrawable(gradientStartColor, gradientEndColor, fillEndColor,
            backgroundColor, cornerRadius, gradientOrientation);
        textColor = ViewUtils.getColor(R.color.core_white);
        break;
      default:
        toBeDrawable = ViewUtils.createGradientDrawable(Color.parseColor("#0066FF"), Color.parseColor("#003FFF"),
            fillEndColor, backgroundColor, cornerRadius, GradientDrawable.Orientation.LEFT_RIGHT);
        textColor = ViewUtils.getColor(R.color.core_white);
    }

    setBackground(toBeDrawable);
    // A non-zero textColor field, from the layout or setCustomTextColor, overrides the color the
    // chosen style picks; the local textColor shadows the field, hence the explicit this.
    int finalTextColor = this.textColor != 0 ? this.textColor : textColor;
    if (buttonStyle == 4) {
      int shadowColor = ViewUtils.darkenColor(finalTextColor);
      setTextColor(ViewUtils.createColorStateList(finalTextColor, shadowColor));
    } else {
      setTextColor(finalTextColor);
    }
    setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
    // textSize is in pixels while setTextSize(float) takes scaled units, so it is divided by
    // density; 48 px at density 3.0 gives 16.
    setTextSize(textSize / ViewUtils.getDisplayMetrics().density);
    setGravity(Gravity.CENTER);
    setMaxLines(maxLines);
  }

  public void setButtonStyle(int buttonStyle) {
    this.buttonStyle = buttonStyle;
    updateStyle();
  }

  public void setGradientColors(int startColor, int endColor) {
    // Switches to buttonStyle 5 and stores the pair in fillStartColor and fillEndColor before
    // redrawing.
    buttonStyle = 5;
    fillStartColor = startColor;
    fillEndColor = endColor;
    updateStyle();
  }

  public void setCustomTextColor(int textColor) {
    this.textColor = textColor;
    updateStyle();
  }
}
