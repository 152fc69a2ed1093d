/*
 * Holds one attachment row and forwards clicks on its item view to onItemClick.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder4(
    val binding: AttachmentItemBinding,
    val onItemClick: OnAttachmentClickListener
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout) {
    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * The clicked view's tag must hold an Attachment; any other tag, or none, makes the click do
     * nothing.
     */
    init {
        (binding.item as ConstraintLayout).setOnClickListener {
            (it.tag as? Attachment)?.let { attachment ->
                onItemClick.onItemClick(attachment)
            }
        }
    }
}
