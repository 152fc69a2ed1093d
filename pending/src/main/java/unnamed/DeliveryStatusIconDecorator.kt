/*
 * Shows or hides the delivery-failure icon on message rows. Most bind callbacks pass their
 * holder's deliveryFailedIcon to updateDeliveryIcon, which picks a drawable from listViewStyle. It
 * calls the isCurrentUserBanned action only for the user's own permanently failed messages.
 */
package unnamed

import android.widget.ImageView
import androidx.core.view.isVisible
import io.getstream.chat.android.models.SyncStatus

class DeliveryStatusIconDecorator(
    val listViewStyle: MessageListItemStyle,
    val isCurrentUserBanned: MessageListActions
) : ItemBinder2() {

    override fun bindText(holder: MessageTextViewHolder, item: MessageItem) {
        updateDeliveryIcon(holder.binding.deliveryFailedIcon, item)
    }

    override fun bindViewHolder(holder: MessageViewHolder, item: MessageItem) {
    }

    override fun bindImage(holder: FileAttachmentListViewHolder, item: MessageItem) {
        updateDeliveryIcon(holder.binding.deliveryFailedIcon, item)
    }

    override fun bindVideo(holder: MessageItemViewHolder, item: MessageItem) {
        updateDeliveryIcon(holder.binding.deliveryFailedIcon, item)
    }

    override fun bindAudio(holder: AudioAttachmentViewHolder, item: MessageItem) {
    }
    override fun bindQuiz(holder: MessageLinkAttachmentViewHolder, item: MessageItem) {
        updateDeliveryIcon(holder.binding.deliveryFailedIcon, item)
    }

    override fun bindCard(holder: HostRef, item: MessageItem) {
        updateDeliveryIcon(holder.binding.deliveryFailedIcon, item)
    }

    override fun bindLink(holder: MessageTextViewHolder2, item: MessageItem) {
        updateDeliveryIcon(holder.binding.deliveryFailedIcon, item)
    }

    fun updateDeliveryIcon(deliveryIconView: ImageView, item: MessageItem) {
        // Only the current user's messages with sync status FAILED_PERMANENTLY qualify; any other
        // status keeps the icon hidden.
        val showIconFailedMessage = item.isMine && item.message.syncStatus == SyncStatus.FAILED_PERMANENTLY
        // The && short-circuits, so the ban action runs only when the failed condition already
        // holds. Its result must be a Boolean or the cast throws.
        val showIconBannedMessage = showIconFailedMessage && isCurrentUserBanned.invoke() as Boolean

        // Banned is tested first because it implies failed. For example, own, failed and banned
        // shows iconBannedMessage, while own, failed and not banned shows iconFailedMessage.
        when {
            showIconBannedMessage -> {
                deliveryIconView.setImageDrawable(listViewStyle.iconBannedMessage)
            }

            showIconFailedMessage -> {
                deliveryIconView.setImageDrawable(listViewStyle.iconFailedMessage)
            }

            else -> Unit
        }
        // When neither case applies, the drawable is left unchanged and the view is only hidden.
        deliveryIconView.isVisible = showIconFailedMessage || showIconBannedMessage
    }
}
