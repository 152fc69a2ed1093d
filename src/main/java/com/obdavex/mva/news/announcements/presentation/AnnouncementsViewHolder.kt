/*
 * Binds one NewsFeedCard to an inflated item layout and forwards row clicks to a callback as the
 * holder's adapter position. A card without displayable content collapses the whole row. Otherwise
 * the image, title and description are shown only when non-blank. The image height comes from the
 * card's aspect ratio and the usable screen width. Holders are created through from, which
 * inflates the layout without attaching it.
 */
package com.obdavex.mva.news.announcements.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.databinding.ItemNewsFeedBinding
import com.obdavex.mva.news.announcements.domain.model.NewsFeedCard

class AnnouncementsViewHolder(
    private val binding: ItemNewsFeedBinding,
    onItemCLick: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // adapterPosition is read at click time, so it follows later moves, and it is
        // RecyclerView.NO_POSITION while the holder has no position.
        itemView.setOnClickListener { onItemCLick(adapterPosition) }
    }

    fun bind(card: NewsFeedCard) {
        binding.root.visibility = if (card.hasDisplayableContent) View.VISIBLE else View.GONE
        if (!card.hasDisplayableContent) {
            // The child views keep the previous card's data here, but they are hidden along with
            // the root.
            return
        }

        binding.imageView.isVisible = card.imageUrl.isNotBlank()
        // A ratio of 0 sets the height back to wrap content rather than dividing by zero.
        if (card.imageAspectRatio != 0f) {
            binding.imageView.layoutParams = getImageLayoutParams(card.imageAspectRatio)
        } else {
            // The same params object is assigned back so that the view picks up the changed
            // height.
            binding.imageView.layoutParams = binding.imageView.layoutParams.also {
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        binding.imageView.loadUrl(card.imageUrl)

        binding.titleView.isVisible = card.title.isNotBlank()
        binding.titleView.text = card.title

        binding.descriptionView.isVisible = card.description.isNotBlank()
        binding.descriptionView.text = card.description

        binding.domainView.text = card.domain

        binding.readIndicator.isSelected = card.isViewed()
    }

    /**
     * Height is the screen width minus the root's start and end margins, divided by the ratio and
     * truncated. For example, 1080 minus 16 and 16, divided by 2, gives 524.
     */
    private fun getImageLayoutParams(ratio: Float): ViewGroup.LayoutParams {
        return binding.imageView.layoutParams.also {
            it.height = ((
                ViewUtil.getScreenWidth() -
                    binding.root.marginEnd -
                    binding.root.marginStart
                ) / ratio).toInt()
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onItemCLick: (position: Int) -> Unit
        ): AnnouncementsViewHolder {
            // attachToRoot is false because RecyclerView adds the item view itself.
            val binding = ItemNewsFeedBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return AnnouncementsViewHolder(binding, onItemCLick)
        }
    }
}
