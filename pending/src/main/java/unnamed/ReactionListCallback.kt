/*
 * A no-argument callback that acts on the holder's current item according to type. Types 0 to 2
 * pass its reactor to profileAction, 3 passes its user to onCancelFriendRequestClick, and any
 * other value passes it to onAddFriendClick; a null itemModel passes null.
 */
package unnamed

class ReactionListCallback(
    val reactionListHolder: ReactionListHolder,
    val type: Int
) : Function0<Unit> {

    override fun invoke() {
        when (this.type) {
            0 -> reactionListHolder.profileAction.invoke(reactionListHolder.itemModel?.reactor)
            1 -> reactionListHolder.profileAction.invoke(reactionListHolder.itemModel?.reactor)
            2 -> reactionListHolder.profileAction.invoke(reactionListHolder.itemModel?.reactor)
            3 -> reactionListHolder.onCancelFriendRequestClick.invoke(reactionListHolder.itemModel?.user)
            else -> reactionListHolder.onAddFriendClick.invoke(reactionListHolder.itemModel?.user)
        }
    }
}
