/*
 * Epoxy model for one invited network row. Its attributes hold the image source, title and member
 * count, and bind copies them into the view_network_item binding. networkTitle is lateinit, so it
 * must be set before bind runs, or reading it throws.
 */
package com.obdavex.connections.features.events.guestlists.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.ViewNetworkItemBinding
import com.obdavex.mva.core.extensions.loadCropImage

@EpoxyModelClass
abstract class NetworkHolder : EpoxyModelWithHolder<NetworkHolder.Holder>() {

  @EpoxyAttribute
  var networkImage: String? = null

  @EpoxyAttribute
  lateinit var networkTitle: String

  @EpoxyAttribute
  var networkUsers: Int? = null

  override fun getDefaultLayout() = R.layout.view_network_item

  override fun bind(holder: Holder) { with(holder) {
    withBinding {
      networkName.text = this@NetworkHolder.networkTitle
      // The count goes into the template: 12 gives "12 people", and null leaves the text
      // blank.
      networkAudience.text = this@NetworkHolder.networkUsers?.let { "$it people" } ?: ""
      // The attribute needs the this@NetworkHolder qualifier because inside withBinding the bare
      // name networkImage refers to the binding's image view, not this string.
      networkImage.loadCropImage(this@NetworkHolder.networkImage)
    }
  } }

  class Holder : BaseEpoxyHolder<ViewNetworkItemBinding>() {
    override fun inflate(view: View) = ViewNetworkItemBinding.bind(view)
  }
}
