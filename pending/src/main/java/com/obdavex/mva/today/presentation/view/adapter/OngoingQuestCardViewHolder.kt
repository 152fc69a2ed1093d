/*
 * Builds and binds a quest card inside a RecyclerView. The from factory inflates the card against
 * its parent, the constructor sizes the item for tablet, vertical or horizontal phone lists and
 * wires two click targets, and setQuest fills the views from a Quest and its resume page. Clicks
 * go out through ClickListener with an image view and the holder's current adapter position, and
 * setQuest can be overridden by subclasses.
 */
package com.obdavex.mva.today.presentation.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.ResourceUtils
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.controller.util.MVUtils
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.core.utils.TimeUtils
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.databinding.ViewQuestCardBinding
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

open class OngoingQuestCardViewHolder(
    private val binding: ViewQuestCardBinding,
    private val clickListener: ClickListener,
    private val isVertical: Boolean = false,
) : RecyclerView.ViewHolder(binding.root) {

  init {
    // The layout branch is chosen once per holder: tablet wins over isVertical, and the horizontal
    // phone branch leaves top and right margins as inflated.
    val isTablet = ResourceUtils.getBoolean(R.bool.isTablet)
    val termMarginSmall =
        DimensUtils.getDimensionPixelOffset(itemView.context, R.dimen.padding_15)
    val termMarginSides = DimensUtils.getDimensionPixelOffset(itemView.context, R.dimen.padding_20)

    if (isTablet) {
      // The cast relies on the item having been inflated with the RecyclerView as parent, which
      // gives it RecyclerView.LayoutParams.
      val layoutParams: RecyclerView.LayoutParams =
          itemView.layoutParams as RecyclerView.LayoutParams
      // Tablet cards take a fixed fraction of the screen width, e.g. a 1200 px screen gives (1200
      // / 2.22).toInt() = 540 px.
      layoutParams.width = (ViewUtil.getScreenWidth() / 2.22).toInt()
      layoutParams.leftMargin = termMarginSmall
      layoutParams.rightMargin = termMarginSmall
      layoutParams.topMargin = termMarginSmall
      layoutParams.bottomMargin = termMarginSmall
      itemView.layoutParams = layoutParams
    } else if (isVertical) {
      val layoutParams: RecyclerView.LayoutParams =
          itemView.layoutParams as RecyclerView.LayoutParams
      layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
      layoutParams.leftMargin = termMarginSides
      layoutParams.rightMargin = termMarginSides
      layoutParams.bottomMargin = termMarginSmall
      layoutParams.topMargin = termMarginSmall
      itemView.layoutParams = layoutParams
    } else {
      // Horizontal phone cards span the screen minus three padding_20 units, e.g. 1080 - 3 × 60 =
      // 900 px.
      val elemSizeWidth =
          ViewUtil.getScreenWidth() - DimensUtils.getDimensionPixelOffset(
              itemView.context, R.dimen.padding_20) * 3
      val layoutParams: RecyclerView.LayoutParams =
          itemView.layoutParams as RecyclerView.LayoutParams
      layoutParams.width = elemSizeWidth
      layoutParams.leftMargin = termMarginSides
      layoutParams.bottomMargin = termMarginSides
      itemView.layoutParams = layoutParams
    }

    // bindingAdapterPosition is read at click time, so it reflects moves since binding;
    // RecyclerView can report NO_POSITION while the item is being removed.
    itemView.setOnClickListener {
      clickListener.onLessonClicked(binding.questCoverImageView, bindingAdapterPosition)
    }

    // questTocClickView reports onQuestClicked with the mini cover, separately from the card-wide
    // tap that reports onLessonClicked.
    binding.questTocClickView.setOnClickListener {
      clickListener.onQuestClicked(binding.questMiniCoverImageView, bindingAdapterPosition)
    }
  }

  interface ClickListener {
    fun onQuestClicked(view: View?, position: Int)
    fun onLessonClicked(view: View?, position: Int)
  }

  open fun setQuest(quest: Quest) {
    // A quest whose id is 0 leaves every view as it was.
    if (quest.id != 0) {
      // resumePage may be null; each value read from it below falls back to null, an empty name,
      // zero duration or position 0.
      val resumePage = quest.userProgress.resumePage

      // Set Quest Images
      binding.questMiniCoverImageView.loadUrl(
          quest.coverAsset?.thumbnailUrl, ResourceUtils.getDrawable(R.drawable.placeholder_dummy)
      )
      // The large cover comes from the resume page while the mini cover uses the quest's
      // thumbnail; both get the same placeholder drawable.
      binding.questCoverImageView.loadUrl(
          resumePage?.coverAsset?.url, ResourceUtils.getDrawable(R.drawable.placeholder_dummy)
      )
      binding.dayTextView.text = MVUtils.getQuestType(itemView.context, resumePage?.type)

      val resumePageName = resumePage?.name ?: ""
      val duration: Float = resumePage?.duration ?: 0f
      val total = quest.questTotalDays
      val progress = quest.questTotalCompletedDays

      binding.questName.text = quest.name
      binding.questTitleTextView.text = resumePageName
      binding.questDayCountTextView.text = (resumePage?.position ?: 0).toString()
      // max is set before progress so the completed-days value is not clamped to an older, smaller
      // max.
      binding.questProgress.max = total
      binding.questProgress.progress = progress
      // duration is truncated to whole seconds before formatting, e.g. 125.9f becomes 125.
      binding.questConsumptionTimeTextView.text = TimeUtils.secondsToTimeString(duration.toInt())
      binding.questProgressTextView.text =
          CustomClassUtils.getString(itemView.context, R.string.day_x_of_y, progress, total)
    }
  }

  companion object {
    fun from(
        parent: ViewGroup,
        clickListener: ClickListener,
        isVertical: Boolean,
    ): OngoingQuestCardViewHolder {
      // attachToRoot is false because RecyclerView attaches item views itself; passing parent
      // still gives the root the RecyclerView.LayoutParams the constructor casts.
      val binding =
          ViewQuestCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      return OngoingQuestCardViewHolder(binding, clickListener, isVertical)
    }
  }
}
