/*
 * Epoxy model for one event card: the generated EventHolder_ builder sets its attributes, then
 * bind shows or hides the card's views to match them and wires the click callbacks. Whether the
 * card is online, started, finished, RSVPed, hosted by the user or available decides which of the
 * join button, live badge, date, lock and RSVP button appear. A tap on the card either opens the
 * event or, when it is not available, starts the membership flow.
 */
package com.obdavex.connections.features.events.my.presentation.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.obdavex.connections.R
import com.obdavex.connections.base.BaseEpoxyHolder
import com.obdavex.connections.core.Command
import com.obdavex.connections.databinding.ViewEventItemBinding
import com.obdavex.connections.utils.extensions.click
import com.obdavex.connections.utils.extensions.render20dpRSVP
import com.obdavex.connections.utils.extensions.visibleIf
import com.obdavex.mva.core.extensions.loadCropImage
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.models.EventCardTypeModel
import com.obdavex.mva.core.models.RsvpModel

@EpoxyModelClass
abstract class EventHolder : EpoxyModelWithHolder<EventHolder.Holder>() {

  @EpoxyAttribute
  var imageUrl: String? = null

  @EpoxyAttribute
  lateinit var date: String

  @EpoxyAttribute
  lateinit var hostName: String

  @EpoxyAttribute
  lateinit var name: String

  @EpoxyAttribute
  var started: Boolean = false

  @EpoxyAttribute
  var finished: Boolean = false

  @EpoxyAttribute
  var premium: Boolean = false

  @EpoxyAttribute
  var rsvp: RsvpModel? = null

  @EpoxyAttribute
  var myEvent: Boolean = false

  @EpoxyAttribute
  var eventType: EventCardTypeModel? = null

  @EpoxyAttribute
  var available: Boolean = false

  /**
   * DoNotHash leaves the callbacks out of equals and hashCode, so a new lambda instance alone does
   * not count as a model change.
   */
  @EpoxyAttribute(DoNotHash)
  lateinit var open: () -> Unit

  @EpoxyAttribute(DoNotHash)
  lateinit var rsvpClick: () -> Unit

  @EpoxyAttribute(DoNotHash)
  lateinit var joinOnlineClick: Command

  override fun bind(holder: Holder) { holder.withBinding {
    val isOnline = eventType is EventCardTypeModel.Online

    // Only online events get the join listener; for every other type the button is hidden below.
    if (isOnline) joinOnline.click(joinOnlineClick)

    // Example: an online event that has started but not finished shows the join button if the user
    // is going or hosts it.
    joinOnline.visibleIf(isOnline && started && !finished && (rsvp is RsvpModel.Going || myEvent))
    happeningNow.visibleIf(started && !finished && isOnline)
    eventImage.loadCropImage(imageUrl)
    this.date.text = this@EventHolder.date
    // The date shows only while happeningNow is GONE, so this line must stay after the
    // happeningNow line above.
    this.date.visibleIf(happeningNow.visibility == View.GONE)

    eventName.text = name
    // Available events open through the callback; unavailable ones send the "show_membership_flow"
    // broadcast instead.
    root.click {
      if (available) {
        open()
      } else {
        root.context.sendBroadcast("show_membership_flow")
      }
    }

    lockImage.visibleIf(!available)
    // The button is still rendered with rsvp and given its listener even when hidden, so a
    // recycled view always holds this model's state.
    rsvpButton.visibleIf(available && rsvp != null && !finished && !myEvent)
    rsvpButton.render20dpRSVP(rsvp)
    rsvpButton.click(rsvpClick)

    // Events the user hosts show a fixed label in place of hostName.
    if (myEvent) {
      eventHost.text = root.context.getString(R.string.events_private_type_hosted_by_you)
    } else {
      eventHost.text = hostName
    }
  } }

  override fun getDefaultLayout() = R.layout.view_event_item

  class Holder : BaseEpoxyHolder<ViewEventItemBinding>() {
    override fun inflate(view: View) = ViewEventItemBinding.bind(view)
  }
}
