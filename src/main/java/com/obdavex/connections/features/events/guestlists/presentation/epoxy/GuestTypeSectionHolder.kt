/*
 * Epoxy model for a guest-list section header. It inflates view_guest_type_section, and bind
 * writes the title attribute into the binding's sectionTitle view inside the holder's withBinding
 * scope.
 */
package com.obdavex.connections.features.events.guestlists.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.ViewGuestTypeSectionBinding

@EpoxyModelClass
abstract class GuestTypeSectionHolder : EpoxyModelWithHolder<GuestTypeSectionHolder.Holder>() {

  @EpoxyAttribute
  var title: String? = null

  override fun getDefaultLayout() = R.layout.view_guest_type_section

  override fun bind(holder: Holder) { with(holder) {
    withBinding {
      // A null title leaves the header empty, because a TextView shows null text as an empty
      // string.
      sectionTitle.text = this@GuestTypeSectionHolder.title
    }
  } }

  class Holder : BaseEpoxyHolder<ViewGuestTypeSectionBinding>() {
    override fun inflate(view: View) = ViewGuestTypeSectionBinding.bind(view)
  }
}
