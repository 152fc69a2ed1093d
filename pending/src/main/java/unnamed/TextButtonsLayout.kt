/*
 * Builds a vertical card with a headline text above a right-aligned row holding a secondary button
 * and then a primary button, all on a rounded-rectangle background. The String properties push
 * each value into its child view when set, and the @StringRes helpers resolve a resource and go
 * through those same setters. onMeasure forces the width to two thirds of the screen width, read
 * from the context held by SdkHelpers, and ignores the width the parent offers.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.obdavex.mva.core.R
import com.obdavex.uicomponents.views.MVButton
import com.obdavex.uicomponents.views.MVTextViewB2C

class TextButtonsLayout(context: Context) : LinearLayout(context) {

    val textView = MVTextViewB2C(context)
    val button = MVButton(context)

    val secondaryButton = MVButton(context).apply {
        ViewVisibilityUtils.apply(this)
    }

    /**
     * Each setter writes to the view first and then stores the value, so the property returns the
     * last assigned value even if the view's text is changed directly.
     */
    var text: String = ""
        set(value) {
            textView.text = value
            field = value
        }

    /**
     * Black is only the field's starting value: init later colors the text view from a resource
     * without touching this field, so the property and the view disagree until textColor is
     * assigned.
     */
    var textColor: Int = Color.BLACK
        set(value) {
            textView.setTextColor(value)
            field = value
        }

    var textTypeface: Typeface = Typeface.DEFAULT
        set(value) {
            textView.typeface = value
            field = value
        }

    var buttonText: String = ""
        set(value) {
            button.text = value
            field = value
        }

    var secondaryButtonText: String = ""
        set(value) {
            secondaryButton.text = value
            field = value
        }

    init {
        orientation = VERTICAL

        val padding16dp = context.resources.getDimensionPixelSize(com.obdavex.mva.core.R.dimen.padding_16)
        val padding10dp = context.resources.getDimensionPixelSize(com.obdavex.mva.core.R.dimen.padding_10)
        val padding25dp = context.resources.getDimensionPixelSize(com.obdavex.mva.core.R.dimen.padding_25)

        val textParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        textParams.topMargin = padding16dp
        // When this runs from the constructor the view has no layout params yet, so both lookups
        // fall back to 0. setMargins then leaves 16dp left and right and replaces the topMargin
        // set just above with 0.
        val topLayoutParams = layoutParams as? MarginLayoutParams
        val topMargin = topLayoutParams?.topMargin ?: 0
        val bottomLayoutParams = layoutParams as? MarginLayoutParams
        val bottomMargin = bottomLayoutParams?.bottomMargin ?: 0
        textParams.setMargins(padding16dp, topMargin, padding16dp, bottomMargin)

        val buttonParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // Both buttons share this one params object, so each gets the same 16dp right margin.
        buttonParams.rightMargin = padding16dp

        val buttonContainer = LinearLayout(context).apply {
            orientation = HORIZONTAL
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
                topMargin = padding16dp
                bottomMargin = padding16dp
            }
        }

        // Adding the secondary button first puts it to the left of the primary button in the
        // horizontal row.
        buttonContainer.addView(secondaryButton, buttonParams)
        buttonContainer.addView(button, buttonParams)

        addView(textView, textParams)
        addView(buttonContainer)

        textView.setTextType(TextStyleType.HEADLINE3)
        textView.setTextColor(ContextCompat.getColor(context, 2131101193))

        button.apply {
            setPadding(padding25dp, padding10dp, padding25dp, padding10dp)
            setStyle(ButtonStyleType.CUSTOM)
            setBackgroundColor(ContextCompat.getColor(context, 2131101193))
            setTextColor(ContextCompat.getColor(context, R.color.still_purple))
        }

        secondaryButton.apply {
            setPadding(padding25dp, padding10dp, padding25dp, padding10dp)
            setStyle(ButtonStyleType.CUSTOM)
            setBackgroundColor(
                Color.argb(
                    ColorMath.roundFloat(
                        0.1f.coerceIn(0f, 100f) * 255
                    ),
                    Color.red(ContextCompat.getColor(context, 2131101193)),
                    Color.green(ContextCompat.getColor(context, 2131101193)),
                    Color.blue(ContextCompat.getColor(context, 2131101193))
                )
            )
            setTextColor(ContextCompat.getColor(context, 2131101193))
        }

        // set background
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // Falls back to white when contextReference is null or its get() returns null.
            setColor(SdkHelpers.contextReference?.get()?.let {
                ContextCompat.getColor(it, R.color.brand_purple)
            } ?: Color.WHITE)
            val cornerRadius = context.resources.getDimension(com.obdavex.mva.core.R.dimen.corner_radius_8)
            // The eight values are x/y radius pairs for the four corners, and all are equal, so
            // every corner gets the same 8dp-dimension rounding.
            cornerRadii = floatArrayOf(
                cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius
            )
        }
        background = drawable
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val displayMetrics = SdkHelpers.contextReference?.get()?.resources?.displayMetrics
        // For example, a 1080-pixel-wide screen gives 1080 / 1.5 = 720; with no context the width
        // is 0, and EXACTLY 0 measures the card to zero width.
        val widthSize: Int = ColorMath.roundDouble(
            (displayMetrics?.widthPixels ?: 0) / 1.5) // two thirds of the screen width
        val adjustedWidthMeasureSpec =
            View.MeasureSpec.makeMeasureSpec(widthSize, View.MeasureSpec.EXACTLY)
        super.onMeasure(adjustedWidthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Goes through the buttonText setter, so the button label updates at once.
     */
    fun setButtonText(@StringRes stringRes: Int) {
        buttonText = context.getString(stringRes)
    }

    fun setSecondaryButtonText(@StringRes stringRes: Int) {
        secondaryButtonText = context.getString(stringRes)
    }

}
