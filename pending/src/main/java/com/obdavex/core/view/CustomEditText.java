/*
 * Sets a font and letter spacing on an edit field when it is inflated. It reads a font resource
 * from the shared text attributes, and only when none is set does it pick a FontType from its own
 * style attribute and load it through FontProvider. Letter spacing is applied in every case,
 * defaulting to 0.1 when the attribute is absent.
 */
package com.obdavex.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.airbnb.epoxy.g_2;

import common.ui.core.fonts.FontProvider;
import common.ui.styles.Styleables;

public class CustomEditText extends AppCompatEditText {

  private FontProvider.FontType fontFamily = FontProvider.FontType.Regular;
  private int fontStyleIndex = 1;
  float letterSpacing = 0;

  public CustomEditText(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    TypedArray typedArray;
    typedArray = context.obtainStyledAttributes(attributeSet, Styleables.TEXT_ATTRIBUTES);
    int fontResId;
    // -1 is the unset marker that both later checks compare against.
    fontResId = typedArray.getResourceId(15, -1);
    typedArray.recycle();

    typedArray = context.obtainStyledAttributes(attributeSet, Styleables.CUSTOM_EDIT_TEXT);

    if (fontResId == -1) {
      // Values 0 to 4 become 1 to 5, and anything else becomes 1.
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
        default:
          this.fontStyleIndex = 1;
      }
    }

    letterSpacing = typedArray.getFloat(1, 0.1f);

    typedArray.recycle();

    // The custom font style only applies when no font family resource was set
    if (fontResId == -1) {
      // There is no default branch, so an unmatched value keeps fontFamily at Regular.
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
          fontFamily = FontProvider.FontType.black;
          break;
        case 4:
          fontFamily = FontProvider.FontType.semiBold;
          break;
      }

      // Any Throwable while loading the font falls back to the platform default typeface instead
      // of failing inflation.
      try {
        setTypeface(FontProvider.getTypeface(getContext(), fontFamily), 0);
      } catch (Throwable e) {
        setTypeface(Typeface.DEFAULT);
        e.printStackTrace();
      }
    }
    setLetterSpacing(letterSpacing);
  }
}
