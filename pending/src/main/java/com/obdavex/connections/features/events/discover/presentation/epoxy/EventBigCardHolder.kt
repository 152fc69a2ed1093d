/*
 * Shows one event as a large card in an Epoxy list. mapEventBigCardHolder copies a discover event
 * item and its click handlers into a generated EventBigCardHolder_. Later, bind passes those
 * attributes to the card view's render call through the view binding that the holder builds from
 * the inflated layout. Plain attributes take part in Epoxy's equality check, so a change in any of
 * them makes Epoxy rebind the card. The callbacks are marked DoNotHash.
 */
package com.obdavex.connections.features.events.discover.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.databinding.ViewEventBigCardBinding
import com.obdavex.mva.core.models.EventCardTypeModel
import com.obdavex.mva.core.models.ImageModel
import com.obdavex.mva.core.models.RsvpModel
import com.obdavex.connections.features.events.discover.domain.model.DiscoverEventsModel

@EpoxyModelClass
abstract class EventBigCardHolder : EpoxyModelWithHolder<EventBigCardHolder.Holder>() {

  @EpoxyAttribute
  var title: String? = null

  /**
   * lateinit attributes such as image, date and hostName must be set before bind runs, or reading
   * them throws UninitializedPropertyAccessException.
   */
  @EpoxyAttribute
  lateinit var image: ImageModel

  @EpoxyAttribute
  lateinit var date: String

  @EpoxyAttribute
  var started = false

  @EpoxyAttribute
  var finished = false

  @EpoxyAttribute
  var available: Boolean = false

  @EpoxyAttribute
  var premium: Boolean = false

  @EpoxyAttribute
  lateinit var hostName: String

  @EpoxyAttribute
  var rsvp: RsvpModel? = null

  @EpoxyAttribute
  var type: EventCardTypeModel? = null

  @EpoxyAttribute
  lateinit var acceptedMembersAvatars: List<String>

  @EpoxyAttribute
  var acceptedMembersAmount: Int = 0

  /**
   * DoNotHash keeps this lambda out of equals and hashCode, so passing a new lambda instance on
   * each build does not by itself make Epoxy rebind the card.
   */
  @EpoxyAttribute(DoNotHash)
  lateinit var openAcceptedMembers: () -> Unit

  @EpoxyAttribute(DoNotHash)
  lateinit var open: () -> Unit

  /**
   * This attribute is nullable and is passed to render as it is, so leaving edit or delete unset
   * hands render a null action.
   */
  @EpoxyAttribute(DoNotHash)
  var edit: (() -> Unit)? = null

  @EpoxyAttribute(DoNotHash)
  var delete: (() -> Unit)? = null

  @EpoxyAttribute(DoNotHash)
  lateinit var rsvpAction: () -> Unit

  /**
   * Part of equals and hashCode, so changing myEvent alone makes Epoxy see a changed model and
   * rebind the card.
   */
  @EpoxyAttribute
  var myEvent: Boolean = false

  @EpoxyAttribute(DoNotHash)
  lateinit var joinOnlineClick: () -> Unit

  override fun getDefaultLayout(): Int = R.layout.view_event_big_card

  override fun bind(holder: Holder) {
    holder.withBinding {
      // finished is passed as ended and myEvent as mine, and only the url of image reaches render.
      card.render(
        title = title,
        image = image.url,
        date = date,
        started = started,
        ended = finished,
        mine = myEvent,
        available = available,
        hostName = hostName,
        rsvp = rsvp,
        type = type,
        members = acceptedMembersAvatars,
        amount = acceptedMembersAmount,
        openMembers = openAcceptedMembers,
        open = open,
        edit = edit,
        delete = delete,
        rsvpAction = rsvpAction,
        joinOnlineClick = joinOnlineClick
      )
    }
  }

  class Holder : BaseEpoxyHolder<ViewEventBigCardBinding>() {
    override fun inflate(view: View) = ViewEventBigCardBinding.bind(view)
  }
}

fun DiscoverEventsModel.DiscoverEventItemModel.mapEventBigCardHolder(
    open: () -> Unit,
    edit: (() -> Unit)?,
    delete: (() -> Unit)?,
    openAcceptedMembers: () -> Unit,
    rsvpClick: () -> Unit,
    joinOnline: () -> Unit
): EventBigCardHolder_ {
    // The id comes from the item's id, and Epoxy uses it to match this model across list updates
    // when it diffs.
    return EventBigCardHolder_()
        .id(this.id)
        .title(this.name)
        .open(open)
        .edit(edit)
        .delete(delete)
        .premium(isPremium)
        .myEvent(this.isMy)
        .image(this.image)
        .date(this.date)
        .started(isStarted)
        .finished(isFinished)
        .hostName(hostName)
        .rsvp(rsvp)
        .type(this.eventType)
        .acceptedMembersAvatars(this.acceptedMembersAvatars)
        .acceptedMembersAmount(this.acceptedMembersAmount)
        .openAcceptedMembers(openAcceptedMembers)
        .rsvpAction(rsvpClick)
        .joinOnlineClick(joinOnline)
        .available(isAvailable)
}
