/*
 * Shows one audio resource of a quest as a media row and reports taps to the adapter by position.
 * The companion from inflates the media layout and wraps it in this holder, and the init makes the
 * holder the root's click listener once for its whole life. bindAudioResource first fills the
 * shared fields through the base bindData, then picks an unlocked or a locked look from ownership
 * and enrollment. Taps reach resourceClicked through onClick.
 */
package com.obdavex.mva.quests.details.presentation.view.adapter.resources

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.obdavex.core.util.ResourceUtils
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.databinding.ItemResourceMediaBinding
import com.obdavex.mva.quests.details.domain.QuestResourceData

@StabilityInferred(parameters = 0)
class AudioResourceViewHolder(
  private val audioResourceBinding: ItemResourceMediaBinding,
  private val resourceClicked: (Int) -> Unit,
) : BaseMediaResourceViewHolder(audioResourceBinding), View.OnClickListener {

  init {
    audioResourceBinding.root.setOnClickListener(this)
  }

  fun bindAudioResource(
    resourceData: QuestResourceData,
    questOwned: Boolean,
    questEnrolledAt: String?,
  ) {
    super.bindData(resourceData)
    audioResourceBinding.resourceMediaType.gone()
    audioResourceBinding.resourceMediaDescription.gone()
    // The row unlocks only when the quest is owned and questEnrolledAt is neither null nor empty,
    // so an owned quest with an enrollment value of "" takes the locked branch.
    if (questOwned && questEnrolledAt.isNullOrEmpty().not()) {
      audioResourceBinding.root.isClickable = true
      audioResourceBinding.root.isEnabled = true
      audioResourceBinding.lockImageview.gone()

      audioResourceBinding.resourcePlayIcon.setImageDrawable(
        ResourceUtils.setDrawableColor(
          audioResourceBinding.root.context,
          R.drawable.ic_play,
          ResourceUtils.getColor(R.color.zeebra)
        )
      )
    } else {
      // A disabled root does not fire its click listener, so taps on a locked row never reach
      // onClick.
      audioResourceBinding.root.isClickable = false
      audioResourceBinding.root.isEnabled = false
      audioResourceBinding.resourcePlayIcon.setImageDrawable(
        ResourceUtils.setDrawableColor(
          audioResourceBinding.root.context,
          R.drawable.ic_play,
          ResourceUtils.getColor(R.color.weak)
        )
      )
      // Both branches set the lock's visibility because holders are reused, and a row that was
      // last bound unlocked would otherwise keep its lock hidden.
      audioResourceBinding.lockImageview.show()
      audioResourceBinding.lockImageview.setImageResource(R.drawable.ic_lock_bordered)
    }
  }

  override fun onClick(v: View?) {
    // Only the position is passed, and the callback gets no resource data.
    resourceClicked(adapterPosition)
  }

  companion object {
    fun from(parent: ViewGroup, resourceClicked: (Int) -> Unit): AudioResourceViewHolder {
      return ItemResourceMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        .let { bindings -> AudioResourceViewHolder(bindings, resourceClicked) }
    }
  }
}
