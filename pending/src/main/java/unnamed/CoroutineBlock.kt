package unnamed

import android.content.Context

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.obdavex.mva.audio.presentation.model.RelatedMeditationUiModel
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MediaResourceViewModel
import com.obdavex.mva.masterclass.domain.model.Masterclass

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/**
 * Updates an announcement setting.
 *
 * The new value is first written to the UI state, then the results of the
 * handler's update stream are collected and handled.
 */
suspend fun AnnouncementSettingsViewModel.updateAnnouncementSetting(
    type: FriendRequestType,
    isEnabled: Boolean
) {
    // 1. Optimistic state update
    val currentState = uiState.value
    // The state is read once, before the optimistic emit, and that same pre-update snapshot is
    // what each result handler receives.
    if (currentState is AnnouncementSettings) {
        val updatedState = currentState.withType(type, isEnabled, LoadOptions())
        // When the state is not AnnouncementSettings, nothing is emitted here, but the update
        // below is still requested.
        uiState.emit(updatedState)
    }

    // 2. Obtain the result of the state update from the handler
    val resultStream = eventHandler.updateSetting(type, isEnabled)

    // 3. Handle each emitted result against the state seen before the update
    resultStream.collectLatest { result ->
        handleAnnouncementState(currentState, type, isEnabled, result)
    }
}

/**
 * Cycles [index] through [items] every two seconds while [animating] is set.
 * When the last item is showing, [onDisplayItemBlinked] is called instead.
 */
suspend fun startBlinkingText(
    items: List<*>,
    animating: Boolean,
    index: MutableIntState,
    onDisplayItemBlinked: () -> Unit
) {
    // When not animating, this returns at once and leaves index unchanged.
    if (!animating) return

    // Initial delay before cycling starts
    delay(2000L)

    // This never exits on its own. It runs until the calling coroutine is cancelled.
    while (true) {
        // Once the last item is reached, index stays there and the callback fires again every two
        // seconds. With 3 items, index goes 0 to 1 to 2, then the callback repeats.
        if (index.intValue == items.lastIndex) {
            onDisplayItemBlinked()
        } else {
            // The modulo only wraps an index already past the end. For 3 items, 5 becomes (5 + 1)
            // % 3 = 0. With an empty list, size is zero and this throws ArithmeticException.
            index.intValue = (index.intValue + 1) % items.size
        }
        delay(2000L)
    }
}

/**
 * Updates a general notification setting.
 * Applies the same optimistic state pattern as the announcement settings.
 */
suspend fun NotificationSettingsViewModel.updateNotificationSetting(
    type: FriendRequestType,
    isEnabled: Boolean
) {
    // The snapshot is taken before the emit, so the handler gets the pre-update state.
    val currentState = uiState.value
    if (currentState is NotificationSettings) {
        val updatedState = currentState.withType(type, isEnabled, LoadOptions())
        uiState.emit(updatedState)
    }

    val resultStream = eventHandler.updateSetting(type, isEnabled)
    // A newer result cancels handling of the previous one if it is still running. This call
    // suspends until the stream completes.
    resultStream.collectLatest { result ->
        handleNotificationState(currentState, type, isEnabled, result)
    }
}

/**
 * Updates a friend notification setting.
 * Applies the same optimistic state pattern.
 */
suspend fun FriendNotificationSettingsViewModel.updateFriendNotificationSetting(
    type: FriendRequestType,
    isEnabled: Boolean
) {
    // This type reads and writes eventsState rather than uiState.
    val currentState = eventsState.value
    if (currentState is FriendsSettings) {
        val updatedState = currentState.withRequestType(type, isEnabled, LoadOptions())
        eventsState.emit(updatedState)
    }

    val resultStream = eventHandler.updateSetting(type, isEnabled)
    resultStream.collectLatest { result ->
        handleFriendState(currentState, type, isEnabled, result)
    }
}

/**
 * Logs the "sawOffer" event with:
 * - `webinar_id` (Masterclass ID)
 * - `time_in_minutes`
 * - `logged_in` (User auth status)
 * - `products` (only when a product ID is given)
 * - `screen_name` ("masterclass_sales_page")
 */
suspend fun MasterclassViewModel.sendOfferEvent(
    masterclass: Masterclass,
    durationMinutes: Int,
    loggedInUser: Boolean,
    productId: String
) {
    analyticsTracker.eventLogger().logEvent(
        "sawOffer",
        HashMap<String, Any?>().apply {
            put("webinar_id", masterclass.id)
            put("time_in_minutes", durationMinutes)
            put("logged_in", loggedInUser)
            // An empty productId leaves the "products" key out entirely rather than sending an
            // empty list.
            if (productId.isNotEmpty()) {
                // The value is a list holding one map, not a bare string.
                put("products", listOf(mapOf("product_id" to productId)))
            }
            put("screen_name", "masterclass_sales_page")
        }
    )
}

/**
 * Adds [lesson] to or removes it from the favourites.
 *
 * On success the change is reported, the toggle event is sent and the bookmark is tracked.
 * On failure (including a missing global ID when removing) the failure is handled on the
 * main dispatcher.
 */
suspend fun MediaResourceViewModel.toggleBookmark(
    lesson: RelatedMeditationUiModel,
    addToBookmarks: Boolean
) {
    val result = runCatching {
        if (addToBookmarks) {
            // A non-numeric id makes toInt throw NumberFormatException. runCatching turns that
            // into the failure branch.
            favouritesRepository.syncLessonFavourites(lesson.id.toInt())
        } else {
            // A null globalId throws here, so removal fails before the repository is called.
            val globalId = lesson.globalId ?: throw IllegalArgumentException("Cannot unfavourite: missing globalId")
            favouritesRepository.removeFavourites(arrayOf(globalId))
        }
    }

    if (result.isFailure.not()) {
        val metricType = if (addToBookmarks) FavouriteAction.ADD else FavouriteAction.REMOVE
        observabilityManager.logFavouriteAction(metricType)
        _favouriteToggled.l(Unit)

        trackBookmark(lesson.id, lesson.title, false, addToBookmarks)
    } else {
        // The failure callback always runs on mainDispatcher, whatever the caller's context.
        withContext(mainDispatcher) {
            onFavouriteToggleFailed(lesson)
        }
    }
}

/**
 * Fetches a value from the handler's delegate and emits it downstream.
 */
suspend fun FlowCollector<Any?>.fetchAndEmit(handler: DelegatingHandler, flag: Boolean) {
    emit(handler.delegate.fetch(flag))
}

/**
 * Loads the list for [text] on the IO dispatcher into this state.
 * The state is set to an empty list when [flag] is set, [text] is blank or nothing was loaded.
 */
suspend fun MutableState<List<String>?>.loadTexts(flag: Boolean, context: Context, text: String) {
    // Returns before any request is built, so the IO dispatcher is never used for these inputs.
    if (flag || text.isBlank()) {
        value = emptyList()
        return
    }
    val builder = RequestBuilder(context)
    builder.url = text
    builder.hardwareAllowed = false
    val request = builder.build()
    // Only the fetch runs on IO. A null result is stored as an empty list, so this state is
    // non-null after any call that returns.
    value = withContext(Dispatchers.IO) { fetchTexts(context, request) } ?: emptyList()
}

/**
 * Updates a post comment setting.
 * Applies the same optimistic state pattern.
 */
suspend fun PostCommentSettingsViewModel.updatePostCommentSetting(
    type: FriendRequestType,
    isEnabled: Boolean
) {
    val currentState = uiState.value
    if (currentState is PostCommentSettings) {
        val updatedState = currentState.withType(type, isEnabled, LoadOptions())
        uiState.emit(updatedState)
    }

    val resultStream = eventHandler.updateSetting(type, isEnabled)
    resultStream.collectLatest { result ->
        handlePostCommentState(currentState, type, isEnabled, result)
    }
}
