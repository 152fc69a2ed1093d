/*
 * Binds the "no background" row, reporting a NoBackgroundSet on click and styling the row through
 * the base holder.
 */
package com.obdavex.mva.meditation.mixer.presentation.adapters

import com.obdavex.mva.meditation.databinding.ListItemNoAmbientBinding
import com.obdavex.mva.meditation.mixer.models.MixerEntity
import org.jetbrains.anko.sdk27.coroutines.onClick

class NoBackgroundSetViewHolder(
  val binding: ListItemNoAmbientBinding,
  private val onBackgroundSetClicked: (Int, MixerEntity.BackgroundSet) -> Unit
) : BaseBackgroundSetViewHolder(binding.root) {

  fun onBind(lastSnappedPosition: Int, disableAnimation:Boolean) {
    binding.root.onClick {
      // A new instance with id -1 is passed on each click, not the object stored in the adapter
      // list.
      onBackgroundSetClicked(lastSnappedPosition, MixerEntity.NoBackgroundSet())
    }

    super.onBind(
    lastSnappedPosition, disableAnimation, highLightView = binding.vSelectedItem)

  }
}
