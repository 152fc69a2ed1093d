/*
 * An Epoxy carousel that scrolls freely instead of snapping to items.
 */
package com.obdavex.connections.views

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class NoSnapCarousel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Carousel(context, attrs) {
    /**
     * Null means no snap helper is attached.
     */
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? =
        null
}
