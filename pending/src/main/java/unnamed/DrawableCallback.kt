/*
 * Connects a Drawable to Compose state: each invalidation bumps a counter and refreshes the stored
 * size, and animation frames are posted to or removed from a main-thread handler.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size

class DrawableCallback(
    @JvmField val state: DrawableStateHolder,
) : Drawable.Callback {

    override fun invalidateDrawable(d: Drawable) {
        val state = this.state
        val invalidateCount: MutableState<Int> = state.invalidateCount
        invalidateCount.value = invalidateCount.value + 1
        // Reads state.drawable rather than d, so the size reflects the held drawable.
        val size: Size = DrawableSupport.intrinsicSize(state.drawable)
        state.sizeState.value = size
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, time: Long) {
        DrawableSupport.MAIN_HANDLER.value.postAtTime(what, time)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        DrawableSupport.MAIN_HANDLER.value.removeCallbacks(what)
    }
}
