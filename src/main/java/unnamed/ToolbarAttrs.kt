package unnamed

import com.obdavex.mva.core.R

/**
 * Attribute sets read by the uicomponents views; their indices follow each set's order.
 */
object ToolbarAttrs {
    /** elevation, enableSupportActionBar, navigation_type */
    @JvmField
    val attrs: IntArray = R.styleable.MVToolbar

    /** aspect_ratio_multiplier, mainDimention */
    @JvmField
    val aspectRatioStyleable: IntArray = R.styleable.AspectRatioImageView
}
