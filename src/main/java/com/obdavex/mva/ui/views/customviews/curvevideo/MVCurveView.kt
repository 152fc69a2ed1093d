/*
 * Shows a curve-clipped view whose arc height and arc position count come from XML attributes or
 * from setters. Changing either value sets poolRefresh and schedules a redraw. getCropDirection
 * switches on whether the arc has a positive height.
 */
package com.obdavex.mva.ui.views.customviews.curvevideo

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import clippath.CurveClipPathCreator
import com.obdavex.mva.R
import com.obdavex.mva.core.utils.ColorUtils
import curve.CurveBaseView
import styleable.CornerBannerStyleable

@StabilityInferred(parameters = 0)
class MVCurveView(context: Context, attrs: AttributeSet?) :
    CurveBaseView(
        context,
        attrs,
        0,
    ) {
    private var arcPositions = 1

    private var arcHeight: Float = 0f

    init {
        setViewBackgroundColor(ColorUtils.getColor(context, R.color.colorAuthorComponentBg))

        // Without attrs, the defaults of 1 position and 0 height stay.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, CornerBannerStyleable.MVCurveView)
            var value: Int
            with(typedArray) {
                value = getDimensionPixelSize(0, arcHeight.toInt())
                arcHeight = value.toFloat()
                arcPositions = getInteger(1, arcPositions)
                recycle()
            }
        }
        setClipPathCreator(CurveClipPathCreator(this, 21))
    }

    fun getArcHeight(): Float {
        return arcHeight
    }

    fun getArcPositions(): Int {
        return arcPositions
    }

    fun setArcPositions(value: Int) {
        arcPositions = value
        // Sets poolRefresh, then postInvalidate requests a redraw; postInvalidate may also be
        // called off the UI thread.
        poolRefresh = true
        postInvalidate()
    }

    fun setArcHeight(value: Float) {
        arcHeight = value
        poolRefresh = true
        postInvalidate()
    }

    override fun getCropDirection(): Int {
        // A height of 12 gives 2, while 0 or any negative height gives 1.
        return if (arcHeight > 0f) 2 else 1
    }
}
