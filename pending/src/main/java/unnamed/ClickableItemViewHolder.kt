/*
 * Holds a card binding and wires two click listeners once, at construction: the card goes to the
 * item handler and the action button to the action handler, and each listener receives this holder
 * to dispatch with.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton

class ClickableItemViewHolder(
    @JvmField val binding: CardLayoutBinding,
    onItemClick: ItemClickHandler,
    onActionClicked: ItemActionHandler
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout) {

    init {
        (binding.card as ConstraintLayout).setOnClickListener(
            DispatchingClickListener2(onItemClick, this, 15
            )
        )
        (binding.actionButton as MaterialButton).setOnClickListener(
            DispatchingClickListener2(onActionClicked, this, 16
            )
        )
    }

    companion object {
        const val VIEW_TYPE = 0
    }

}
