/*
 * Base holder for quest media rows that fills in the title, author, length, cover image, rating
 * and a description that can expand and collapse. Subclasses call bindData on each bind. It resets
 * the description to the collapsed three-line state and wires the show-more label to expand it.
 * Whether that label appears is decided after layout, once the text's ellipsis count is known.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation.resources

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.ellipsisCount
import com.obdavex.mva.core.extensions.isTruncated
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.databinding.ItemQuestResourceMediaBinding
import com.obdavex.mva.quests.details.domain.QuestResourceData
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

abstract class BaseQuestMediaViewHolder(
  val binding: ItemQuestResourceMediaBinding
) : RecyclerView.ViewHolder(binding.root) {

  private val mContext = itemView.context

  /**
   * If the description reads as truncated, this lifts the line cap and the ellipsis and relabels
   * the control to show less. Otherwise it collapses the text back to three lines.
   */
  private fun expandMediaDescription(context: Context?) {
    if (binding.tvMediaDescription.isTruncated()) {
      binding.tvMediaDescriptionShowMore.text = context?.getString(R.string.show_less)
      binding.tvMediaDescription.maxLines = Integer.MAX_VALUE
      binding.tvMediaDescription.ellipsize = null
    } else {
      collapseMediaDescription(context)
    }
  }

  /** Caps the description at 3 lines with an end ellipsis; the label becomes "show more". */
  private fun collapseMediaDescription(context: Context?) {
    binding.tvMediaDescriptionShowMore.text = context?.getString(R.string.show_more)
    binding.tvMediaDescription.maxLines = 3
    binding.tvMediaDescription.ellipsize = TextUtils.TruncateAt.END
  }


  fun bindData(resourceData: QuestResourceData) {
        binding.tvMediaTitle.text = resourceData.title
        binding.tvMediaSubtitle.text = resourceData.authorName
        binding.tvMediaContentLength.text =
            TimeUtils.secondsToTimeString(resourceData.mediaAsset.duration.toInt())

        binding.ivMediaImage.loadUrl(resourceData.coverUrl, R.color.thin)

        val tvMediaRating: TextView = binding.tvMediaRating
        // Hides the rating only when the average is exactly 0f; its text is still set below.
        tvMediaRating.visibility = if (resourceData.averageRating == 0f) View.GONE else View.VISIBLE

        binding.tvMediaDescription.text = resourceData.description
        // Ellipsis is only known once the description has been laid out
        binding.tvMediaDescription.post {
            binding.tvMediaDescriptionShowMore.isVisible = binding.tvMediaDescription.ellipsisCount() != 0
        }

        // Keeps at most three characters of the rating text, so 4.666 becomes 4.6 and 4.0 stays as
        // is. This cuts the digits off rather than rounding.
        val rating = resourceData.averageRating.toString()
        tvMediaRating.text = CustomClassUtils.getString(
            mContext,
            R.string.rating_count,
            if (rating.length > 2) rating.substring(0, 3) else rating,
            resourceData.ratingCount
        )

        // Runs on every bind, so line limits left over from a previously bound item are
        // reset to the collapsed state for the new text.
        collapseMediaDescription(mContext)

        // The listener is set again on every bind. At tap time it checks the description view's
        // current state, not the data bound here.
        binding.tvMediaDescriptionShowMore.setOnClickListener {
            expandMediaDescription(mContext)
        }
    }
}
