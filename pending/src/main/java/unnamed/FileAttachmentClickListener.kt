/*
 * Routes a click in the file attachment picker to its fragment. Kind 0 calls d; any other kind
 * launches l with Unit, and nothing happens when l is null.
 */
package unnamed

import android.view.View
import io.getstream.chat.android.ui.feature.messages.composer.attachment.picker.factory.file.internal.FileAttachmentFragment

class FileAttachmentClickListener(
    private val fragment: FileAttachmentFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.d()
            else -> fragment.l?.launch(Unit)
        }
    }
}
