/*
 * Shows one location quest as a card. The init block sizes the card and its cover from the screen
 * width. It also installs a click handler that reports the card's adapter position along with the
 * section type. bind then fills the cover image, rank, title and author, and sets the author's
 * minimum line count after the title has been laid out.
 */
package com.obdavex.mva.quests.location.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.core.utils.ColorUtils
import com.obdavex.mva.databinding.ItemLocationQuestCardBinding
import com.obdavex.mva.quests.location.domain.model.LocationQuestModel
import com.obdavex.mva.quests.location.presentation.adapter.SectionLocationQuestViewHolder.LocationType

/**
 * Generic view holder class responsible for inflating/binding quest card items.
 */
class ItemLocationQuestViewHolder(
    private val binding: ItemLocationQuestCardBinding,
    private val type: LocationType,
    private val clickListener: SectionLocationQuestViewHolder.LocationQuestsClickListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Both widths are fractions of the screen width. On a 1080 px wide screen the card is 918
        // px wide and the cover is 216 px wide.
        val cardWidth = (ViewUtil.getScreenWidth() * 0.85).toInt()
        val coverWidth = (ViewUtil.getScreenWidth() * 0.2).toInt()

        val root = binding.root
        // The cast needs the root to already have margin layout params. It does, because from()
        // inflates the view against its parent.
        val rootParams = root.layoutParams as ViewGroup.MarginLayoutParams
        rootParams.width = cardWidth
        // Assigning the params back is what makes the new width take effect.
        root.layoutParams = rootParams

        val cover = binding.cover
        val coverParams = cover.layoutParams as ViewGroup.MarginLayoutParams
        coverParams.width = coverWidth
        cover.layoutParams = coverParams

        binding.root.setOnClickListener {
            // The position is read when the click happens, not when the holder is bound, so it
            // follows later moves of the item. It is -1 if the item has been removed.
            clickListener.onLocationCardClick(bindingAdapterPosition, type)
        }
    }

    fun bind(model: LocationQuestModel) {
        // The box color fills the cover while the thumbnail loads.
        binding.cover.loadUrl(model.thumbnail, ColorUtils.getColor(itemView.context, R.color.box))
        binding.rank.text = model.rank.toString()
        binding.title.text = model.name
        binding.author.text = model.author

        // Give the author two lines when the title fits on one line
        binding.title.post {
            // This runs inside post because lineCount is only valid after the title has been laid
            // out.
            binding.author.minLines = if (binding.title.lineCount == 1) 2 else 1
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            type: LocationType,
            clickListener: SectionLocationQuestViewHolder.LocationQuestsClickListener
        ): ItemLocationQuestViewHolder {
            // attachToRoot is false because RecyclerView adds the view itself. The parent is still
            // passed so the root gets layout params.
            val binding = ItemLocationQuestCardBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemLocationQuestViewHolder(binding, type, clickListener)
        }
    }
}
