/*
 * Epoxy model that shows the event card loading layout through its holder's view binding, and ID
 * gives callers a fixed model id.
 */
package com.obdavex.connections.utils.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.EventCardLoadingBinding

@EpoxyModelClass
abstract class EventItemProgress : EpoxyModelWithHolder<EventItemProgress.Holder>() {

  /**
   * It has no attributes, so every instance shows the same layout.
   */
  override fun getDefaultLayout() = R.layout.event_card_loading

  class Holder : BaseEpoxyHolder<EventCardLoadingBinding>() {
    override fun inflate(view: View): EventCardLoadingBinding = EventCardLoadingBinding.bind(view)
  }

  companion object {
    const val ID = "eventItemProgress"
  }
}
