/*
 * Handles a long press by casting the holder's data to MessageItem and the container to
 * ContainerNavigator, then reporting the item id; both branch cases do the same thing.
 */
package unnamed

import android.view.View

class ContainerLongClickListener(
    val container: ItemContainer,
    val owner: DataBindingViewHolder,
    val branch: Int,
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        when (branch) {
            0 -> {
                val messageItem = owner.data as MessageItem
                (container as ContainerNavigator).itemActions().onItemLongClick(messageItem.id)
            }

            else -> {
                val messageItem = owner.data as MessageItem
                (container as ContainerNavigator).itemActions().onItemLongClick(messageItem.id)
            }
        }
        // Returning true marks the long click as consumed.
        return true
    }
}
