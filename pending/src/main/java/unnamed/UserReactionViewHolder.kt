/*
 * Binds one user reaction row. The click listener is set once in init and reads state only at
 * click time, so rebinding just replaces state.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

internal class UserReactionViewHolder(
    private val binding: AttachmentItemBinding,
    private val userReactionClickListener: UserReactionClickListener,
    private val messageOptionsUserReactionAlignment: MessageAlignment,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            // A null state, reaction or user makes the click do nothing.
            state?.reaction?.user?.let {
                userReactionClickListener.onUserReactionClick(it, messageOptionsUserReactionAlignment)
            }
        }
    }

    var state: UserReactionState? = null
}
