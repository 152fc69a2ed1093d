/*
 * Vertical LinearLayout that sets the highlightLecture colour as its background and reads its
 * consumption_type XML attribute once, during construction.
 */
package com.obdavex.mva.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.obdavex.mva.R
import unnamed.ChatViewBinder
import unnamed.PageType

class ConsumptionView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val consumptionType: PageType

    // The delegate is not used by this view.
    fun setConsumptionDelegate(delegate: ChatViewBinder?) {
    }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.consumptionView)
        setBackgroundColor(ContextCompat.getColor(context, R.color.highlightLecture))
        // A value of 1 maps to PageType.OTHER. The default 0, used when the attribute is unset,
        // and any other value map to PageType.CONSUMPTION.
        consumptionType =
            when (ta.getInt(R.styleable.consumptionView_consumption_type, 0)) {
                1 -> PageType.OTHER
                else -> PageType.CONSUMPTION
            }
        // The typed array is recycled only after the value has been read from it.
        ta.recycle()
        val inflater = LayoutInflater.from(context)
        orientation = VERTICAL
    }
}
