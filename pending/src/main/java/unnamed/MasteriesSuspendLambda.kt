/*
 * Holds separate suspend helpers that send an RSVP chat message in two steps, save an RSVP and
 * track it, load a list for a media sheet off the main thread, share media through a send chooser,
 * and refresh a user's block state. They keep no state of their own and work only on the view
 * model, controller or context passed in.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.core.utils.createDynamicLink
import com.obdavex.mva.core.utils.generateInviteLink
import io.getstream.chat.android.models.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun sendRsvpMessage(
    controller: ChannelController,
    channelType: String,
    channelId: String,
    message: Message,
    option: Boolean,
): SyncResult {
    // The message is prepared first, and only on Success is the prepared message, not the input,
    // sent; a Failure is returned as is and nothing is sent.
    return when (val result = controller.prepareMessage(channelType, channelId, message, option, ChatMessageObserver)) {
        is Success -> {
            val message2: Message = result.value as Message
            controller.sendPreparedMessage(channelType, channelId, message2, ChatMessageObserver)
        }
        is Failure -> {
            result
        }
    }
}

internal suspend fun persistRsvp(viewModel: DiscoverViewModel, eventId: String, attending: Boolean) {
    // The cached entry is read and kept, so a repeat RSVP for the same event still tracks the
    // event name and datetime.
    val cachedEvent = viewModel.sectionJobs[eventId]
    val result = runCatching {
        if (attending) {
            viewModel.eventsRepository.updateRsvpStatus(eventId, "programs_masteries", "programs")
        } else {
            viewModel.eventsRepository.applyRsvpUpdate(eventId, "programs_masteries", "programs")
        }
    }

    // A failure is logged and posted as a one-shot RsvpError event, but the function goes on, so
    // the analytics event below is tracked whether or not the update succeeded.
    result.exceptionOrNull()?.let { throwable ->
        AppLogger.e(throwable, "Masteries: Failed to RSVP event, eventId=$eventId")
        viewModel.mutableLiveData.postValue(Event(RsvpError()))
    }

    // With no cached entry, event_name and event_datetime are sent as empty strings.
    val properties = CollectionStrings.pairMap(
        "event_id",
        eventId,
        "event_name",
        cachedEvent?.eventName ?: ""
    )
    properties["event_datetime"] = cachedEvent?.eventDatetime ?: ""
    properties["rsvp_status"] = if (attending) "attending" else "not_attending"
    properties["source"] = "programs_masteries_premium_section"
    properties["tab"] = "programs"
    viewModel.analytics.tracker.track("cxn_event_rsvped", properties)
}

internal suspend fun loadMediaImages(
    applicationContext: Context,
    imageUrl: String?,
    skipLoading: Boolean,
    media: MutableState<List<Any>>,
) {
    // When loading is skipped or the URL is null or blank, media keeps its current value.
    if (skipLoading || imageUrl.isNullOrBlank()) {
        return
    }

    val request = CoilImageRequestBuilder(applicationContext).apply {
        model = imageUrl
        allowInexactSize = false
    }.build()
    // A null list becomes an empty one, so media is replaced after every load attempt.
    val list: List<Any>? = withContext(Dispatchers.IO) {
        loadBitmapColors(applicationContext, request)
    }
    val result = list ?: emptyList()
    val state = MediaInfoBottomSheetComponents.sheetPadding
    media.value = result
}

internal suspend fun shareMedia(
    context: Context,
    mediaTitle: String,
    useAltCopy: Boolean,
    seriesId: String?,
    mediaId: String,
) {
    val queryParams = HashMap<String, String>()
    // Keys match the upper-case placeholders in the link template, and SERIES_ID is added only
    // when a series id is given.
    queryParams["CHANNEL_ID"] = if (useAltCopy) "39" else "2"
    queryParams["MEDIA_ID"] = mediaId
    if (seriesId != null) {
        queryParams["SERIES_ID"] = seriesId
    }

    val dynamicLink = createDynamicLink(
        "com.example.app://meditations/channels/CHANNEL_ID/series/SERIES_ID/media/MEDIA_ID",
        queryParams,
    )
    val inviteLink = generateInviteLink(context, dynamicLink, "meditation_share")
    val formatArgs = arrayOf<Any?>(mediaTitle, inviteLink)
    val intent = Intent()
    intent.setAction("android.intent.action.SEND")
    intent.setType("text/plain")

    val bodyResId = R.string.share_media_body
    // Strings come from the context held in AppContextHolder, while the context parameter only
    // starts the chooser. If that reference is null or cleared, the body and title fall back to
    // empty strings.
    val bodyString = AppContextHolder.contextReference?.get()?.resources?.getString(
        bodyResId,
        *formatArgs
    ) ?: ""
    intent.putExtra("android.intent.extra.TEXT", bodyString)

    val titleResId = R.string.share_media_title
    val chooserTitle = AppContextHolder.contextReference?.get()?.let {
        ContextCompat.getString(it, titleResId)
    } ?: ""
    context.startActivity(Intent.createChooser(intent, chooserTitle))
}

/**
 * Checks if user is blocked or not blocked. Updates the viewState accordingly.
 */
internal suspend fun checkUserBlockedStatus(
    viewModel: UserReportViewModel,
    isUserReported: Boolean,
    userRootId: String,
) {

    // isBlocked is cleared to null and the report fields are reset before the lookup, so no
    // earlier result remains while it runs.
    viewModel.viewState.update {
        it.copy(
            isBlocked = null,
            reportingUserSubmitted = false,
            reportingReasonsList = null,
            reportUserReason = null,
            isUserReported = isUserReported,
            reportUserEvent = ConsumedFlag.CONSUMED
        )
    }

    // Any exception from the lookup leaves isBlocked false. Neither outcome touches
    // reportingReasonsList or isUserReported, so these keep the values set above.
    runCatching {
        val repository = viewModel.userIsReportedUseCase.repository
        val isBlocked: Boolean = withContext(repository.dispatcher) {
            repository.isUserBlocked(userRootId)
        }
        viewModel.viewState.update {
            it.copy(
                isBlocked = isBlocked,
                reportingUserSubmitted = false,
                reportUserReason = null,
                reportUserEvent = ConsumedFlag.CONSUMED
            )
        }
    }.onFailure {
        viewModel.viewState.update {
            it.copy(
                isBlocked = false,
                reportingUserSubmitted = false,
                reportUserReason = null,
                reportUserEvent = ConsumedFlag.CONSUMED
            )
        }
    }
}
