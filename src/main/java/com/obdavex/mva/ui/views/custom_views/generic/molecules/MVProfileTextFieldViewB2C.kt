/*
 * Adds a preset style and a text watcher on top of MVProfileTextFieldView. Its init runs after the
 * parent has applied XML attributes, so the size, colours, typeface and label type set here
 * replace any XML values for those properties. When text is entered into a field that already
 * shows a right drawable, that drawable is swapped for a tinted arrow. The side strip is then
 * recoloured to match the background.
 */
package com.obdavex.mva.ui.views.custom_views.generic.molecules

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet

import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.utils.FontUtils
import com.obdavex.mva.core.views.MVTextView

open class MVProfileTextFieldViewB2C @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : MVProfileTextFieldView(context, attrs, defStyle) {
    private var rightArrow: Drawable? = null

    /**
     * Builds the tinted arrow only once and caches it in rightArrow, so later text changes reuse
     * the same drawable.
     */
    private fun getRightArrow(): Drawable? {
        if (rightArrow == null) {
            rightArrow =
                ResourceUtils.setDrawableColor(
                    context, R.drawable.drawable_arrow_right,
                    ColorUtils.getColor(
                        context,
                        R.color.potent
                    )
                )
        }
        return rightArrow
    }

    /**
     * Index into compoundDrawables, which lists left, top, right and bottom; 2 is the right slot.
     */
    private val drawableEnd: Int = 2

    init {
        setBackgroundColor(ColorUtils.getColor(context, R.color.special_card))

        fieldNameEditTextTextSize = DimensUtils.getSpValueFloat(context, 16f)
        fieldNameTextColor = ColorUtils.getColor(context, R.color.modest)
        fieldNameEditTextTextColor = ColorUtils.getColor(context, R.color.potent)
        fieldNameEditTextHintColor = ColorUtils.getColor(context, R.color.dim)
        fieldNameEditTextTypeface = FontUtils.getFont(context, R.font.sharp_grotesk_cyr_book_20)
        fieldNameTextType = MVTextView.Companion.Types.CAPTION1

        fieldNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) = Unit

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {

                // Empty text leaves everything unchanged, as does a field with no right drawable.
                // Once the arrow is in place, each further edit reassigns the same cached arrow.
                if (editable.toString().isNotEmpty() && !fieldNameEditText.compoundDrawables.isNullOrEmpty()
                    && fieldNameEditText.compoundDrawables[drawableEnd] != null) {
                    fieldNameEditTextDrawableRight = getRightArrow()
                    fieldIndicationViewColor = ColorUtils.getColor(context, R.color.special_card)
                }

            }

        })

    }

    fun getValue(): String = fieldNameEditText.text.toString()
    /**
     * Writes the edit text directly, so fieldNameEditTextText keeps its old stored value; the
     * watcher above still runs for the new text.
     */
    fun setValue(fieldNameValue: String?) { fieldNameEditText.setText(fieldNameValue) }
}
