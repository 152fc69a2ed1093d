/*
 * Shows one video resource row in a RecyclerView list and reports taps on the row to an optional
 * callback. from inflates the item binding and builds the holder. bindViews then fills the title,
 * cover, duration, author, description and rating, stores the item for onClick, and resets the
 * description to its collapsed three-line state. The show-more label toggles the description
 * between collapsed and expanded through expandMediaDescription. Its visibility is decided after
 * layout by a posted check.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation.resources

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.ellipsisCount
import com.obdavex.mva.core.extensions.isTruncated
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.core.extensions.upperCaseIt
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.databinding.ItemQuestConsumptionVideoResourceBinding
import com.obdavex.mva.quests.details.domain.QuestResourceData
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

class QuestConsumptionVideoResourceViewHolder(
  val binding: ItemQuestConsumptionVideoResourceBinding,
  private val questResourceClicked: ((QuestResourceData) -> Unit)?
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

  /**
   * This is the last item bound. It stays null until the first bindViews, so a click before then
   * does nothing.
   */
  private var questResourceData: QuestResourceData? = null

  fun bindViews(resourceData: QuestResourceData) {

    this.questResourceData = resourceData

    binding.apply {
      resourceVideoTitleTextView.text = resourceData.title
      resourceVideoCoverImage.loadUrl(resourceData.coverUrl, drawableColor = resourceVideoCoverImage.context.getColor(R.color.thin))
      // The duration goes through toInt before formatting, so any fractional part is dropped
      // (125.9 becomes 125).
      resourceVideoContentLength.text =
        TimeUtils.secondsToTimeString(resourceData.mediaAsset.duration.toInt()).upperCaseIt()
      resourceVideoSubtitleTextView.text = resourceData.authorName
      resourceMediaDescription.text = resourceData.description
      root.setOnClickListener(this@QuestConsumptionVideoResourceViewHolder)

      // The ellipsis count is only known after the description has been laid out
      tvMediaDescriptionShowMore.post {
        tvMediaDescriptionShowMore.isVisible = resourceMediaDescription.ellipsisCount() != 0
      }

      // Keeps at most the first three characters of the rating text, cutting rather than rounding:
      // 4.25 gives "4.2" and 4.29 also gives "4.2", while "4.0" stays as is.
      val ratingAverage = resourceData.averageRating.toString()
      val truncatedAverage: String =
        if (ratingAverage.length > 2) ratingAverage.substring(0, 3)
        else ratingAverage
      // A zero average hides the rating view, but its text is still set below.
      tvMediaRating.isVisible = resourceData.averageRating != 0.0f
      tvMediaRating.text = CustomClassUtils.getString(
        itemView.context,
        R.string.rating_count,
        truncatedAverage,
        resourceData.ratingCount
      )
      // Each bind starts collapsed, so line limits left from a previously bound item are reset;
      // the button then toggles.
      collapseMediaDescription(itemView.context)
      tvMediaDescriptionShowMore.setOnClickListener {
        expandMediaDescription(itemView.context)
      }
    }
  }

  /**
   * Works as the toggle. While isTruncated reports true, it lifts the line cap and ellipsis and
   * relabels the button "show less". Otherwise it returns to the collapsed three-line state.
   */
  private fun expandMediaDescription(context: Context?) {
    val isTruncated = binding.resourceMediaDescription.isTruncated()

    if (isTruncated) {
      binding.tvMediaDescriptionShowMore.text =
        context?.getString(R.string.show_less)
      // Int.MAX_VALUE serves as an unlimited line count, so the full description is shown.
      binding.resourceMediaDescription.maxLines = Int.MAX_VALUE
      binding.resourceMediaDescription.ellipsize = null
    } else {
      collapseMediaDescription(context)
    }
  }

  /** Caps the description at three lines with an end ellipsis; the label becomes "show more". */
  private fun collapseMediaDescription(context: Context?) {
    binding.tvMediaDescriptionShowMore.text =
      context?.getString(R.string.show_more)
    binding.resourceMediaDescription.maxLines = 3
    binding.resourceMediaDescription.ellipsize = TextUtils.TruncateAt.END
  }

  /**
   * Does nothing if no item has been bound yet or if no callback was supplied.
   */
  override fun onClick(v: View?) {
    questResourceData?.run {
      questResourceClicked?.invoke(this)
    }
  }

  companion object {
    /**
     * Inflates with attachToRoot set to false, because RecyclerView attaches item views itself.
     */
    fun from(
      parent: ViewGroup,
      questResourceClicked: ((QuestResourceData) -> Unit)?
    ) = QuestConsumptionVideoResourceViewHolder(
      ItemQuestConsumptionVideoResourceBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      ), questResourceClicked
    )
  }
}
