/*
 * Shows one event as a card. The constructor inflates the big-card layout into the card and keeps
 * its binding, and render then fills the views from plain values and callbacks. One derived flag,
 * an online event that has started but not finished, swaps the date/time block for the
 * happening-now banner and drives the join and RSVP buttons. Clicks go back to the caller through
 * the lambdas passed to render.
 */
package com.obdavex.mva.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.obdavex.mva.core.R
import com.obdavex.mva.core.databinding.ViewEventBigCardItemBinding
import com.obdavex.mva.core.extensions.renderRSVPStatus
import com.obdavex.mva.core.models.EventCardTypeModel
import com.obdavex.mva.core.models.RsvpModel
import java.util.Locale
import com.obdavex.mva.core.extensions.hide
import com.obdavex.mva.core.extensions.loadImage
import com.obdavex.mva.core.extensions.loadImage as loadImageNoCache
import com.obdavex.mva.core.extensions.click as onClick
import com.obdavex.mva.core.extensions.clickWithAnim
import unnamed.show
import unnamed.visible

class MVEventCard : CardView {
    /**
     * Set once in the primary constructor, and render reaches every child view through it.
     */
    val binding: ViewEventBigCardItemBinding

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val inflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        this.setBackgroundColor(
            ContextCompat.getColor(this.context, android.R.color.transparent)
        )
        // Inflating with this as root attaches the layout to the card and returns the card, so
        // bind runs on the card itself.
        binding =
            ViewEventBigCardItemBinding.bind(
                inflater.inflate(R.layout.view_event_big_card_item, this)
            )
    }

    /**
     * XML inflation uses this overload, which passes 0 as the default style.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    fun render(
        title: String?,
        subtitle: String?,
        image: String?,
        date: String,
        time: String,
        started: Boolean,
        finished: Boolean,
        myEvent: Boolean,
        available: Boolean,
        hostName: String,
        rsvp: RsvpModel?,
        type: EventCardTypeModel?,
        acceptedMembersAvatars: List<String>,
        acceptedMembersAmount: Int,
        openAcceptedMembers: () -> Unit,
        open: () -> Unit,
        edit: (() -> Unit)? = null,
        delete: (() -> Unit)? = null,
        rsvpAction: () -> Unit,
        joinOnlineClick: () -> Unit,
    ) {
        with(binding) {
            val online = type is EventCardTypeModel.Online
            // For example, an online event with started true and finished false sets this flag,
            // and an offline event never does. The join button also needs a Going RSVP or the
            // user's own event.
            val showStarted = online && started && !finished

            // Happening Now
            joinOnline.show(showStarted && (rsvp is RsvpModel.Going || myEvent))
            layoutHappeningNow.hide()
            layoutHappeningNow.show(showStarted)

            // A time string containing a comma goes alone into tvDate and tvTime is hidden.
            // Otherwise date and time fill the two views. Both stay hidden while showStarted is
            // true.
            if (time.contains(",")) {
                tvDate.text = time
                tvDate.show(!showStarted)
                tvTime.show(false)
            } else {
                tvDate.text = date
                tvDate.show(!showStarted)
                // Locale.ROOT keeps the lowercasing independent of the device locale, as with the
                // Turkish dotted i.
                tvTime.text = time.lowercase(Locale.ROOT)
                tvTime.show(!showStarted)
            }

            dateTimeHolder.show(!showStarted)

            // Event type
            if (online) {
                // The join listener is attached only for online events. Otherwise joinOnline is
                // already hidden, because showStarted requires online.
                joinOnline.onClick {
                    joinOnlineClick.invoke()
                }

                eventType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_event_conference,
                    0,
                    0,
                    0
                )
                eventType.text = root.context.getString(R.string.event_virtual_call_text)
            } else if (type is EventCardTypeModel.Offline) {
                eventType.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_map_pin,
                    0,
                    0,
                    0
                )
                // The address is the first argument and the name the second. When type is null
                // neither branch runs, so eventType keeps its previous icon and text.
                eventType.text =
                    root.context.getString(
                        R.string.events_location_address_city,
                        type.locationAddress,
                        type.locationName
                    )
            }

            cardViewContainer.onClick(open)
            binding.image.loadImageNoCache(image)
            name.text = title
            // The subtitle is shown when present; an empty subtitle hides it.
            if (!subtitle.isNullOrEmpty()) {
                tvSubtitle.text = subtitle
                tvSubtitle.visible()
            } else {
                tvSubtitle.show(false)
            }
            // The button is hidden for the user's own events and unavailable ones. Before the
            // start it needs any RSVP. While showStarted is true it shows unless the RSVP is
            // Going, where joinOnline takes over, so a null rsvp during the live event still shows
            // it.
            smallRsvpButton.show(
                (!myEvent && available &&
                    ((rsvp != null && !showStarted) || (showStarted && rsvp !is RsvpModel.Going)))
            )

            smallRsvpButton.renderRSVPStatus(rsvp)
            smallRsvpButton.onClick(rsvpAction)
            // set rsvp members avatars
            closeFriendsLayout.firstUser.show(
                acceptedMembersAvatars.getOrNull(0) != null
            )
            // Only the first three entries are used, and each slot appears only when the list
            // reaches that index.
            closeFriendsLayout.firstUser.loadImage(
                acceptedMembersAvatars.getOrNull(0),
                R.drawable.ic_user_placeholder
            )
            closeFriendsLayout.secondUser.show(
                acceptedMembersAvatars.getOrNull(1) != null
            )
            closeFriendsLayout.secondUser.loadImage(
                acceptedMembersAvatars.getOrNull(1),
                R.drawable.ic_user_placeholder
            )
            closeFriendsLayout.thirdUser.show(
                acceptedMembersAvatars.getOrNull(2) != null
            )
            closeFriendsLayout.thirdUser.loadImage(
                acceptedMembersAvatars.getOrNull(2),
                R.drawable.ic_user_placeholder
            )
            // The count comes from acceptedMembersAmount, not the list size, so it can exceed
            // three.
            closeFriendsLayout.usersAmount.text =
                root.context.getString(
                    R.string.events_rsvped_amount,
                    acceptedMembersAmount.toString()
                )

            // members row gets its own touch handling, then opens the accepted members list on click
            val closeFriendsRoot = closeFriendsLayout.root
            closeFriendsRoot.clickWithAnim(openAcceptedMembers)
        }
    }
}
