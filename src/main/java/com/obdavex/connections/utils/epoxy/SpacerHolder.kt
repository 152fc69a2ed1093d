/*
 * Epoxy model for an empty spacer row whose height comes from a dimension resource, and addSpacer
 * adds one.
 */
package com.obdavex.connections.utils.epoxy

import android.view.View
import androidx.annotation.DimenRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.ViewSpacerBinding

@EpoxyModelClass
abstract class SpacerHolder : EpoxyModelWithHolder<SpacerHolder.Holder>() {

  override fun getDefaultLayout() = R.layout.view_spacer

  /**
   * Holds a dimension resource id, not pixels, and the default 0 names no resource, so it needs a
   * real value before bind.
   */
  @EpoxyAttribute
  @DimenRes
  var size: Int = 0

  override fun bind(holder: Holder) {
    holder.withBinding {
      // Resolves the resource to whole pixels for the screen density, so 16dp at density 2 gives
      // 32.
      val height = root.resources.getDimensionPixelOffset(size)
      holder.binding?.spacer?.layoutParams?.height = height
    }
  }

  companion object {
    const val ID = "spacer"
  }

  class Holder : BaseEpoxyHolder<ViewSpacerBinding>() {
    override fun inflate(view: View): ViewSpacerBinding = ViewSpacerBinding.bind(view)
  }
}
