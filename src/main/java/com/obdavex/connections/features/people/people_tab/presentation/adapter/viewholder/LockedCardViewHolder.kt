/*
 * Binds a locked introduction card and sends taps on both the card and its button to one callback
 * that takes no arguments. The layout's width is captured at construction, before any bind changes
 * it. That lets setData widen the card for the incomplete-profile type and restore the original
 * width for other types when the holder is recycled. The profile type also picks the button's tint
 * and whether it shows a lock icon.
 */
package com.obdavex.connections.features.people.people_tab.presentation.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.connections.R
import com.obdavex.connections.databinding.LockedIntroductionCardBinding
import com.obdavex.connections.features.people.people_tab.data.IntroductionLockedCard
import com.obdavex.connections.features.people.people_tab.presentation.IntroductionProfileType
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.core.extensions.loadUrl
import org.jetbrains.anko.setTextResource
import kotlin.math.roundToInt

class LockedCardViewHolder(
  private val binding: LockedIntroductionCardBinding,
  onItemClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * This is read before setData runs, so it holds the width from the inflated layout and lets a
   * recycled holder return to it.
   */
  private val layoutWidth = binding.root.layoutParams.width

  init {
    binding.cvLockedCardLayout.setOnClickListener {
      onItemClick()
    }

    binding.btnLockedCardAction.setOnClickListener {
      onItemClick()
    }
  }

  fun setData(card: IntroductionLockedCard) {
    // Incomplete-profile cards take the screen width divided by 1.2, so a 1080 px screen gives 900
    // px.
    if (card.introductionProfileType == IntroductionProfileType.TYPE_INCOMPLETE_PROFILE) {
      binding.root.layoutParams.width = (ViewUtil.getScreenWidth() / 1.2).roundToInt()
    } else {
      binding.root.layoutParams.width = layoutWidth
    }

    // label and buttonLabel are string resource ids, not text.
    binding.tvLockedCardTitle.setTextResource(card.label)
    binding.btnLockedCardAction.setTextResource(card.buttonLabel)

    binding.ivLockedCardCover.loadUrl(card.img)

    binding.btnLockedCardAction.backgroundTintList =
      if (card.introductionProfileType == IntroductionProfileType.TYPE_INCOMPLETE_PROFILE) {
        binding.root.context.getColorStateList(R.color.zeebra)
      } else {
        binding.root.context.getColorStateList(R.color.still_dark_yellow)
      }

    binding.btnLockedCardAction.icon =
      if (card.introductionProfileType == IntroductionProfileType.TYPE_INCOMPLETE_PROFILE) {
        // The icon is cleared explicitly because a recycled holder may still show the lock icon.
        null
      } else {
        binding.root.context.getDrawable(R.drawable.ic_lock)
      }
  }

  companion object {
    fun from(
      parent: ViewGroup,
      onCardClicked: () -> Unit
    ): LockedCardViewHolder {
      // attachToRoot is false because the RecyclerView adds the item view itself.
      val binding = LockedIntroductionCardBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )

      return LockedCardViewHolder(
        binding,
        onCardClicked
      )
    }
  }
}
