package com.obdavex.connections.features.events.details.presentation.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.obdavex.connections.features.events.guestlists.presentation.view.EventGuestsContainerActivity
import com.obdavex.mva.common.mvplayer.MVPlayerFullScreen
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.addToCalendar
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.video.mvplayer.model.MVMedia
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AddToCalendarAction
import unnamed.CallEventListener
import unnamed.EventCallRsvpSuspend
import unnamed.EventCardClickedSuspend
import unnamed.EventDetailsBroadcastReceiver
import unnamed.EventDetailsModel
import unnamed.EventDetailsScreen
import unnamed.EventDetailsViewModel
import unnamed.EventDetailsViewModelFactory
import unnamed.InvitedNetworkInfo
import unnamed.JoinMeetingSuspendLambda
import unnamed.OfflineStatus
import unnamed.OnlineStatus
import unnamed.OpenRecordingListener
import unnamed.PastStatus
import unnamed.Recording
import unnamed.RecordingEventSuspend
import unnamed.RsvpAccepted
import unnamed.openUrl
import unnamed.parseUtcMillis

@AndroidEntryPoint
class EventDetailsActivity : Hilt_EventDetailsActivity(), CallEventListener, OpenRecordingListener {

    lateinit var eventDetailsViewModelFactory: EventDetailsViewModelFactory
    private lateinit var eventDetailsViewModel: EventDetailsViewModel

    private val broadcastReceiver = EventDetailsBroadcastReceiver(this)

    lateinit var eventId: String

    @JvmField
    var isRecordingPlayedTracked = false

    @JvmField
    var isRecordingFinishedTracked = false

    /**
     * Both stay empty until onNetworkInfoFetched or openRecording fills them, so tracking before
     * then sends empty strings.
     */
    private var networkIds: String = ""
    private var networkNames: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setContent, because the composable reads eventDetailsViewModel, which
        // stays uninitialized until this call assigns it.
        getArguments()

        setContent {
            MVTheme(useSystemBars = true) {
                EventDetailsScreen(
                    eventDataState = eventDetailsViewModel.stateLiveData,
                    favouriteTabsState = eventDetailsViewModel.favouriteTabsState,
                    eventCardSelectedListener = this,
                    openRecordingListener = this,
                    onBackButtonClick = { onBackPressedDispatcher.onBackPressed() }
                )
            }
        }
        // Listens for the recording played and completed broadcasts.
        registerBroadcastListener()

        //TrackEvents
        trackCxnEventCardClicked()
    }

    private fun getArguments() {
        // A missing extra becomes an empty id, and the view model is still created with it.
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
        eventDetailsViewModel.launchAction(
            AddToCalendarAction(
                eventDetailsViewModel,
                eventId,
                networkIds,
                networkNames,
                null
            )
        )
    }

    private fun trackCxnEventCardClicked() {
        // Skipped when the view model has already tracked the card click.
        if (eventDetailsViewModel.cardClickTracked.not()) {
            eventDetailsViewModel.launchAction(
                EventCardClickedSuspend(
                    viewModel = eventDetailsViewModel,
                    eventId = eventId,
                    eventViewType = intent.getStringExtra("tab"),
                    eventCategoryType = intent.getStringExtra("subtab"),
                    eventCategoryId = intent.getStringExtra("category_id"),
                    eventCategoryName = intent.getStringExtra("category_name"),
                    null
                )
            )
        }
    }

    /**
     * A null media is ignored and nothing is tracked.
     */
    fun trackRecordingEvent(eventName: String, media: MVMedia?) {
        if (media != null) {
            eventDetailsViewModel.launchAction(
                RecordingEventSuspend(
                    viewModel = eventDetailsViewModel,
                    action = eventName,
                    cxnWebinarId = eventId,
                    assetId = media.assetId(),
                    assetName = media.assetName(),
                    assetDuration = media.duration(),
                    networkId = networkIds,
                    networkName = networkNames,
                    null
                )
            )
        }
    }

    override fun onJoinCall(event: EventDetailsModel) {
        // The URL is null when the status is not OnlineStatus.
        openUrl(
            context = this@EventDetailsActivity,
            url = (event.status as? OnlineStatus)?.url
        )
        // 3 selects the join-meeting action of the shared lambda
        eventDetailsViewModel.launchAction(JoinMeetingSuspendLambda(eventDetailsViewModel, event.id, null, 3))
    }

    override fun onAddToCalendar(event: EventDetailsModel) {
        // For online events the meeting URL is used as the location when it is non-empty;
        // otherwise event.location is used.
        val success = addToCalendar(
            title = event.title,
            startTime = event.startTime.parseUtcMillis(),
            endTime = event.endTime.parseUtcMillis(),
            location = if (event.status is OnlineStatus) {
                (event.status as? OnlineStatus)?.url.takeIf { !it.isNullOrEmpty() }
                    ?: event.location
            } else {
                event.location
            },
            description = event.description
        )

        // Tracked only when the calendar insert reports success.
        if (success) {
            trackAddToCalendar()
        }
    }

    /**
     * The eventId parameter shadows the property of the same name.
     */
    override fun onAccept(eventId: String) {
        // Falls back to "community" when the "tab" extra is absent.
        val eventViewType = intent.getStringExtra("tab") ?: "community"
        eventDetailsViewModel.launchAction(
            EventCallRsvpSuspend(
                viewModel = eventDetailsViewModel,
                eventId = eventId,
                eventViewType = eventViewType,
                null,
                /* accept */ 0
            )
        )

        // Lets other screens refresh their live call lists with the new RSVP state.
        sendBroadcast(
            bundle = Bundle().apply {
                putString("LIVE_CLASS_ID", eventId)
                putString("RSVP_STATUS", "accept")
            },
            action = "action_refresh_live_calls"
        )
    }

    override fun onDecline(eventId: String) {
        val eventViewType = intent.getStringExtra("tab") ?: "community"
        eventDetailsViewModel.launchAction(
            EventCallRsvpSuspend(
                viewModel = eventDetailsViewModel,
                eventId = eventId,
                eventViewType = eventViewType,
                null,
                /* decline */ 1
            )
        )

        sendBroadcast(
            bundle = Bundle().apply {
                putString("LIVE_CLASS_ID", eventId)
                putString("RSVP_STATUS", "decline")
            },
            action = "action_refresh_live_calls"
        )
    }

    override fun openRecording(
        invitedNetworks: List<InvitedNetworkInfo>?,
        recording: Recording
    ) {
        // Set before the player starts so that recording events tracked later carry these
        // networks.
        networkIds =
            invitedNetworks?.let { it.joinToString { network -> network.id } } ?: ""
        networkNames =
            invitedNetworks?.let { it.joinToString { network -> network.title } }
                ?: ""

        // A null duration becomes 0; any fractional part is dropped by toLong.
        val mediaAsset = MVMedia(
            _contextType = recording.type.toString(),
            _assetId = recording.id.orEmpty(),
            _assetSource = recording.url.orEmpty(),
            _assetName = recording.title.orEmpty(),
            _posterUrl = recording.thumbnailUrl.orEmpty(),
            _duration = recording.duration?.toLong() ?: 0L
        )

        val bundle = Bundle().apply {
            putParcelable("MV_MEDIA", mediaAsset)
        }
        Intent(this, MVPlayerFullScreen::class.java).apply {
            putExtra("com.obdavex.mva.common.mvplayer.MVPlayerFullScreen.bundle", bundle)
            putExtra("playback_fragment", 16)
            startActivity(this)
        }
    }

    /**
     * The last argument is true only when the invite flag is enabled, the RSVP is accepted for an
     * offline or online event, and the event is not past.
     */
    override fun openGuestList(detailsModel: EventDetailsModel) {
        EventGuestsContainerActivity.launchGuestList(
            this,
            detailsModel.id,
            detailsModel.host,
            eventDetailsViewModel.featureFlags.isEnabled("flag_show_event_invite") &&
                ((detailsModel.status as? OfflineStatus)?.rsvpStatus is RsvpAccepted ||
                    (detailsModel.status as? OnlineStatus)?.rsvpStatus is RsvpAccepted) &&
                detailsModel.status !is PastStatus
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration made in onCreate.
        unregisterBroadcastReceiver(broadcastReceiver)
    }

    override fun onNetworkInfoFetched(invitedNetworks: List<InvitedNetworkInfo>?) {
        // A null list resets both to empty; otherwise values are joined with the default ", "
        // separator, so ids "a" and "b" give "a, b".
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
