/*
 * Shows one premium event as a card inside a horizontal list. At construction the holder sets the
 * card's width and margins from the screen width and the tablet flag. bindData then turns a
 * PremiumEventModel into display values and hands them, with callbacks, to the card's render
 * method. Taps on the card, RSVP and join-online are sent to the ClickListener declared by
 * PremiumEventViewHolder, each carrying the bound model.
 */
package com.obdavex.mva.events.presentation.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.connections.features.events.main.data.entities.isEventStarted
import com.obdavex.connections.features.events.main.data.entities.isFinished
import com.obdavex.connections.features.events.main.data.entities.rsvp
import com.obdavex.core.util.ResourceUtils
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.R
import com.obdavex.mva.common.TimeUtils
import com.obdavex.mva.core.models.EventCardTypeModel
import com.obdavex.mva.core.utils.DimensUtils
import com.obdavex.mva.databinding.ViewPremiumEventCardBinding
import com.obdavex.mva.events.domain.model.PremiumEventModel

@StabilityInferred(parameters = 0)
class PremiumEventCardViewHolder(
  private val binding: ViewPremiumEventCardBinding,

  private val clickListener: PremiumEventViewHolder.ClickListener
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * Holds the model from the most recent bindData call; it is replaced on every bind.
   */
  private var premiumEventModel: PremiumEventModel? = null

  val width = ViewUtil.getScreenWidth() - (DimensUtils.getDimensionPixelOffset(
      binding.root.context, R.dimen.padding_20
  ) * 3)
  var params: RecyclerView.LayoutParams = RecyclerView.LayoutParams(
      width,
      WRAP_CONTENT
  )
  val isTablet = ResourceUtils.getBoolean(R.bool.isTablet)

  init {
    // Card width is a fraction of the screen width, truncated by toInt. On a 1080px phone 1080 *
    // 0.845 = 912.6, giving 912; on a 1600px tablet 1600 / 2.22 ≈ 720.7, giving 720.
    params = if (isTablet) {
      RecyclerView.LayoutParams((ViewUtil.getScreenWidth() / 2.22).toInt(), WRAP_CONTENT)
    } else {
      RecyclerView.LayoutParams((ViewUtil.getScreenWidth() * 0.845).toInt(), WRAP_CONTENT)
    }

    // Only left and bottom margins are set here; setCardSideMargin adds a matching right margin on
    // this same params object.
    params.setMargins(
        DimensUtils.getDimensionPixelOffset(binding.root.context, R.dimen.padding_20), 0, 0,
        DimensUtils.getDimensionPixelOffset(binding.root.context, R.dimen.padding_10)
    )
    // The card view keeps a reference to this params object, so later margin changes to params act
    // on the card's own layout params.
    binding.premiumEventCardView.layoutParams = params

  }

  fun bindData(model: PremiumEventModel) {
    premiumEventModel = model
    model.run {
      // A null locationId is passed as an empty string.
      val formattedTime = TimeUtils.formatToPremiumEventDate(
          startTime = startTime,
          endTime = endTime,
          timeZone = timezoneId,
          locationId = locationId ?: ""
      )
      // A conference link takes priority over a physical location, so an event with both renders
      // as Online. When the event has neither, no card type is passed.
      val locationCardType = if (conferenceLink != null) {
        EventCardTypeModel.Online(conferenceLink)
      } else if (location != null) {
        EventCardTypeModel.Offline(location.locationName, location.locationAddress)
      } else {
        null
      }

      with(binding.premiumEventCardView) {
        // Any non-null userStatus counts as RSVPed, and a null participantsCount shows as 0
        // attendees. The join and ended states come from the event times together with timezoneId.
        // Each of the three wired callbacks passes the bound model to clickListener.
        render(
            eventName = name,
            eventImage = coverImage,
            eventTimeStr = formattedTime,
            isEventJoinable = isEventStarted(startTime, timezoneId),
            isEventEnded = isFinished(endTime, timezoneId),
            isLiveElsewhere = false,
            rsvped = userStatus != null,
            hostName = "${user.firstName} ${user.lastName}",
            rsvpLabel = userStatus.rsvp(),
            cardTypeModel = locationCardType,
            attendeesAvatars = participantsAvatar,
            attendeesCount = participantsCount?.toInt() ?: 0,
            onTimeClick = {

            },
            onEventClicked = {
              clickListener.onPremiumEventClick(this@run)
            },
            onFbClicked = null,
            onTwitterClicked = null,
            onRsvpClick = {
              clickListener.onPremiumEventRSVP(this@run)
            },
            onJoinOnlineClick = {
              clickListener.onPremiumEventJoinOnline(this@run)
            }
        )
      }
    }
  }

  /**
   * Gives the card equal left and right margins of padding_20 and a bottom margin of padding_10 by
   * mutating the params assigned to the card in init.
   */
  fun setCardSideMargin() {
    val sideMargin =
      DimensUtils.getDimensionPixelOffset(binding.root.context, R.dimen.padding_20)
    val bottomMargin =
      DimensUtils.getDimensionPixelOffset(binding.root.context, R.dimen.padding_10)
    params.setMargins(sideMargin, 0, sideMargin, bottomMargin)
  }

  companion object {
    fun from(
      parent: ViewGroup,

      clickListener: PremiumEventViewHolder.ClickListener
    ): PremiumEventCardViewHolder {
      val layoutInflater = LayoutInflater.from(parent.context)
      // Inflates without attaching, because the RecyclerView attaches item views itself.
      val binding = ViewPremiumEventCardBinding.inflate(layoutInflater, parent, false)
      return PremiumEventCardViewHolder(binding, clickListener)
    }
  }
}
