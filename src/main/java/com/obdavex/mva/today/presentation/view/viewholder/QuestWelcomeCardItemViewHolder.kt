/*
 * Builds one quest card for a horizontal list. Width and margins are set while the holder is
 * built: the property initializers run first, then the init block. setData fills in the cover, the
 * author, the title and the joined count. The adapter can then widen the card with
 * enlargeCardSizeIfSingular or set its margins for its position with setCardSideMargin. The click
 * listener reads the quest stored by setData when the tap happens, so a tap before binding sends a
 * null id.
 */
package com.obdavex.mva.today.presentation.view.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.ResourceUtils
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.convertToDrawable
import com.obdavex.mva.common.extensions.formatNumber
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.databinding.SingleQuestWelcomeCardItemBinding
import com.obdavex.mva.ui.views.custom_views.CustomClassUtils

class QuestWelcomeCardItemViewHolder(
  private val binding: SingleQuestWelcomeCardItemBinding,
  clicksListener: ClickListener
) : RecyclerView.ViewHolder(binding.root) {
  private var quest: Quest? = null
  val isTablet = ResourceUtils.getBoolean(R.bool.isTablet)
  /**
   * Phone width leaves room for three 20-padding gaps. For example, a 1080 px screen with a 60 px
   * padding gives 1080 - 180 = 900 px.
   */
  val width = ViewUtil.getScreenWidth() - DimensUtils.getDimensionPixelOffset(itemView.context, R.dimen.padding_20) * 3
  var params = RecyclerView.LayoutParams(width, RecyclerView.LayoutParams.WRAP_CONTENT)
  val sidePadding = DimensUtils.getDimensionPixelOffset(itemView.context, R.dimen.padding_20)

  /**
   * Makes a new params object, so any tablet width from init is replaced. The card fills the
   * screen minus equal margins on the left and right.
   */
  fun enlargeCardSizeIfSingular() {
    val width = ViewUtil.getScreenWidth() - sidePadding * 2
    params = RecyclerView.LayoutParams(width, RecyclerView.LayoutParams.WRAP_CONTENT)
    params.setMargins(sidePadding, 0, sidePadding, 0)
    binding.singleQuestCard.layoutParams = params
  }

  /**
   * The gap between cards comes only from each card's left margin. The last card also gets a right
   * margin, so the trailing edge matches the leading one. This changes the current params in
   * place, and it relies on init having set RecyclerView.LayoutParams.
   */
  fun setCardSideMargin(
    position: Int,
    size: Int
  ) {
    val layoutParams = binding.singleQuestCard.layoutParams as RecyclerView.LayoutParams
    if (position == size - 1) {
      layoutParams.setMargins(sidePadding, 0, sidePadding, 0)
    } else {
      layoutParams.setMargins(sidePadding, 0, 0, 0)
    }
  }

  fun setData(quest: Quest) {
    this.quest = quest
    // A missing cover asset gives no URL, and the placeholder drawable is passed for that case.
    binding.questCover.loadUrl(quest.coverAsset?.url ?: "", binding.questCover.convertToDrawable(R.drawable.placeholder_dummy))
    // Only the first author is shown, and the text is empty when there are no authors.
    binding.authorName.text = quest.authors.firstOrNull()?.name ?: ""
    binding.questTitle.text = quest.name
    binding.peopleJoined.text = CustomClassUtils.getString(
      itemView.context,
      R.string.x_people_joined,
      itemView.context.formatNumber(quest.enrollmentsCount)
    )
  }

  companion object {
    fun from(
      parent: ViewGroup,
      clicksListener: ClickListener
    ): QuestWelcomeCardItemViewHolder {
      val itemBinding = SingleQuestWelcomeCardItemBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
      return QuestWelcomeCardItemViewHolder(itemBinding, clicksListener)
    }
  }

  init {
    if (isTablet) {
      // Tablets use a fixed share of the screen width instead of the padding-based width.
      val width = (ViewUtil.getScreenWidth() / 2.22).toInt()
      params = RecyclerView.LayoutParams(width, RecyclerView.LayoutParams.WRAP_CONTENT)
    }
    // Left margin only, the same as the non-last case in setCardSideMargin.
    params.setMargins(DimensUtils.getDimensionPixelOffset(binding.root.context, R.dimen.padding_20), 0, 0, 0)
    binding.singleQuestCard.layoutParams = params
    itemView.setOnClickListener { clicksListener.onQuestWelcomeCardClicked(binding.questCover, quest?.id) }
  }

  interface ClickListener {
    fun onQuestWelcomeCardClicked(
      view: View?,
      questId: Int?
    )
  }
}
