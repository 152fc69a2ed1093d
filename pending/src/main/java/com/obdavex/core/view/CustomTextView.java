/*
 * Base text view that sets its typeface and letter spacing from layout attributes; subclasses
 * override applyAttributes, call super first, then read their own attributes. Both constructors
 * call applyAttributes, and because it is overridable, a subclass version runs from here before
 * that subclass's own field initializers.
 */
package com.obdavex.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.epoxy.g_2;

import common.ui.core.fonts.FontProvider;
import common.ui.styles.Styleables;

public class CustomTextView extends AppCompatTextView {

  private FontProvider.FontType fontFamily = FontProvider.FontType.Regular;
  private int fontStyleIndex = 1;
  float letterSpacing = 0;

  public CustomTextView(Context context) {
    super(context);
    applyAttributes(context, null);
  }

  public void applyAttributes(Context context, @Nullable AttributeSet attrs) {
    TypedArray typedArray;
    // attrs may be null, as the one-argument constructor passes; obtainStyledAttributes then
    // returns default values.
    typedArray = context.obtainStyledAttributes(attrs, Styleables.TEXT_ATTRIBUTES);
    int fontResId;
    fontResId = typedArray.getResourceId(15, -1);
    typedArray.recycle();

    typedArray = context.obtainStyledAttributes(attrs, Styleables.CUSTOM_TEXT_VIEW);
    // Defaults to 0 here, unlike the 0.1 default in CustomEditText.
    letterSpacing = typedArray.getFloat(1, 0);
    if (fontResId == -1) {
      // Values 0 to 5 become 1 to 6, and other values become 1.
      final int fontStyleIndex = typedArray.getInt(0, 0);
      switch (fontStyleIndex) {
        case 0:
          this.fontStyleIndex = 1;
          break;
        case 1:
          this.fontStyleIndex = 2;
          break;
        case 2:
          this.fontStyleIndex = 3;
          break;
        case 3:
          this.fontStyleIndex = 4;
          break;
        case 4:
          this.fontStyleIndex = 5;
          break;
        case 5:
          this.fontStyleIndex = 6;
          break;
        default:
          this.fontStyleIndex = 1;
      }
    }
    typedArray.recycle();

    // The custom font style only applies when no font family resource was set
    if (fontResId == -1) {

      // There is no default branch, so an unmatched value keeps the previous fontFamily, Regular
      // on first use.
      switch (g_2.l(fontStyleIndex)) {
        case 0:
          fontFamily = FontProvider.FontType.Regular;
          break;
        case 1:
          fontFamily = FontProvider.FontType.Bold;
          break;
        case 2:
          fontFamily = FontProvider.FontType.OpenSans;
          break;
        case 3:
          fontFamily = FontProvider.FontType.IconFont;
          break;
        case 4:
          fontFamily = FontProvider.FontType.black;
          break;
        case 5:
          fontFamily = FontProvider.FontType.semiBold;
          break;
      }

      try {
        // Style 0 is Typeface.NORMAL; any Throwable from FontProvider falls back to
        // Typeface.DEFAULT so the view still inflates.
        setTypeface(FontProvider.getTypeface(getContext(), fontFamily), 0);
      } catch (Throwable e) {
        setTypeface(Typeface.DEFAULT);
        e.printStackTrace();
      }
    }
    setLetterSpacing(letterSpacing);
  }

  public CustomTextView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    applyAttributes(context, attributeSet);
  }
}
