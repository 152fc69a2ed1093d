/*
 * Handles key presses in the image viewer dialog. It takes only a completed, uncancelled back
 * press, then either resets the zoom of the image on screen or closes the viewer.
 */
package unnamed

import android.content.DialogInterface
import android.view.KeyEvent

class ImageViewerKeyListener(private val viewerDialog: ImageViewerDialog) : DialogInterface.OnKeyListener {

    // Back resets the zoom of the current image, or closes the viewer when nothing is zoomed.
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        (viewerDialog.viewerView as ImageViewer).run {
            // Key down, cancelled presses and other keys return false, so the dialog keeps its
            // normal handling of them.
            if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP || event.isCanceled) {
                return false
            }
            if (isScaled()) {
                // Picks the first adapter holder whose scale equals currentPosition. If none
                // matches, nothing changes, but the event is still consumed.
                imagesAdapter?.holders?.firstOrNull {
                    it.scale == currentPosition
                }?.run {
                    boundPhotoView.run {
                        // Calls h.e with the minimum scale and the midpoint of h.o. For example,
                        // right 1080 and bottom 1920 give the point 540, 960.
                        h.e(minimumScale, (h.o.right / 2).toFloat(), (h.o.bottom / 2).toFloat(), true)
                    }
                }
            } else {
                close()
            }
            // Returning true consumes the release, so a back press that only resets zoom does not
            // also dismiss the dialog.
            return true
        }
    }
}
