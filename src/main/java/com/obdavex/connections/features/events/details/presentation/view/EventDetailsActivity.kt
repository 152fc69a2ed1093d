/*
 * Shows the details of one event whose id comes from the launching intent, building the view model
 * through an injected factory before the Compose screen is set. The screen reads the view model's
 * live data and recordings and calls back into this activity to accept or decline, join online,
 * add to the calendar, open recordings or open the guest list. Accept and decline go to the view
 * model and also broadcast a refresh action carrying the event id and RSVP status. A broadcast
 * receiver for the recording played and completed actions is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.obdavex.connections.features.events.details.presentation.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.obdavex.connections.features.events.details.domain.model.EventDetailsModel
import com.obdavex.connections.features.events.details.domain.model.EventDetailsModel.EventType.Online as OnlineStatus
import com.obdavex.connections.features.events.details.domain.model.rsvpIfNotMy
import com.obdavex.connections.features.events.details.presentation.viewmodel.EventDetailsViewModel
import com.obdavex.connections.features.events.guestlists.presentation.view.EventGuestsContainerActivity
import com.obdavex.mva.core.models.RsvpModel
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.addToCalendar
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.common.mvplayer.MVPlayerFullScreen
import com.obdavex.module_videoplayer.mvplayer.model.MVMedia
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.CallEventListener
import unnamed.EventDetailsBroadcastReceiver
import unnamed.EventDetailsScreen
import unnamed.InvitedNetworkInfo
import unnamed.Recording
import unnamed.MvUtils.openUrl
import unnamed.parseUtcMillis

@AndroidEntryPoint
class EventDetailsActivity : Hilt_EventDetailsActivity(), CallEventListener {

    @Inject
    lateinit var eventDetailsViewModelFactory: EventDetailsViewModel.Factory
    private lateinit var eventDetailsViewModel: EventDetailsViewModel

    /**
     * Built once with this activity as its argument; the same instance is registered in onCreate
     * and unregistered in onDestroy.
     */
    private val broadcastReceiver = EventDetailsBroadcastReceiver(this)

    lateinit var eventId: String

    @JvmField
    var isRecordingPlayedTracked = false

    @JvmField
    var isRecordingFinishedTracked = false

    /**
     * Comma-joined ids and titles of invited networks, overwritten by openRecording and
     * onNetworkInfoFetched; they stay empty when no list is given.
     */
    private var networkIds: String = ""
    private var networkNames: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setContent and tracking, since both read the lateinit view model;
        // reading it earlier throws UninitializedPropertyAccessException.
        getArguments()

        setContent {
            MVTheme(material3 = true) {
                EventDetailsScreen(
                    eventDataState = eventDetailsViewModel.modelLiveData,
                    eventCardSelectedListener = this,
                    onAccept = ::onAccept,
                    onDecline = ::onDecline,
                    onBackButtonClick = { onBackPressedDispatcher.onBackPressed() },
                    recordings = eventDetailsViewModel.recordings
                )
            }
        }
        registerBroadcastListener()

        //TrackEvents
        trackCxnEventCardClicked()
    }

    private fun getArguments() {
        // A missing extra becomes an empty string, and the view model is still created with it.
        eventId = intent.getStringExtra(EVENT_ID).orEmpty()
        eventDetailsViewModel = eventDetailsViewModelFactory.create(eventId)
    }

    private fun registerBroadcastListener() {
        registerBroadcastReceiver(
            broadcastReceiver,
            "action_video_recording_played",
            "action_video_recording_completed"
        )
    }

    private fun trackAddToCalendar() {
        // The built view model and events repository have no add-to-calendar event.
    }

    private fun trackCxnEventCardClicked() {
        // The flag lives on the view model, so the open event is sent once per view model instance
        // rather than once per onCreate.
        if (eventDetailsViewModel.cardClickTracked.not()) {
            eventDetailsViewModel.cardClickTracked = true
            // The source tab defaults to "community" when the intent has no "tab" extra.
            eventDetailsViewModel.trackOpenEvent(intent.getStringExtra("tab") ?: "community")
        }
    }

    fun trackRecordingEvent(eventName: String, media: MVMedia?) {
        if (media != null) {
            // The built view model and events repository have no recording events.
        }
    }

    override fun onJoinCall(event: EventDetailsModel) {
        // The link is null when the event type is not Online.
        openUrl(
            activity = this@EventDetailsActivity,
            url = (event.eventType as? OnlineStatus)?.link
        )
        eventDetailsViewModel.trackJoinOnline(event.id)
    }

    override fun onAddToCalendar(event: EventDetailsModel) {
        // A missing start date gives 0L. A missing end date falls back to the start date, so an
        // event with only a start gets an entry whose end equals its start.
        val success = addToCalendar(
            title = event.title,
            startMillis = event.startDate?.let { parseUtcMillis(it) } ?: 0L,
            endMillis = (event.endDate ?: event.startDate)?.let { parseUtcMillis(it) } ?: 0L,
            location = if (event.eventType is OnlineStatus) {
                // For online events the link is used unless it is null or empty, in which case the
                // street address is used.
                event.eventType?.link.takeIf { !it.isNullOrEmpty() }
                    ?: event.locationAddress
            } else {
                event.locationAddress
            },
            description = event.description
        )

        // Tracking only happens when the calendar insert reports success.
        if (success) {
            trackAddToCalendar()
        }
    }

    fun onAccept(eventId: String) {
        val eventViewType = intent.getStringExtra("tab") ?: "community"
        eventDetailsViewModel.acceptEvent(eventId)

        // Other screens listening for this action get the event id and "accept" so they can
        // refresh their lists.
        sendBroadcast(
            extra = Bundle().apply {
                putString("LIVE_CLASS_ID", eventId)
                putString("RSVP_STATUS", "accept")
            },
            action = "action_refresh_live_calls"
        )
    }

    fun onDecline(eventId: String) {
        val eventViewType = intent.getStringExtra("tab") ?: "community"
        eventDetailsViewModel.declineEvent(eventId)

        sendBroadcast(
            extra = Bundle().apply {
                putString("LIVE_CLASS_ID", eventId)
                putString("RSVP_STATUS", "decline")
            },
            action = "action_refresh_live_calls"
        )
    }

    override fun openRecording(
        recordings: List<*>?,
        recording: Recording
    ) {
        // Only InvitedNetworkInfo items are kept. For ids "a" and "b", networkIds becomes "a, b",
        // because joinToString uses ", " by default.
        val invitedNetworks = recordings?.filterIsInstance<InvitedNetworkInfo>()
        networkIds =
            invitedNetworks?.let { it.joinToString { network -> network.id } } ?: ""
        networkNames =
            invitedNetworks?.let { it.joinToString { network -> network.title } }
                ?: ""

        val mediaAsset = MVMedia(
            id = recording.id.orEmpty(),
            url = recording.url.orEmpty(),
            mediaName = recording.title.orEmpty(),
            thumbnailUrl = recording.thumbnailUrl.orEmpty(),
            duration = recording.duration?.toLong() ?: 0L
        )

        val bundle = Bundle().apply {
            putParcelable("MV_MEDIA", mediaAsset)
        }
        // Inside apply, this is the Intent, so startActivity gets the configured intent with the
        // media bundle attached.
        Intent(this, MVPlayerFullScreen::class.java).apply {
            putExtra("com.obdavex.mva.common.mvplayer.MVPlayerFullScreen.bundle", bundle)
            putExtra("playback_fragment", 16)
            startActivity(this)
        }
    }

    override fun openGuestList(detailsModel: EventDetailsModel) {
        // Guests may be invited only when the view model allows it, the user's RSVP is Going, and
        // the event is not Past.
        EventGuestsContainerActivity.start(
            this,
            detailsModel.id,
            detailsModel.host,
            eventDetailsViewModel.getCanInviteGuest() &&
                detailsModel.eventType.rsvpIfNotMy() is RsvpModel.Going &&
                detailsModel.eventType !is EventDetailsModel.EventType.Past
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterBroadcastReceiver(broadcastReceiver)
    }

    /**
     * Same filtering and joining as in openRecording; a null list resets both strings to empty.
     */
    override fun onNetworkInfoFetched(networkInfo: List<*>?) {
        val invitedNetworks = networkInfo?.filterIsInstance<InvitedNetworkInfo>()
        networkIds =
            invitedNetworks?.let { networks -> networks.joinToString { it.id } }
                ?: ""
        networkNames =
            invitedNetworks?.let { networks -> networks.joinToString { it.title } }
                ?: ""
    }


    companion object {
        const val EVENT_ID = "event_id"
    }
}
