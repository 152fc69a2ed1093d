/*
 * Binds a card layout for a media attachment and reports taps on the card's container, together
 * with the holder's position, to the shared click listener.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class MediaAttachmentViewHolder(
  val binding: CardLayoutBinding,
  val mediaAttachmentClickListener: MultiListenerAdapter,
  val style: MediaAttachmentGridViewStyle
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout) {

  init {
    (binding.container as ConstraintLayout).setOnClickListener {
      // The position is read when the tap happens, not when the listener is set. If the holder is
      // not currently attached to the adapter, RecyclerView reports NO_POSITION (-1).
      mediaAttachmentClickListener.onClick(adapterPosition)
    }
  }
}
