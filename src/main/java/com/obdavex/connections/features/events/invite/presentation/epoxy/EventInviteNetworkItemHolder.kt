/*
 * Epoxy model for one network row in the invite list: bind hands every attribute to a private
 * render extension on the row's view binding, which loads the image, writes the name and
 * pluralised member count, picks the invite button icon from the status and wires both click
 * listeners.
 */
package com.obdavex.connections.features.events.invite.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.ViewEventInviteNetworkListItemBinding
import com.obdavex.connections.features.events.invite.domain.model.EventInviteNetworkModel.InviteStatus
import com.obdavex.mva.core.extensions.click
import com.obdavex.mva.core.extensions.loadImage
import com.obdavex.mva.core.extensions.toShortNumber

@EpoxyModelClass
abstract class EventInviteNetworkItemHolder :
  EpoxyModelWithHolder<EventInviteNetworkItemHolder.Holder>() {

  @EpoxyAttribute
  var imageUrl: String? = null

  /**
   * DoNotHash leaves the callback out of model equality, so a fresh lambda on each rebuild does
   * not count as a change; it must still be set before binding, since bind reads it.
   */
  @EpoxyAttribute(DoNotHash)
  lateinit var onInviteButtonClicked: (View) -> Unit

  @EpoxyAttribute(DoNotHash)
  lateinit var onItemClicked: () -> Unit

  @EpoxyAttribute
  var title: String? = null

  @EpoxyAttribute
  var userCount: Int = 0

  @EpoxyAttribute
  var inviteStatus: InviteStatus = InviteStatus.NONE

  override fun getDefaultLayout(): Int = R.layout.view_event_invite_network_list_item

  override fun bind(holder: Holder) {
    // If the holder has no binding, nothing is rendered.
    holder.binding?.render(
      title = title,
      imageUrl = imageUrl,
      userCount = userCount,
      inviteStatus = inviteStatus,
      onItemClicked = onItemClicked,
      onInviteButtonClicked = onInviteButtonClicked
    )
  }

  // region PRIVATE
  private fun ViewEventInviteNetworkListItemBinding.render(
    title: String?,
    imageUrl: String?,
    userCount: Int,
    inviteStatus: InviteStatus,
    onItemClicked: () -> Unit,
    onInviteButtonClicked: (View) -> Unit
  ) {
    image.loadImage(imageUrl)
    name.text = title
    // The plural form is chosen from the raw userCount while the shown number uses its short form,
    // so the wording follows the exact count.
    this.userCount.text = root.context.resources.getQuantityString(
      R.plurals.event_invite_network_user_count,
      userCount,
      userCount.toShortNumber()
    )

    // The when is exhaustive, so a new InviteStatus value will not compile until it gets an icon
    // here.
    inviteButton.setImageResource(
      when (inviteStatus) {
        InviteStatus.NONE -> R.drawable.ic_event_invite_add
        InviteStatus.ADDED -> R.drawable.ic_event_invite_remove
        InviteStatus.INVITED -> R.drawable.ic_event_invite_invited
        InviteStatus.LOCKED -> R.drawable.ic_event_invite_locked
      }
    )
    // Listeners are reset on every bind so a recycled row calls the current model's callbacks; the
    // button view itself is passed to the callback.
    inviteButton.click { onInviteButtonClicked(inviteButton) }
    root.click { onItemClicked() }
  }
  // endregion PRIVATE

  class Holder : BaseEpoxyHolder<ViewEventInviteNetworkListItemBinding>() {
    override fun inflate(view: View) = ViewEventInviteNetworkListItemBinding.bind(view)
  }
}
