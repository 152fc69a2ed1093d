/*
 * Handles a long click on a row by casting the held view holder according to kind, reading its
 * bound data as a BaseMessageItem and asking the container's navigator to open that item's
 * message.
 */
package unnamed

class ContainerActionRunnable(
    private val container: ContainerScope,
    private val viewHolder: DecoratedViewHolder,
    private val kind: Int
) : AttachmentLongClickListener {

    override fun onLongClick() {
        when (kind) {
            0 -> {
                val owner: DataViewHolder = viewHolder as MessageViewHolder
                (container as ContainerNavigator).navigator().openMessage((owner.getData() as BaseMessageItem).message)
            }
            1 -> {
                val owner: DataViewHolder = viewHolder as MessageViewHolder
                (container as ContainerNavigator).navigator().openMessage((owner.getData() as BaseMessageItem).message)
            }
            else -> {
                // Any kind other than 0 or 1 expects an AttachmentViewHolder, so passing another
                // holder type here throws ClassCastException.
                val owner: DataViewHolder = viewHolder as AttachmentViewHolder
                (container as ContainerNavigator).navigator().openMessage((owner.getData() as BaseMessageItem).message)
            }
        }
    }
}
