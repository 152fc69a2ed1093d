/*
 * Runs one ImageViewer action chosen by actionType. 0 calls onDismiss if it is set, and 1 shows
 * the content over an opaque background and hides the transition view. 2 calls restoreState, and
 * any other value dismisses the viewer.
 */
package unnamed

import android.view.View

class ImageViewerAction(
    private val viewer: ImageViewer,
    private val actionType: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (actionType) {
            0 -> {
                viewer.onDismiss?.invoke()
                Unit
            }
            1 -> {
                viewer.backgroundView.alpha = 1f
                viewer.transitionView.visibility = View.GONE
                viewer.contentView.visibility = View.VISIBLE
                Unit
            }
            2 -> ImageViewer.restoreState(viewer)
            else -> {
                viewer.dismiss()
                Unit
            }
        }
    }
}
