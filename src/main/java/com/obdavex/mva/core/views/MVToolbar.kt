/*
 * Sets up a toolbar from XML attributes for navigation type, elevation and action-bar use, and
 * adds a default background, a tinted navigation icon, title margins and a styled title. The
 * navigation type picks the icon only when none is set yet. It also decides whether the up button
 * shows once the toolbar becomes the support action bar. Title styling re-runs on every title
 * change, because it works on the title view found among the children.
 */
package com.obdavex.mva.core.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import com.obdavex.mva.core.R as AppResources
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.utils.FontUtils
import unnamed.AppUtils

class MVToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {
    private var navigationType: NavigationType = NavigationType.NONE

    init {
        val array = context.obtainStyledAttributes(attrs, AppResources.styleable.MVToolbar)

        // The stored integer indexes the enum entries, so 0 gives CLOSE, 1 UP and 2 NONE; the
        // default is NONE's own ordinal.
        setNavigationType(
            NavigationType.entries[array.getInt(
                AppResources.styleable.MVToolbar_navigation_type,
                navigationType.ordinal
            )]
        )

        val elevationValue = array.getDimensionPixelSize(
            AppResources.styleable.MVToolbar_elevation, DimensUtils.getDimensionPixelSize(
                context, AppResources.dimen.elevation
            )
        )

        val enableSupportActionBar =
            array.getBoolean(AppResources.styleable.MVToolbar_enableSupportActionBar, false)

        // The surface colour is used only when no background came from XML or a style.
        if (background == null) {
            setBackgroundColor(ColorUtils.getColor(context, AppResources.color.surface))
        }

        if (navigationIcon == null) {
            navigationIcon = getNavigationIconFrmType()
        }

        updateNavIcon()

        elevation = elevationValue.toFloat()

        setTitleTypeFace()

        if (enableSupportActionBar) {
            setUpActionBar()
        }
        array.recycle()
    }

    private fun getNavigationIconFrmType(): Drawable? {
        val icon = when (navigationType) {
            NavigationType.CLOSE -> {
                AppResources.drawable.ic_close
            }

            NavigationType.UP -> {
                AppResources.drawable.ic_back
            }

            NavigationType.NONE -> return null
        }

        // Tinted zeebra, the same colour used for the title text.
        return (ContextCompat.getDrawable(context, icon))?.also { drawable ->
            drawable.setTint(ColorUtils.getColor(context, AppResources.color.zeebra))
        }
    }

    /**
     * An icon already present, for example one from Toolbar's own attributes, is kept rather than
     * replaced by the type's icon.
     */
    private fun setNavigationType(value: NavigationType) {
        navigationType = value
        if (navigationIcon == null) {
            navigationIcon = getNavigationIconFrmType()
        }
        updateNavIcon()
    }

    // Styles the toolbar's internal title TextView, found by matching its text to the title
    private fun setTitleTypeFace() {
        // The title view is found as the first TextView child whose text equals the title; with no
        // matching child nothing changes.
        val childCount = childCount
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            if (childAt is TextView && childAt.text == title) {

                childAt.typeface = FontUtils.getFont(
                    context, AppResources.font.sharp_grotesk_cyr_medium_20
                )
                // 14 sp is converted to pixels, hence the pixel unit.
                childAt.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    DimensUtils.getSpValueFloat(context, 14.0f)
                )
                childAt.setTextColor(
                    ColorUtils.getColor(
                        context,
                        AppResources.color.zeebra
                    )
                )
                break
            }
        }
    }

    private fun setUpActionBar() {
        // Does nothing if no activity is found, and the found activity must be an
        // AppCompatActivity for the cast to pass. With NONE the toolbar still becomes the action
        // bar, but the home/up button stays hidden.
        val activity = AppUtils.getActivity(context) ?: return
        activity as AppCompatActivity
        activity.setSupportActionBar(this)
        if (navigationType == NavigationType.NONE)
            return
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun updateNavIcon() {
        val margin = DimensUtils.getDimensionPixelSize(
            context, AppResources.dimen.padding_4
        )
        // Without a navigation icon the title gets a start margin of padding_4; the end margin is
        // set either way.
        if (navigationIcon == null) {
            titleMarginStart = margin
        }
        titleMarginEnd = margin
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Keeps the last laid-out height as the minimum height for later measurement.
        minimumHeight = h
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // Restyles after super.setTitle so that the view now showing the new text is matched and
        // styled.
        setTitleTypeFace()
    }

    enum class NavigationType {
        CLOSE, UP, NONE
    }
}
