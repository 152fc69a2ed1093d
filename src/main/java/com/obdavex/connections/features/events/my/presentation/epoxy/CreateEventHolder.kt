/*
 * Epoxy model for the create-event entry. It inflates view_event_create_event, binds it through
 * ViewEventCreateEventBinding and passes taps on its container to a Command.
 */
package com.obdavex.connections.features.events.my.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.core.Command
import com.obdavex.connections.databinding.ViewEventCreateEventBinding
import com.obdavex.connections.utils.extensions.click

@EpoxyModelClass
abstract class CreateEventHolder : EpoxyModelWithHolder<CreateEventHolder.Holder>() {
  /**
   * DoNotHash leaves the command out of model equality, so a new Command on each build does not
   * force a rebind. It must be set before bind runs.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var onClicked: Command

  override fun getDefaultLayout(): Int = R.layout.view_event_create_event

  override fun bind(holder: Holder) {
    holder.withBinding { container.click(onClicked) }
  }

  class Holder : BaseEpoxyHolder<ViewEventCreateEventBinding>() {
    override fun inflate(view: View) = ViewEventCreateEventBinding.bind(view)
  }
}
