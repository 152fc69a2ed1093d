/*
 * Sizes each quest card from dimension resources and the screen width, so two cards fit per row,
 * and forwards taps on the card to onClick.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.core.R

class QuestViewHolder(
  binding: ItemSeriesTopicBinding,
  val onClick: CallbackAdapter,
) : RecyclerView.ViewHolder(binding.root) {

  companion object {
    const val INITIAL_VALUE = 0
  }

  init {
    // Get the paddings
    val paddingDimension = itemView.context.resources.getDimensionPixelOffset(R.dimen.padding_60)
    val paddingHeightDimension = paddingDimension
    val dimension = itemView.context.resources.getDimensionPixelOffset(R.dimen.padding_15)
    val paddingDx = INITIAL_VALUE
    // Reads the width from SdkHelpers' stored context rather than from itemView, and falls back to
    // INITIAL_VALUE (0) when that reference is gone.
    val screenWidthCoordinate =
      SdkHelpers.contextReference?.get()?.resources?.displayMetrics?.widthPixels ?: INITIAL_VALUE

    val dimensionPixelOffset =
      itemView.context.resources.getDimensionPixelOffset(R.dimen.padding_20)
    // For a 1080 px screen and a 60 px padding_60, each card is (1080 - 60) / 2 = 510 px wide.
    val virtualWidth = (screenWidthCoordinate - paddingDimension) / 2

    with(binding.root) {
      // Update the layout params
      (layoutParams as ViewGroup.MarginLayoutParams).apply {
        width = virtualWidth
        height = paddingHeightDimension
        bottomMargin = dimension
        leftMargin = paddingDx
        rightMargin = dimensionPixelOffset
        // Assigning the params back onto the root view makes it apply the changed size and
        // margins.
        layoutParams = this
      }
    }

    // On click listener
    itemView.setOnClickListener { onClick() }
  }
}
