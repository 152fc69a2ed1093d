/*
 * Builds a vertical, centered empty-state view from an icon, a title, a description and an action
 * label. The init block first reads the icon, texts, colors and view type from styled attributes,
 * each falling back to the property's current value, and assigns a text style to each text view.
 * It then adds the children with dp-based margins and finally sets the three text colors from
 * fixed color resources, so those are the colors the properties hold once construction ends.
 */
package com.obdavex.uicomponents.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.obdavex.mva.core.R
import unnamed.NoContentView
import unnamed.TextStyleType
import unnamed.ToolbarAttrs
import unnamed.dpToPx

class MVNoContentViewB2C(context: Context, attrs: AttributeSet?) : NoContentView(context, attrs) {

    /**
     * Each of these overrides a NoContentView property; the values here are what is kept when the
     * matching styled attribute is absent.
     */
    override var iconImageView: ImageView = ImageView(context)
    override var errorTitleView = MVTextViewB2C(context)
    override var errorDescriptionView =
        MVTextViewB2C(context)
    override var actionTextView = MVTextViewB2C(context)
    override var noContentViewType = 102
    /**
     * -1 remains when the attributes name no icon resource.
     */
    override var iconImageId = -1
    override var errorTitleText = ""
    override var errorTitleTextColor = Color.WHITE
    override var errorDescriptionText = ""
    override var errorDescriptionTextColor = Color.WHITE
    override var actionText = ""
    override var actionTextColor = Color.WHITE


    init {
        // Attributes are read by index into the styleable array; a missing string attribute
        // becomes an empty string rather than null.
        context.obtainStyledAttributes(attrs, ToolbarAttrs.noContentStyleable).apply {
            iconImageId = getResourceId(
                9,
                iconImageId
            )
            errorTitleText =
                getString(6) ?: ""
            errorTitleView.type = TextStyleType.HEADLINE3
            errorTitleTextColor = getColor(
                7,
                errorTitleTextColor
            )
            errorDescriptionText =
                getString(3) ?: ""
            errorDescriptionView.type = TextStyleType.BODY3
            errorDescriptionTextColor =
                getColor(
                    4,
                    errorDescriptionTextColor
                )
            actionText =
                getString(0) ?: ""
            actionTextView.type = TextStyleType.BUTTON
            actionTextColor = getColor(
                1,
                actionTextColor
            )
            noContentViewType = getInt(10, noContentViewType)
            // Releases the TypedArray; no attribute may be read from it after this.
            recycle()
        }

        orientation = VERTICAL
        gravity = Gravity.CENTER

        addView(iconImageView.apply {
            // A fixed 64dp square icon with a 24dp margin on every side.
            layoutParams = LinearLayout.LayoutParams(
                context.dpToPx(64f),
                context.dpToPx(64f)
            ).apply {
                val margin = context.dpToPx(24f)
                setMargins(margin, margin, margin, margin)
            }
            gravity = Gravity.CENTER
        })

        addView(errorTitleView.apply {
            // margin left and right 24dp
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = context.dpToPx(24f)
                rightMargin = context.dpToPx(24f)
            }
            gravity = Gravity.CENTER
        })

        // The description sits 8dp below the title and leaves 24dp above the action label.
        addView(errorDescriptionView.apply {
            // margin left and right 24dp
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = context.dpToPx(24f)
                rightMargin = context.dpToPx(24f)
                bottomMargin = context.dpToPx(24f)
                topMargin = context.dpToPx(8f)
            }
            gravity = Gravity.CENTER
        })

        // The action label wraps its text instead of spanning the width, so it stays centered as a
        // compact line.
        addView(actionTextView.apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = context.dpToPx(24f)
                rightMargin = context.dpToPx(24f)
                bottomMargin = context.dpToPx(24f)
            }
            gravity = Gravity.CENTER
        })

        // Runs after the attribute block, so these resource colors replace any title, description
        // or action color read from the styled attributes.
        errorTitleTextColor = ContextCompat.getColor(
            context, R.color.modest
        )
        errorDescriptionTextColor = ContextCompat.getColor(
            context, R.color.delicate
        )
        actionTextColor = ContextCompat.getColor(
            context, R.color.purple_set
        )
    }
}
