/*
 * Maps any BitmapContinuation to a pair holding a ScreenBitmapPool sized to the display. Equality
 * and hash depend only on the Context.
 */
package unnamed

import android.content.Context

internal class ScreenSizePoolFactory(val context: Context) : ResultMapper {
    override fun map(stateHolder: BitmapContinuation): Size3<ScreenSizePool, ScreenSizePool> {
        val displayMetrics = context.resources.displayMetrics
        // On a 1080x2400 display this is 2400 in either orientation.
        val maxOf = maxOf(displayMetrics.widthPixels, displayMetrics.heightPixels)
        val p = ScreenBitmapPool(maxOf)
        // The same pool instance fills both slots.
        return Size3(p, p)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ScreenSizePoolFactory) {
            return context == other.context
        }
        return false
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
