/*
 * Binds one completed quest to a list row and reports taps on it. The from function inflates the
 * row layout without attaching it to the parent and wraps it in a holder. setQuest then fills in
 * the thumbnail, title, author and border. Each tap passes the thumbnail view and the row's
 * adapter position to the supplied callback.
 */
package com.obdavex.mva.quests.completed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.convertToDrawable
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.databinding.ItemCompletedQuestBinding

class ItemCompletedQuestViewHolder(
    private val binding: ItemCompletedQuestBinding,
    private val onQuestClick: (View, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.setOnClickListener(this::onItemClick)
    }

    /**
     * The callback gets the thumbnail view, not the tapped row, along with the row's adapter
     * position at the moment of the tap.
     */
    private fun onItemClick(view: View) = onQuestClick(binding.questCompletedThumbnail, adapterPosition)

    fun setQuest(quest: Quest, isLast: Boolean) {
        // A quest with no cover asset passes a null URL, and the placeholder drawable is given
        // alongside it.
        binding.questCompletedThumbnail.loadUrl(
            quest.coverAsset?.thumbnailUrl,
            binding.questCompletedThumbnail.convertToDrawable(R.drawable.placeholder_dummy)
        )
        binding.questCompletedTitle.text = quest.name
        binding.questCompletedAuthor.text = quest.getAuthor()?.name
        // The last item hides its border but keeps the space it takes
        binding.questCompletedBorder.visibility = if (isLast) View.INVISIBLE else View.VISIBLE
    }

    companion object {

        fun from(parent: ViewGroup, onQuestClick: (View, Int) -> Unit): ItemCompletedQuestViewHolder {
            val binding = ItemCompletedQuestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemCompletedQuestViewHolder(binding, onQuestClick)
        }
    }
}
