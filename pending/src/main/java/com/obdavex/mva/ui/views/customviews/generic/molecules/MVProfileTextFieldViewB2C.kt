/*
 * A text field with fixed styling built on MVTextFieldBase. In init it sets the background, text
 * sizes, label, input and hint colours, the font and the label style on the base class's views,
 * then attaches a ProfileTextWatcher to the input. The text property and setText read and write
 * the underlying EditText.
 */
package com.obdavex.mva.ui.views.customviews.generic.molecules

import typography.TextStyle
import dimens.DimenUtils
import views.MVTextFieldBase
import views.ProfileTextWatcher
import shared.FontLoader
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.obdavex.mva.R

open class MVProfileTextFieldViewB2C(context: Context, attr: AttributeSet?) :
    MVTextFieldBase(context, attr, 0) {

    val lineCount = 2

    var leadingIconDrawable: Drawable? = null

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.mv_clear_black))

        // 16 is converted to pixels by DimenUtils and applied with COMPLEX_UNIT_PX, so it is not
        // scaled a second time. The label size receives the same pixel value.
        val textDefaultSize = DimenUtils.toPixels(context, 16f)
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textDefaultSize)
        labelTextSize = textDefaultSize

        val labelTextColor = ContextCompat.getColor(context, R.color.mv_label_text)
        label.setTextColor(labelTextColor)
        this.labelColor = labelTextColor

        val inputTextColor = ContextCompat.getColor(context, R.color.mv_clear_white)
        editText.setTextColor(inputTextColor)
        this.textColor = inputTextColor

        val hintTextColor = ContextCompat.getColor(context, R.color.mv_gray_400)
        editText.setHintTextColor(hintTextColor)
        this.hintColor = hintTextColor

        editText.typeface = FontLoader.loadFont(context, R.font.metropolis)

        label.setTextStyle(TextStyle.CAPTION1)

        editText.addTextChangedListener(ProfileTextWatcher(this,context))

    }

    val text: String
        get() = editText.text.toString()

    fun setText(text: String?) {
        editText.setText(text)
    }
}
