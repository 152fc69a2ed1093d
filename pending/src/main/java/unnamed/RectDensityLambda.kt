/*
 * Wraps a Rect for use in a DensityScope. Both kind branches call toDpRect, so kind never changes
 * the result.
 */
package unnamed

import android.graphics.Rect

/**
 * Converts [rect] within a density scope.
 */
class RectDensityLambda(@JvmField val rect: Rect, @JvmField val kind: Int) : (DensityScope) -> Any? {
    override fun invoke(p1: DensityScope): Any? {
        return when(kind){
            0->  p1.toDpRect(this.rect)
             else->   {
                 p1.toDpRect(this.rect)
             }
        }
    }
}
