package geometry

import android.graphics.RectF

object ShimmerGeometry {
    /**
     * How far a band tilted by atan(tiltTan) slides either side of the rect so it starts and ends
     * fully outside it: the sweep width plus the sideways run of the tilt over the rect's height.
     */
    fun halfExtent(rect: RectF, tiltTan: Float, width: Float): Float = width + tiltTan * rect.height()
}
