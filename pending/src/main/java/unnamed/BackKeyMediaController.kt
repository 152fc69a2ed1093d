/*
 * A media controller that checks each key event for the back key, acts on it according to mode,
 * and then passes the event on to the standard controller.
 */
package unnamed

import android.content.Context
import android.view.KeyEvent
import android.widget.MediaController
import io.getstream.chat.android.ui.feature.gallery.AttachmentMediaActivity

// Closes the activity or runs the callback when the back key is pressed.
class BackKeyMediaController(
    private val mode: Int, context: Context, private val target: Any
) : MediaController(context) {
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Mode 0 casts target to AttachmentMediaActivity, and any other mode casts it to a
        // no-argument function, so the target must match the mode.
        when (mode) {
            0 -> {
                if (event.keyCode == KeyEvent.KEYCODE_BACK) (target as AttachmentMediaActivity).finish()
            }
            else -> if (event.keyCode == KeyEvent.KEYCODE_BACK) (target as () -> Unit)()
        }
        // The event still reaches MediaController, so its default key handling runs after the
        // action and its result is returned.
        return super.dispatchKeyEvent(event)
    }
}
