/*
 * Holds one message preview row; the root view is cast to MessagePreviewView, the bound message
 * sits in a mutable field, and taps are passed back to the adapter.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.messages.preview.internal.MessagePreviewView

public class MessagePreviewViewHolder(
    adapter: MessagePreviewAdapter,
    public val binding: StreamUiMessageInputPreviewItemBinding,
) : RecyclerView.ViewHolder(binding.root as MessagePreviewView) {
    public var message: Message? = null

    init {
        itemView.setOnClickListener { adapter.dispatchCurrentClick(this) }
    }
}
