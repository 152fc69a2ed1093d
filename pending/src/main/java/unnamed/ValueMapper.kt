/*
 * Maps layout bounds to a value chosen by kind. Kind 0 scales the value from a float mapper by
 * 2.55, and every other kind returns a tint filter.
 */
package unnamed

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.content.ContextCompat
import com.obdavex.mva.core.R

class ValueMapper : BoundsMapper<Any> {
    override fun map(bounds: LayoutBounds): Any? {
        when (kind) {
            // For example, 100 maps to 255. A null source value returns null before any scaling.
            0 ->
                return ((source as BoundsMapper<Float>).map(bounds) ?: return null) * 2.55f
        }
        // Any kind other than 0 takes the color from the holder's item view context and applies it
        // with SRC_ATOP.
        val context = ((source as ForwardingListener).holder as VideoContentViewHolder).itemView.context
        return PorterDuffColorFilter(
            ContextCompat.getColor(context, R.color.purple_set),
            PorterDuff.Mode.SRC_ATOP
        )
    }

    val kind: Int
    val source: Any

    constructor(source: Any, kind: Int) : super() {
        this.kind = kind
        this.source = source
    }
}
