/*
 * One suspend lambda type serves two jobs. The TodayViewModel constructor sets variant 1 and the
 * player constructor sets variant 0, while invoke sends any value other than 0 to the RSVP path.
 * Fields a variant does not pass keep their defaults, so model and state are non-null only in
 * variant 0. The owner field holds the player UI state there and the view model in variant 1.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obdavex.mva.core.bitmovinplayer.presentation.state.PlayerUiState
import com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel.BitmovinPlayerViewModel

// Variant 0 loads the player media, variant 1 submits an event RSVP.
class RsvpSuspendLambda private constructor(
    val variant: Int,
    val eventId: String,
    val attending: Boolean,
    val source: String,
    val owner: Any,
    val model: BitmovinPlayerViewModel? = null,
    val position: Int = 0,
    val state: MutableState<Boolean>? = null,
) {

    constructor(
        viewModel: TodayViewModel,
        eventId: String,
        attending: Boolean,
        source: String,
    ) : this(1, eventId, attending, source, viewModel)

    /**
     * Arguments are rearranged for the primary constructor: playerState becomes owner, and eventId
     * later serves as the video id.
     */
    constructor(
        eventId: String,
        model: BitmovinPlayerViewModel,
        position: Int,
        attending: Boolean,
        source: String,
        state: MutableState<Boolean>,
        playerState: State<*>,
    ) : this(0, eventId, attending, source, playerState, model, position, state)

    suspend operator fun invoke(coroutineScope: TaskScope): Any {
        return when(variant) {
            0 -> invokeVariant0()
            else -> invokeVariant1()
        }
    }

    private fun invokeVariant0() {
        // An empty id means there is nothing to load, so the whole body is skipped and both
        // auto-start sources keep their values.
        val shouldAutoStartNextVideo = eventId.isNotEmpty()
        val player = model!!
        val autoStartState = state!!
        if (shouldAutoStartNextVideo) {
            // Auto-start is true if either the local flag or the UI state's
            // shouldAutoStartNextLoad is set, for example flag false and UI true gives true. Both
            // sources are then consumed before loading, so the next load does not inherit them.
            val autoStart = autoStartState.value || (owner as State<*>).value.let { (it as PlayerUiState).shouldAutoStartNextLoad }
            autoStartState.value = false
            player.consumeAutoStartNextLoad()
            // The integer position becomes the session id as a string, so 3 is sent as "3".
            player.loadMedia(
                sessionId = position.toString(),
                videoId = eventId,
                attending = attending,
                source = source
            )
            // Playback is started after loadMedia only when the captured autoStart value was true.
            if (autoStart) player.playPauseVideo(true)
        }
    }

    private suspend fun invokeVariant1() {
        val viewModel = owner as TodayViewModel
        val repository = viewModel.connectionsEventsRepository
        // The cached event is removed before the update is attempted, so it leaves the cache
        // whether or not the update succeeds; its details are used only for the analytics below.
        val event = viewModel.concurrentCache.remove(eventId)
        // Attending calls updateRsvpStatus, otherwise applyRsvpUpdate, both tagged with the today
        // tab; any exception is captured in result rather than thrown.
        val result = runCatching {
            if (attending) {
                (repository as CoreTaskHandler).updateRsvpStatus(eventId, source, "today")
            } else {
                (repository as CoreTaskHandler).applyRsvpUpdate(eventId, source, tab = "today")
            }
        }
        // A failure only posts an error event; the analytics event below is still logged.
        if (result.isFailure) {
            viewModel.postUiEvent(ErrorEvent2())
        }
        // An event missing from the cache yields empty name and datetime strings rather than
        // skipping the log.
        val eventName = event?.eventName ?: ""
        val eventDatetime = event?.eventDatetime ?: ""
        // For example, attending false is logged as "not_attending".
        val rsvpStatus = if (attending) "attending" else "not_attending"
        val analytics = viewModel.analytics as AnalyticsTracker3
        analytics.getStore().logEvent("cxn_event_rsvped", pairMap("event_id", eventId, "event_name", eventName).apply {
            put("event_datetime", eventDatetime)
            put("rsvp_status", rsvpStatus)
            put("source", source)
            put("tab", "today")
        })
    }
}
