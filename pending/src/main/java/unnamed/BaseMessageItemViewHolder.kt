/*
 * Decorates a bound list item by passing the holder and item to every decorator in the list. The
 * concrete holder subclass picks which decorate method runs; the payload argument is ignored.
 */
package unnamed

import android.view.View

abstract class BaseMessageItemViewHolder(
    itemView: View,
    val decorators: List<ItemBinder2>
) : DataBindingViewHolder(itemView) {

    override fun bind(data: ListItem2, payload: BindPayload?) {
        for (b in decorators) {
            // Data that is not a MessageItem is skipped by every decorator, so nothing is
            // decorated for it.
            if (data !is MessageItem) {
                continue
            }
            // A holder that matches none of these subclasses gets no decoration.
            when (this) {
                is MessageImageViewHolder -> b.decorateImage(this, data)
                is MessageVideoViewHolder -> b.decorateVideo(this, data)
                is MessageTextViewHolder -> b.decorateText(this, data)
                is MessageLinkViewHolder -> b.decorateLink(this, data)
                is MessageFileViewHolder -> b.decorateFile(this, data)
                is MessageAudioViewHolder -> b.decorateAudio(this, data)
                is MessageGifViewHolder -> b.decorateGif(this, data)
                is MessageReplyViewHolder -> b.decorateReply(this, data)
            }
        }
    }

}
