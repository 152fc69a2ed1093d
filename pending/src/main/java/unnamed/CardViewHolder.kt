package unnamed

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/** A [RecyclerView.ViewHolder] for a card item. */
class CardViewHolder(
  val binding: CardLayoutBinding,
  onItemClick: ItemClickHandler,
  onActionClicked: ItemClickHandler,
) : RecyclerView.ViewHolder(binding.root) {

  init {
    // Listeners are set once at creation and are given this holder rather than any bound item.
    binding.cardContainer.setOnClickListener(DispatchingClickListener2(onItemClick, this, 6))
    binding.cardActionButton.setOnClickListener(DispatchingClickListener2(onActionClicked, this, 7))
    // Worked example: a 1080-pixel-wide screen gives a 900-pixel card.
    val layoutParams = itemView.layoutParams
    // The card takes the screen width divided by 1.2, or 0 when no context is available.
    layoutParams.width =
      ((SdkHelpers.contextReference?.get()?.resources?.displayMetrics?.widthPixels ?: 0) / 1.2).roundToInt()
  }

  companion object {
    const val INDEX_UNSET = 0
  }
}
