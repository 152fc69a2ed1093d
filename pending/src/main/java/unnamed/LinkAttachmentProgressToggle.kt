/*
 * Sets a link attachment's progress bar: mode 0 shows it, and any other mode makes it GONE, which
 * also frees its layout space.
 */
package unnamed

import android.view.View
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.LinkAttachmentView

class LinkAttachmentProgressToggle(
    private val mode: Int,
    private val attachmentView: LinkAttachmentView
) : Function0<Unit> {
    override fun invoke() {
        when(mode){
            0->
                attachmentView.binding.progressBar.visibility = View.VISIBLE
            else->
                attachmentView.binding.progressBar.visibility = View.GONE
        }
    }

}
