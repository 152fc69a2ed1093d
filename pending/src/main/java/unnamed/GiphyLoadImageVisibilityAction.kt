/*
 * Deferred action that shows or hides the Giphy attachment view's loading image, depending on
 * mode.
 */
package unnamed

import android.view.View
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.GiphyMediaAttachmentView

class GiphyLoadImageVisibilityAction(private val view: `GiphyMediaAttachmentView`, private val mode: Int) : () -> Unit {
    override fun invoke() {
        // Mode 0 makes the image visible; any other mode uses GONE, which also takes it out of
        // layout.
        if (mode == 0) view.binding.loadImage.visibility = View.VISIBLE
        else view.binding.loadImage.visibility = View.GONE
    }
}
