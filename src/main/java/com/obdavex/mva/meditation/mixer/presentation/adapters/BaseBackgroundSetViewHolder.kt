/*
 * Shared bind step that styles a row by comparing its adapter position with the snapped index.
 */
package com.obdavex.mva.meditation.mixer.presentation.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.meditation.mixer.utils.fadeIn
import com.obdavex.mva.meditation.mixer.utils.fadeOut

open class BaseBackgroundSetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  fun onBind(
    lastSnappedPosition: Int,
    disableAnimation: Boolean,
    highLightView: View
  ) {


    bindingAdapterPosition.let {
      val snappedPosition = (it == lastSnappedPosition)
      if (snappedPosition) {
        highLightView.fadeIn()
      }
      else {
        highLightView.fadeOut()
      }

      // With disableAnimation every row stays opaque; otherwise only the snapped row does, and the
      // others drop to 0.3 alpha.
      val alphaApplicable = disableAnimation || snappedPosition
      // The snapped row is raised by 2dp, converted to pixels; the others sit flat.
      val elevation = if (snappedPosition) ViewUtil.dpToPx(2) else 0
      itemView.apply {
        alpha = if (alphaApplicable) 1f else 0.3f
        this.elevation = elevation.toFloat()
      }
    }
  }
}
