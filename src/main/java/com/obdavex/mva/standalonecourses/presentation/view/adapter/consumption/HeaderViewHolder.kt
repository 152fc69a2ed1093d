/*
 * Binds the header row of a course consumption list, showing the title, the author and a
 * start-or-continue button. The isPlaybackMode flag, fixed at creation, decides once in init
 * between two setups. In playback mode the non-player views are hidden and the button gets no
 * listener. Otherwise the button is wired to report the header item type. bind then skips loading
 * the cover in playback mode.
 */
package com.obdavex.mva.standalonecourses.presentation.view.adapter.consumption

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.loadUrl
import com.obdavex.mva.databinding.StandAloneConsumptionHeaderBinding
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel

class HeaderViewHolder(
  private val binding: StandAloneConsumptionHeaderBinding,
  private val isPlaybackMode: Boolean,
  clickListener: StandAloneCourseConsumptionAdapter.OnItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

  init {
    if (isPlaybackMode) {
      binding.nonPlayerGroup.gone()
    } else {
      binding.cta.setOnClickListener { handleCtaClick(clickListener) }
    }
  }

  fun bind(model: StandAloneCourseConsumptionModel.HeaderContent) {
    if (!isPlaybackMode) binding.cover.loadUrl(model.coverUrl)
    binding.title.text = model.title
    binding.author.text = model.author
    // updateCtaText can also be called on its own to switch the label between start and continue
    // without rebinding the rest of the header.
    updateCtaText(model.hasStarted)
  }

  fun updateCtaText(started: Boolean) {
    val ctaTextRes = if (started) R.string.continue_button else R.string.start_course
    binding.cta.setText(ctaTextRes)
  }

  private fun handleCtaClick(clickListener: StandAloneCourseConsumptionAdapter.OnItemClickListener) {
    // 31 is the header CTA item type
    clickListener.onItemClick(31, null)
  }

  companion object {
    fun from(
      parent: ViewGroup,
      clickListener: StandAloneCourseConsumptionAdapter.OnItemClickListener,
      isPlaybackMode: Boolean
    ): HeaderViewHolder {
      val inflater = LayoutInflater.from(parent.context)
      val binding = StandAloneConsumptionHeaderBinding.inflate(inflater, parent, false)
      return HeaderViewHolder(binding, isPlaybackMode, clickListener)
    }
  }
}
