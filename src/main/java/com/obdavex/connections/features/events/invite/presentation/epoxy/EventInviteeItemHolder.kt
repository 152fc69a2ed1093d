/*
 * Renders one chosen invitee as an image with a delete control through Epoxy. The extension builds
 * the generated EventInviteeItemHolder_ from an EventInviteeModel keyed by its id. bind fills the
 * view through the holder's binding and attaches the delete and row click callbacks.
 */
package com.obdavex.connections.features.events.invite.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.ViewEventInviteeItemBinding
import com.obdavex.connections.features.events.invite.domain.model.EventInviteeModel
import com.obdavex.mva.core.extensions.click
import com.obdavex.mva.core.extensions.loadImage

@EpoxyModelClass
public abstract class EventInviteeItemHolder :
  EpoxyModelWithHolder<EventInviteeItemHolder.Holder>() {
  override fun getDefaultLayout(): Int = R.layout.view_event_invitee_item

  @EpoxyAttribute
  public var imageUrl: String? = null

  /**
   * Both callbacks are DoNotHash, so imageUrl is the only attribute that decides whether Epoxy
   * sees the item as changed.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  public lateinit var onItemClicked: () -> Unit

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  public lateinit var onDeleteClicked: () -> Unit

  override fun bind(holder: Holder) {
    holder.withBinding {
      // A null imageUrl is passed to loadImage as an empty string, not as null.
      image.loadImage(imageUrl ?: "")
      delete.click(onDeleteClicked)
      root.click(onItemClicked)
    }
  }

  public class Holder : BaseEpoxyHolder<ViewEventInviteeItemBinding>() {
    override fun inflate(view: View): ViewEventInviteeItemBinding = ViewEventInviteeItemBinding.bind(view)
  }
}

/**
 * The delete callback comes before the row click, which is the reverse of the user-row mapper.
 * Callers passing lambdas by position must match this order.
 */
fun EventInviteeModel.mapToEventInviteeItemHolder(
  onDeleteClicked: () -> Unit,
  onItemClicked: () -> Unit
): EventInviteeItemHolder_ {
  return EventInviteeItemHolder_()
    .id(id)
    .imageUrl(imageUrl)
    .onDeleteClicked(onDeleteClicked)
    .onItemClicked(onItemClicked)
}
