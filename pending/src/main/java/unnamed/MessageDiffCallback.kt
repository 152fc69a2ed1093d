/*
 * Compares chat messages for DiffUtil: identity uses the id alone, while content equality also
 * checks both creation times, text and user, so changes in any other field are not treated as
 * content changes.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import io.getstream.chat.android.models.Message

private object MessageDiffCallback : DiffUtil.ItemCallback<Message>() {
    override fun areContentsTheSame(oldItem: Message, newItem: Message): Boolean =
        oldItem.id == newItem.id &&
            oldItem.createdAt == newItem.createdAt &&
            oldItem.createdLocallyAt == newItem.createdLocallyAt &&
            oldItem.text == newItem.text &&
            oldItem.user == newItem.user

    override fun areItemsTheSame(oldItem: Message, newItem: Message): Boolean =
        oldItem.id == newItem.id
}
