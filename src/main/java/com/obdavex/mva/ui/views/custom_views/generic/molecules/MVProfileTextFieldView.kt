/*
 * Builds a labelled profile input row: a vertical layout holding a horizontal row made of a
 * coloured strip, a caption label and a single-line edit text, with a thin underline beneath. Each
 * property stores its value and pushes it straight into the matching child view, so setting a
 * property later restyles the row immediately. At construction, init reads styled XML attributes
 * into those properties, then sizes, pads and adds the child views. Clicks on the edit text are
 * relayed to this view's own click listener.
 */
package com.obdavex.mva.ui.views.custom_views.generic.molecules

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout

import com.obdavex.mva.R
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.views.MVTextView
import com.obdavex.mva.core.views.MVTextViewB2C

open class MVProfileTextFieldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Horizontal row built in init; it is added as the first child, above the underline.
     */
    private val linearLayout = LinearLayout(context)

    /**
     * Public, so subclasses such as MVProfileTextFieldViewB2C can watch and read the edit text
     * directly.
     */
    val fieldNameEditText = EditText(context)

    private val fieldNameTextView: MVTextView = MVTextViewB2C(context)

    /**
     * Narrow strip at the row's start; its width comes from R.dimen.padding_4 and its colour from
     * fieldIndicationViewColor.
     */
    private val indicationView = View(context)

    private val viewUnderline = View(context)

    var fieldNameEditTextDrawableRight: Drawable? = null
        set(drawable) {
            // A null value is ignored: the previous drawable stays on screen and the stored value
            // is unchanged, so this setter cannot remove the drawable.
            drawable?.let {
                // Places the drawable at the end of the edit text, which is the right side in
                // left-to-right layouts.
                fieldNameEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, it, null
                )
                field = it
            }
        }

    private var fieldNameText: String = ""
        set(fieldName) {
            fieldNameTextView.text = fieldName
            field = fieldName
        }

    var fieldNameTextSize: Float = 14f
        set(fieldNameSize) {
            // Sizes are in pixels, not sp: the default 14f means 14 px, and init passes the XML
            // dimension already converted to pixels.
            fieldNameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fieldNameSize)
            field = fieldNameSize
        }

    var fieldNameTextColor: Int = ColorUtils.getColor(context, R.color.modest)
        set(fieldNameColor) {
            fieldNameTextView.setTextColor(fieldNameColor)
            field = fieldNameColor
        }

    /**
     * Neither this typeface nor fieldNameTextType is assigned in init, so their defaults are not
     * applied to the label until a caller sets them.
     */
    var fieldNameTextTypeface: Typeface = Typeface.DEFAULT
        set(fieldNameTypeface) {
            fieldNameTextView.setTypeface(fieldNameTypeface)
            field = fieldNameTypeface
        }

    var fieldNameTextType: MVTextView.Companion.Types = MVTextView.Companion.Types.CAPTION1
        set(fieldNameType) {
            fieldNameTextView.type = fieldNameType
            field = fieldNameType
        }

    var fieldNameEditTextText: String = ""
        set(fieldNameValue) {
            fieldNameEditText.setText(fieldNameValue)
            field = fieldNameValue
        }

    private var fieldNameEditTextHint: String = ""
        set(fieldNameValue) {
            fieldNameEditText.hint = fieldNameValue
            field = fieldNameValue
        }

    var fieldNameEditTextTextSize: Float = 14f
        set(fieldNameSize) {
            fieldNameEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fieldNameSize)
            field = fieldNameSize
        }

    var fieldNameEditTextTextColor: Int = ColorUtils.getColor(context, R.color.potent)
        set(fieldNameColor) {
            fieldNameEditText.setTextColor(fieldNameColor)
            field = fieldNameColor
        }

    var fieldNameEditTextHintColor: Int = ColorUtils.getColor(context, R.color.dim)
        set(hintColor) {
            fieldNameEditText.setHintTextColor(hintColor)
            field = hintColor
        }

    private var fieldNameEditTextFocusable: Boolean = true
        set(isFocusable) {
            // Only touch-mode focus is switched; with false, a tap on the field is delivered as a
            // click and reaches handleFieldClick instead of moving focus.
            fieldNameEditText.isFocusableInTouchMode = isFocusable
            field = isFocusable
        }

    var fieldNameEditTextTypeface: Typeface = Typeface.DEFAULT
        set(fieldNameTypeface) {
            fieldNameEditText.typeface = fieldNameTypeface
            field = fieldNameTypeface
        }

    private var fieldNameEditTextImeOption: Int = EditorInfo.IME_ACTION_NEXT
        set(imeOption) {
            fieldNameEditText.imeOptions = imeOption
            field = imeOption
        }

    var fieldIndicationViewColor: Int = ColorUtils.getColor(context, R.color.special_card)
        set(fieldIndicationViewColor) {
            indicationView.setBackgroundColor(fieldIndicationViewColor)
            field = fieldIndicationViewColor
        }

    // Forwards clicks on the edit text to this view's own click listener
    private fun handleFieldClick(view: View) {
        performClick()
    }

    private fun init(view: Context, attributeSet: AttributeSet?) {
        // Each numeric index below is a position in the R.styleable.MVProfileTextFieldView array
        // and must match that array's order. A missing attribute falls back to the property's
        // current value, and every assignment goes through its setter, so the child views are
        // updated too.
        val typedArray = view.obtainStyledAttributes(
            attributeSet, R.styleable.MVProfileTextFieldView
        )
        fieldNameText = typedArray.getString(1)
            ?: fieldNameText
        fieldNameTextColor =
            typedArray.getColor(2, fieldNameTextColor)
        // getDimensionPixelSize returns whole pixels; the default is passed through toInt, so 14f
        // comes back as 14f when the attribute is absent.
        fieldNameTextSize = typedArray.getDimensionPixelSize(
            3, fieldNameTextSize.toInt()
        ).toFloat()
        fieldNameEditTextFocusable = typedArray.getBoolean(
            5, fieldNameEditTextFocusable
        )
        fieldNameEditTextText = typedArray.getString(9)
            ?: fieldNameEditTextText
        fieldNameEditTextTextColor = typedArray.getColor(
            10, fieldNameEditTextTextColor
        )
        fieldNameEditTextTextSize = typedArray.getDimensionPixelSize(
            11, fieldNameEditTextTextSize.toInt()
        ).toFloat()
        fieldNameEditTextDrawableRight =
            typedArray.getDrawable(4)
                ?: fieldNameEditTextDrawableRight
        fieldNameEditTextHint =
            typedArray.getString(6)
                ?: fieldNameEditTextHint
        fieldNameEditTextHintColor = typedArray.getColor(
            7, fieldNameEditTextHintColor
        )
        fieldIndicationViewColor =
            typedArray.getColor(0, fieldIndicationViewColor)
        fieldNameEditTextImeOption =
            typedArray.getInt(8, fieldNameEditTextImeOption)

        orientation = VERTICAL
        // All reads happen before recycle, because the array must not be read after this call.
        typedArray.recycle()

        val viewPadding_15dp = view.resources.getDimensionPixelSize(R.dimen.padding_15)
        val viewPadding_20dp = view.resources.getDimensionPixelSize(R.dimen.padding_20)
        val viewPadding_8dp = view.resources.getDimensionPixelSize(R.dimen.padding_8)
        val viewPadding_1dp = view.resources.getDimensionPixelSize(R.dimen.padding_1)
        run {
            // Fixed width with weight 0, so the strip keeps its size while the other two children
            // share the row.
            indicationView.layoutParams = LayoutParams(
                view.resources.getDimensionPixelSize(R.dimen.padding_4), ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                weight = 0.0f
            }
            indicationView.setBackgroundColor(fieldIndicationViewColor)
            linearLayout.addView(indicationView)
        }
        run {
            fieldNameTextView.let {
                it.layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Both widths are MATCH_PARENT, so on a row of width W the negative leftover
                    // is split by weight. The label ends near 0.7/1.9 ≈ 37% of W and the edit text
                    // near 63%, which is the reverse of the raw weights.
                    weight = 1.2f
                }
                // Mirrors the parent's pressed and focused states, so state-based drawables or
                // colours on the child react when the whole row is pressed.
                it.isDuplicateParentStateEnabled = true
                it.gravity = Gravity.START
                it.setBackgroundColor(ColorUtils.getColor(view, R.color.special_card))
                it.setPadding(
                    viewPadding_15dp, viewPadding_20dp, viewPadding_15dp, viewPadding_20dp
                )
            }
            linearLayout.addView(fieldNameTextView)
        }
        run {
            fieldNameEditText.let {
                it.layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    weight = 0.7f
                }
                it.gravity = Gravity.END
                it.compoundDrawablePadding = viewPadding_8dp
                it.maxLines = 1
                it.isSingleLine = true
                it.isDuplicateParentStateEnabled = true
                it.setBackgroundColor(ColorUtils.getColor(view, R.color.special_card))
                it.setPadding(
                    viewPadding_15dp, viewPadding_20dp, viewPadding_20dp, viewPadding_20dp
                )
                // Combined with a field that is not focusable in touch mode, this turns a tap on
                // the value into a click on the whole row.
                it.setOnClickListener { handleFieldClick(it) }
            }
            linearLayout.addView(fieldNameEditText)
        }
        linearLayout.let {
            it.layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            it.orientation = HORIZONTAL
            this.addView(it)
        }
        viewUnderline.let {
            // Underline height comes from R.dimen.padding_1 and spans the full width below the
            // row.
            it.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewPadding_1dp)
            it.setBackgroundColor(ColorUtils.getColor(view, R.color.box))
            this.addView(it)
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so every child view
     * above exists before init runs. Moving this block higher would touch child views that are
     * still null.
     */
    init {
        init(context, attrs)
    }
}
