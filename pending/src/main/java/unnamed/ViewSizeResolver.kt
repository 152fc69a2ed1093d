/*
 * Returns an ImageView's size as width and height constraints with padding removed, suspending
 * until the view can supply one. size() returns at once when computeSize already succeeds.
 * Otherwise it registers a pre-draw listener that retries computeSize before each draw and resumes
 * the coroutine with the first non-null result. computeSize builds each dimension through
 * toDimension, which prefers the layout parameter and falls back to the measured size.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class ViewSizeResolver(
    view: ImageView,
) : SizeResolver {

    val view: View = view

    override suspend fun size(): Size2 {
        // Fast path: the view is already measured.
        computeSize()?.let { return it }

        // Slow path: wait for the view to be measured.
        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver
            val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                // Makes sure the continuation is resumed at most once, even if onPreDraw runs
                // again.
                private var isResumed = false

                override fun onPreDraw(): Boolean {
                    val size = computeSize()
                    if (size != null) {
                        // A ViewTreeObserver that is no longer alive throws on use, hence the
                        // check before removal.
                        if (viewTreeObserver.isAlive) {
                            viewTreeObserver.removeOnPreDrawListener(this)
                        }
                        if (!isResumed) {
                            isResumed = true
                            continuation.resume(size)
                        }
                    }
                    // Returning true lets the current draw go ahead whether or not a size was
                    // found.
                    return true
                }
            }
            viewTreeObserver.addOnPreDrawListener(preDrawListener)

            // Removes the listener if the caller is cancelled before a size arrives.
            continuation.invokeOnCancellation {
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                }
            }
        }
    }

    fun computeSize(): Size2? {
        val lp = view.layoutParams

        // Missing layout params count as -1, the MATCH_PARENT value, which leads toDimension to
        // use the measured size.
        val paramWidth = lp?.width ?: -1
        val paramHeight = lp?.height ?: -1

        val width = toDimension(paramWidth, view.width, view.paddingLeft + view.paddingRight)
        if (width == null) return null
        val height = toDimension(paramHeight, view.height, view.paddingTop + view.paddingBottom)
        if (height == null) return null

        return Size2(width = width, height = height)
    }

    /**
     * Equality depends only on the wrapped view, matching hashCode.
     */
    override fun equals(other: Any?) = other is ViewSizeResolver && view == other.view

    // Padding is always subtracted, which contributes a constant `true` to the hash.
    override fun hashCode() = view.hashCode() * 31 + true.hashCode()

    override fun toString() = "RealViewSizeResolver(view=$view, subtractPadding=true)"

    companion object {
        @JvmStatic
        fun toDimension(paramSize: Int, viewSize: Int, padding: Int): SizeConstraint? {
            // WRAP_CONTENT maps directly to WrapContentSize, with no padding applied.
            if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) return WrapContentSize
            // Prefer the size requested by the layout, then the measured size, both without padding.
            val insetParamSize = paramSize - padding
            if (insetParamSize > 0) {
                require(insetParamSize > 0) { "px must be > 0." }
                return PixelSize(insetParamSize)
            }
            val insetViewSize = viewSize - padding
            if (insetViewSize > 0) {
                require(insetViewSize > 0) { "px must be > 0." }
                return PixelSize(insetViewSize)
            }
            // Both candidates are zero or negative, for example an unmeasured view, so the caller
            // treats the size as not ready.
            return null
        }
    }
}
