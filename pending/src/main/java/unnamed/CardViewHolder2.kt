/*
 * Holds one attachment card row and turns taps into actions: the card reports OPEN_ATTACHMENT and
 * the delete button reports DELETE_ATTACHMENT, each passing the tapped view to the shared
 * callback.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

class CardViewHolder2(
    val binding: AttachmentItemBinding,
    onItemClick: ActionCallback3
) : RecyclerView.ViewHolder(binding.root as MaterialCardView) {
    init {
        (binding.card as MaterialCardView).setOnClickListener { view ->
            onItemClick.invoke(
                action = Action.OPEN_ATTACHMENT,
                view = view
            )
        }

        (binding.deleteBtn as MaterialButton).setOnClickListener { view ->
            onItemClick.invoke(
                action = Action.DELETE_ATTACHMENT,
                view = view
            )
        }
    }

    companion object {
        /**
         * View type number for this row.
         */
        const val ITEM_TYPE = 0
    }
}
