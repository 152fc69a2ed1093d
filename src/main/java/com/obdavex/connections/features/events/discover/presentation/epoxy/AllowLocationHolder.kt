/*
 * Shows a prompt asking for location permission in an Epoxy list. bind wires the click on the
 * addLocation view to the getLocationPermissions command that the caller supplies.
 */
package com.obdavex.connections.features.events.discover.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.core.Command
import com.obdavex.connections.databinding.ViewEventsNoLocationPermissionBinding
import com.obdavex.connections.utils.extensions.click

@EpoxyModelClass
abstract class AllowLocationHolder : EpoxyModelWithHolder<AllowLocationHolder.Holder>() {

  /**
   * The command is nullable and DoNotHash, so replacing it does not count as a model change and
   * does not trigger a rebind on its own.
   */
  @EpoxyAttribute(DoNotHash)
  var getLocationPermissions: Command? = null

  override fun getDefaultLayout(): Int = R.layout.view_events_no_location_permission

  override fun bind(holder: Holder) {
    holder.withBinding {
      addLocation.click(getLocationPermissions)
    }
  }

  class Holder :
    BaseEpoxyHolder<ViewEventsNoLocationPermissionBinding>() {
    override fun inflate(view: View) = ViewEventsNoLocationPermissionBinding.bind(view)
  }
}
