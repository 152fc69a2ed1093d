package styleable

import com.obdavex.mva.R

/** The styleable attribute arrays that custom views read by index (0 = arc height, 1 = arc positions). */
object CornerBannerStyleable {
    @JvmField
    val MVCurveView: IntArray = R.styleable.MVCurveView
}
