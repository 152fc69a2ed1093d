/*
 * Epoxy model for the title row of the my-events list. The row's icon gets iconClick as its click
 * action, and whether the icon is visible depends on whether that command is set.
 */
package com.obdavex.connections.features.events.my.presentation.epoxy

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.core.Command
import com.obdavex.connections.databinding.ViewEventsTitleBinding
import com.obdavex.connections.utils.extensions.click
import com.obdavex.connections.utils.extensions.visibleIf

@EpoxyModelClass
abstract class EventsTitleHolder : EpoxyModelWithHolder<EventsTitleHolder.Holder>() {

  /**
   * Optional command; null both leaves the icon without an action and drives its visibility off.
   */
  @EpoxyAttribute
  var iconClick: Command? = null

  override fun bind(holder: Holder) {
    holder.binding?.icon?.click(iconClick)
    holder.binding?.icon?.visibleIf(iconClick != null)
  }

  override fun getDefaultLayout(): Int = R.layout.view_events_title

  /**
   * Builds the typed view binding from the inflated layout so that bind can reach the icon.
   */
  class Holder : BaseEpoxyHolder<ViewEventsTitleBinding>() {

    override fun inflate(view: View): ViewEventsTitleBinding = ViewEventsTitleBinding.bind(view)
  }

  companion object {
    /**
     * Fixed id for adding this single row to a list.
     */
    const val ID = "eventsTitleHolder"
  }
}
