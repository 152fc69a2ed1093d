/*
 * Epoxy model for a separator row with no attributes, bound through its holder's view binding, and
 * ID gives callers a fixed id.
 */
package com.obdavex.connections.utils.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.ViewSeparatorBinding

@EpoxyModelClass
abstract class SeparatorHolder : EpoxyModelWithHolder<SeparatorHolder.Holder>() {

  /**
   * Every instance uses this layout, so all separators look the same.
   */
  override fun getDefaultLayout() = R.layout.view_separator

  class Holder : BaseEpoxyHolder<ViewSeparatorBinding>() {
    override fun inflate(view: View): ViewSeparatorBinding = ViewSeparatorBinding.bind(view)
  }

  companion object {
    const val ID = "separator"
  }
}
