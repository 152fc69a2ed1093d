/*
 * Lets DiffUtil match chat members by their user's id, and redraw a matched row only when the two
 * Member objects differ.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

import io.getstream.chat.android.models.Member

object MemberDiffCallback : DiffUtil.ItemCallback<Member>() {
    override fun areContentsTheSame(oldItem: Member, newItem: Member): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Member, newItem: Member): Boolean {
        return oldItem.user.id == newItem.user.id
    }
}
