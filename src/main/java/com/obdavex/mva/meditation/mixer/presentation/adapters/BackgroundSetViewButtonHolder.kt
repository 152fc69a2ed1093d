/*
 * Binds one background set row: it loads the thumbnail as a rounded image, routes clicks to the
 * adapter's callback, and leaves highlight, alpha and elevation to the base holder.
 */
package com.obdavex.mva.meditation.mixer.presentation.adapters

import com.obdavex.mva.meditation.databinding.ListItemAmbientBinding
import com.obdavex.mva.meditation.mixer.models.MixerEntity
import com.obdavex.mva.meditation.mixer.utils.loadRoundUrl
import org.jetbrains.anko.sdk27.coroutines.onClick

class BackgroundSetViewButtonHolder(
  val binding: ListItemAmbientBinding,
  private val onBackgroundSetClicked: (Int, MixerEntity.BackgroundSet) -> Unit
) : BaseBackgroundSetViewHolder(binding.root) {

  fun onBind(
    backgroundSet: MixerEntity.BackgroundSet,
    lastSnappedPosition: Int,
    disableAnimation: Boolean
  ) {

    // A null thumbnail clears the cover; the click handler and the highlight are still set for
    // this row.
    binding.ivAmbientCover.loadRoundUrl(backgroundSet.thumbnailUrl)

    binding.root.onClick {
      // The callback receives the snapped index captured at bind time, not this row's position,
      // and that value stays until the row is bound again.
      onBackgroundSetClicked(lastSnappedPosition, backgroundSet)
    }

    super.onBind(
      lastSnappedPosition,
      disableAnimation = disableAnimation,
      highLightView = binding.vSelectedItem
    )

  }

}
