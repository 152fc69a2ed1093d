/*
 * A checkable row built in code inside a RelativeLayout: a title, an optional subtitle below it, a
 * radio icon at the end and an optional bottom divider. Init reads the styled attributes and
 * generates view ids. It then adds the children in an order that lets later layout rules point at
 * earlier ids, and only after that strips the layout's own padding. The checked flag lives in
 * checked. setChecked and toggle route through setCheckedNoNotify, which cross-fades the two
 * stacked icons, and setChecked then calls the optional listener. The running fade is kept in
 * animator so that a new state change or detaching can cancel it.
 */
package com.obdavex.mva.core.views

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView

import com.obdavex.mva.core.R
import com.obdavex.mva.core.extensions.crossFadeWith
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.DimensUtils

class MVSubtitleRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), Checkable {
    /**
     * Both icons sit stacked in radioGroup, and the cross-fade in setCheckedNoNotify decides which
     * one shows.
     */
    private val radioChecked = AppCompatImageView(context)
    private val radioUnChecked = AppCompatImageView(context)
    private val radioGroup = FrameLayout(context)
    private val titleText = MVTextViewB2C(context)
    private val subtitleText = MVTextViewB2C(context)
    private val bottomDivider = View(context)

    private var checked = false
    /**
     * Holds the fade that is currently running, if any; it is replaced on each state change.
     */
    private var animator: Animator? = null

    private var onCheckedChanged: ((Boolean) -> Unit)? = null

    init {
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.MVSubtitleRadioButton
            )
        val title = typedArray.getString(R.styleable.MVSubtitleRadioButton_title)
        val subtitle = typedArray.getString(R.styleable.MVSubtitleRadioButton_subtitle)
        // 0 is the default for an absent color attribute, and setTitleColor and setSubtitleColor
        // treat 0 as keeping the text style's own color.
        val titleColor = typedArray.getColor(R.styleable.MVSubtitleRadioButton_titleColor, 0)
        val subtitleColor =
            typedArray.getColor(R.styleable.MVSubtitleRadioButton_subtitleColor, 0)
        val isInRadioGroup =
            typedArray.getBoolean(R.styleable.MVSubtitleRadioButton_isInRadioGroup, false)
        val showDividerLine =
            typedArray.getBoolean(R.styleable.MVSubtitleRadioButton_showDividerLine, false)
        // When android:checked is not given, the field's initial false is kept.
        checked = typedArray.getBoolean(R.styleable.MVSubtitleRadioButton_android_checked, checked)

        // Ids must exist first because the title and subtitle layout rules reference radioGroup
        // and titleText by id.
        generateIds()
        removeAllViews()
        addRadio()
        addTitle()
        addSubtitle()
        if (showDividerLine) {
            addDivider()
        }
        // This must run after addRadio, addTitle and addDivider, which read paddingStart,
        // paddingEnd and paddingBottom as margins. Afterwards the horizontal padding is zero, and
        // the bottom padding is zero too when the divider is shown.
        removePadding(showDividerLine)
        setTitle(title)
        setSubtitle(subtitle)
        setTitleColor(titleColor)
        setSubtitleColor(subtitleColor)
        // This goes through setChecked, but the listener is still null here, so only the icon fade
        // runs.
        isChecked = checked
        setOnClickListener {
            // Inside a group a click can only check the row, never uncheck it; outside a group a
            // click flips the state either way.
            if (isInRadioGroup) {
                if (!isChecked) {
                    toggle()
                }
            } else {
                toggle()
            }
        }
        typedArray.recycle()
    }

    private fun addDivider() {
        bottomDivider.setBackgroundColor(
            ColorUtils.getColor(
                context,
                R.color.default_divider_color
            )
        )
        val dividerHeight = DimensUtils.getDimensionPixelSize(
            context,
            R.dimen.padding_1
        )
        val dividerParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                dividerHeight
            )
        // The layout's bottom padding becomes the gap above the divider, because removePadding
        // zeroes it afterwards.
        dividerParams.topMargin = paddingBottom
        addView(bottomDivider, dividerParams)
        updateDividerPosition()
    }

    private fun addRadio() {
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        radioChecked.visibility = View.GONE
        radioChecked.setImageResource(R.drawable.ic_checked_radio)
        radioUnChecked.visibility = View.GONE
        radioUnChecked.setImageResource(R.drawable.ic_unchecked_radio)
        radioGroup.addView(radioChecked, params)
        radioGroup.addView(radioUnChecked, params)
        val radioParams =
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        // paddingEnd is still the layout's own padding at this point and is moved onto the icon as
        // a margin.
        radioParams.marginEnd = paddingEnd
        radioParams.addRule(CENTER_VERTICAL)
        radioParams.addRule(ALIGN_PARENT_END)
        addView(radioGroup, radioParams)
    }

    private fun addSubtitle() {
        val subtitleParams =
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        subtitleParams.topMargin = DimensUtils.getDimensionPixelSize(
            context,
            R.dimen.padding_5
        )
        subtitleParams.addRule(BELOW, titleText.id)
        subtitleParams.addRule(ALIGN_END, titleText.id)
        subtitleParams.addRule(ALIGN_START, titleText.id)
        subtitleText.type = MVTextView.Companion.Types.CAPTION3
        // The subtitle stays hidden until setSubtitle gets non-blank text, so a row without a
        // subtitle keeps only the title's height.
        subtitleText.visibility = View.GONE
        addView(subtitleText, subtitleParams)
    }

    private fun addTitle() {
        val titleParams =
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        titleParams.addRule(ALIGN_PARENT_START)
        // The title spans from the start edge up to the radio icon, so a long title wraps before
        // reaching it.
        titleParams.addRule(START_OF, radioGroup.id)
        titleParams.addRule(ALIGN_PARENT_TOP)
        titleParams.marginStart = paddingStart
        titleParams.marginEnd = paddingStart
        titleText.type = MVTextView.Companion.Types.CAPTION1
        addView(titleText, titleParams)
    }

    private fun generateIds() {
        radioGroup.id = generateViewId()
        titleText.id = generateViewId()
        subtitleText.id = generateViewId()
        bottomDivider.id = generateViewId()
    }

    private fun removePadding(showDividerLine: Boolean) {
        setPadding(
            0,
            paddingTop,
            0,
            if (showDividerLine) {
                0
            } else {
                paddingBottom
            }
        )
    }

    private fun setSubtitle(subtitle: String?) {
        subtitleText.text = subtitle
        subtitleText.visibility =
            if (!subtitle.isNullOrBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        updateDividerPosition()
    }

    private fun setSubtitleColor(@ColorInt color: Int) {
        // Because 0 means no attribute was given, fully transparent black cannot be set through
        // the attributes.
        if (color != 0) {
            subtitleText.setTextColor(color)
        }
    }

    private fun setTitle(title: String?) {
        titleText.text = title
    }

    private fun setTitleColor(@ColorInt color: Int) {
        if (color != 0) {
            titleText.setTextColor(color)
        }
    }

    private fun updateDividerPosition() {
        // The divider only has layout params once it has been added
        val params = bottomDivider.layoutParams as? LayoutParams ?: return
        // addRule replaces any earlier BELOW rule, so calling this again after the subtitle's
        // visibility changes moves the divider under whichever text is showing.
        params.addRule(
            BELOW,
            (if (subtitleText.visibility == View.VISIBLE) subtitleText else titleText).id
        )
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun onDetachedFromWindow() {
        // Stops a fade that is still running when the view leaves the window.
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun setChecked(checked: Boolean) {
        // The listener fires on every call, even when the state does not actually change.
        setCheckedNoNotify(checked)
        onCheckedChanged?.invoke(checked)
    }

    fun setCheckedChange(onCheckedChanged: ((checked: Boolean) -> Unit)? = null) {
        this.onCheckedChanged = onCheckedChanged
    }

    /**
     * Updates the state and the icons without calling the listener.
     */
    fun setCheckedNoNotify(checked: Boolean) {
        this.checked = checked
        // Cancelling first keeps two fades from running on the same pair of icons at once.
        animator?.cancel()
        animator =
            if (checked) {
                radioChecked.crossFadeWith(
                    radioUnChecked,
                    300L
                )
            } else {
                radioUnChecked.crossFadeWith(
                    radioChecked,
                    300L
                )
            }
    }

    override fun toggle() {
        // This goes through setChecked, so toggling also notifies the listener.
        isChecked = !isChecked
    }
}
