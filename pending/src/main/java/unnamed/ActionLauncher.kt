/*
 * Turns a CommentHolderModel and a fixed index into a no-argument callback that calls one of the
 * holder's actions with the item model, its authorId or its id.
 */
package unnamed

class ActionLauncher(
    owner: CommentHolderModel,
    methodIndex: Int
) : () -> Unit {
    private val index: Int = methodIndex
    private val holder: CommentHolderModel = owner
    override fun invoke() {
        // Indices 1 and 2 both open profileAction; any index outside 0..4, negatives included,
        // falls to showMoreAction.
        when (index) {
            0 -> holder.deleteAction.invoke(holder.itemModel)
            1 -> holder.profileAction.invoke(holder.itemModel.authorId)
            2 -> holder.profileAction.invoke(holder.itemModel.authorId)
            3 -> holder.reactionsUserAction.invoke(holder.itemModel.id)
            4 -> holder.commentReplyAction.invoke(holder.itemModel)
            else -> holder.showMoreAction.invoke()
        }
    }
}
