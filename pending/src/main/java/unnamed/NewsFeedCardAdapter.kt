/*
 * Shows NewsFeedCard items in a RecyclerView, where each row is an inflated ItemBinding held by an
 * ItemViewHolder that also receives the click callback. The card list sits in a property delegated
 * to adapterUpdateObservable, and getItemCount and onBindViewHolder read it by position. Binding
 * collapses cards without displayable content and sizes the image from screen width and aspect
 * ratio. It then logs each card's impression once per adapter instance and marks the card viewed.
 */
package unnamed

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.news.announcements.domain.model.NewsFeedCard

/**
 * Adapter for news feed cards list.
 */
internal class NewsFeedCardAdapter(
    private val onCardCLick: CallbackAdapter
) : RecyclerView.Adapter<ItemViewHolder>(), AdapterDiffing<NewsFeedCard> {

  // ids of cards whose impression was already logged, so each is logged only once
  private val shownCardIds: MutableSet<String> = mutableSetOf()
  /**
   * Starts empty, and assignments go through adapterUpdateObservable.
   */
  private var cards: List<NewsFeedCard> by adapterUpdateObservable(emptyList())

  override fun getItemCount(): Int = cards.size

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    holder.binding.bind(cards[position])
  }

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): ItemViewHolder {
    val binding = ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ItemViewHolder(binding, onCardCLick)
  }

  private fun ItemBinding.bind(card: NewsFeedCard) {
    // Cards without displayable content are set to GONE and skip the view setup below, but they
    // still reach impression logging and markViewed.
    root.visibility = when (card.hasDisplayableContent) {
      false -> View.GONE
      true -> View.VISIBLE
    }
    if (card.hasDisplayableContent) {
      imageView.visibility = when (card.imageUrl.isBlank()) {
        true -> View.GONE
        false -> View.VISIBLE
      }
      val aspectRatio = card.imageAspectRatio
      // Example: a 1080 px screen with 16 px start and end margins and a ratio of 2.0 gives (1080
      // - 16 - 16) / 2 = 524 px.
      if (aspectRatio != 0f) {
        // image height follows the available screen width and the card's aspect ratio
        val layoutParams = imageView.layoutParams
        // If the context reference is absent or cleared, the width falls back to 0.
        val displayMetrics: DisplayMetrics? =
            AppContextHolder.contextReference?.get()?.resources?.displayMetrics
        val screenWidth = displayMetrics?.widthPixels ?: 0
        val marginEnd = (root.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
        val marginStart = (root.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
        layoutParams.height = ((screenWidth - marginEnd - marginStart) / aspectRatio).toInt()
        imageView.layoutParams = layoutParams
      } else {
        // Holders are reused, so the height is reset here; otherwise a recycled view could keep a
        // height computed for an earlier card.
        val layoutParams = imageView.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        imageView.layoutParams = layoutParams
      }
      imageView.loadImage(card.imageUrl)
      with(titleView) {
        visibility = when (card.title.isBlank()) {
          true -> View.GONE
          false -> View.VISIBLE
        }
        text = card.title
      }
      with(descriptionView) {
        visibility = when (card.description.isBlank()) {
          true -> View.GONE
          false -> View.VISIBLE
        }
        text = card.description
      }
      with(domainView) {
        visibility = when (card.domain.isBlank()) {
          true -> View.GONE
          false -> View.VISIBLE
        }
        text = card.domain
      }

      // This is read before markViewed at the end, so the indicator shows whether the card was
      // seen on an earlier bind.
      viewedView.isSelected = card.isViewed()
    }

    // shownCardIds lives as long as the adapter, so scrolling back to a card does not log it
    // again.
    if (card.id !in shownCardIds) {
      shownCardIds.add(card.id)
      card.logImpression()
    }
    card.markViewed()
  }
}
