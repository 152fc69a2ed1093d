/*
 * Epoxy model for the loading-more row that EpoxyPaginationHandler adds while loading, and its ID
 * matches the "progress" id the handler uses.
 */
package com.obdavex.connections.utils.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.ViewLoadingMoreBinding

@EpoxyModelClass
abstract class ProgressHolder : EpoxyModelWithHolder<ProgressHolder.Holder>() {

  override fun getDefaultLayout() = R.layout.view_loading_more

  /**
   * Returning every span makes the row fill the full width in a grid, so it takes all 3 spans when
   * there are 3.
   */
  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
    return totalSpanCount
  }

  class Holder : BaseEpoxyHolder<ViewLoadingMoreBinding>() {
    override fun inflate(view: View): ViewLoadingMoreBinding = ViewLoadingMoreBinding.bind(view)
  }

  companion object {
    const val ID = "progress"
  }
}
