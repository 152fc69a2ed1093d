/*
 * Epoxy model for one guest row. bind makes the whole row open the guest's profile when clicked,
 * shows the host label only when hostLabelOn is true, loads the avatar as a circular image with
 * ic_user_placeholder, and writes the name. guestId and guestName are lateinit, so both must be
 * set before bind runs.
 */
package com.obdavex.connections.features.events.guestlists.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.ViewGuestItemBinding
import com.obdavex.connections.utils.extensions.click
import com.obdavex.connections.utils.extensions.navigateToUserProfile
import com.obdavex.connections.utils.extensions.visibleIf
import com.obdavex.mva.core.extensions.loadCircularImage

@EpoxyModelClass
abstract class UserHolder : EpoxyModelWithHolder<UserHolder.Holder>() {

  @EpoxyAttribute
  lateinit var guestId: String

  @EpoxyAttribute
  var guestImage: String? = null

  @EpoxyAttribute
  lateinit var guestName: String

  /**
   * This flag is part of hashCode, so changing only the flag makes Epoxy rebind the row.
   */
  @EpoxyAttribute
  var hostLabelOn: Boolean = false

  override fun getDefaultLayout() = R.layout.view_guest_item

  override fun bind(holder: Holder) { with(holder) {
    withBinding {
      val rootView = root

      // The listener is replaced on every bind, so a recycled row opens the profile of the model
      // that was bound last.
      rootView.click {
        rootView.navigateToUserProfile(this@UserHolder.guestId)
      }

      hostLabel.visibleIf(this@UserHolder.hostLabelOn)
      // This needs the this@UserHolder qualifier because inside withBinding the bare name
      // guestImage refers to the binding's image view.
      guestImage.loadCircularImage(this@UserHolder.guestImage, R.drawable.ic_user_placeholder, false)
      guestName.text = this@UserHolder.guestName
    }
  } }

  class Holder : BaseEpoxyHolder<ViewGuestItemBinding>() {
    override fun inflate(view: View) = ViewGuestItemBinding.bind(view)
  }
}
