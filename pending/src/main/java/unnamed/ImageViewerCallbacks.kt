/*
 * Routes one callback object to four viewer handlers by its action code (page changes, single
 * taps, double-tap state and swipe direction), casting the untyped argument to the type each one
 * expects.
 */
package unnamed

import android.view.MotionEvent

/**
 * Shared callback for the image viewer; [action] selects which handler runs.
 */
internal class ImageViewerCallbacks(
    private val viewer: ImageViewer,
    private val action: Int,
) : Function1<Any?, Any> {
    public override operator fun invoke(value: Any?): Any {
      when (action) {
          0 -> {
            viewer.onPageChange?.invoke((value as Number).toInt())
            return Unit
          }
          1 -> {
            val event = value as MotionEvent
            if (viewer.pager.isIdle) {
              viewer.handleSingleTap(event, viewer.wasOverlayClicked)
            }
            // Both tap actions return false, while the page and swipe actions return Unit.
            return false
          }
          2 -> {
            viewer.isDoubleTapped = !viewer.isScaled()
            return false
          }
          else -> {
             viewer.swipeDirection = value as SwipeDirection
             return Unit
          }
      }
    }
}
