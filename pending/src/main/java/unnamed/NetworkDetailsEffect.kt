/*
 * Holds standalone effect handlers. Each one takes the state holders, view models or controllers
 * it works on as parameters, then writes back through MutableState, StateFlow.update or the given
 * controller, calls a callback, or returns a ChatResult. The object keeps no state of its own, and
 * each handler reads the current snapshot at the time it runs. Several handlers drive cursor
 * paging: some pass the current cursor to a load callback when a trigger flag is true, and others
 * merge the fetched page into the stored list. The chat handlers enqueue attachment downloads,
 * notify plugins and record the latest message of a channel.
 */
package unnamed

import android.app.DownloadManager
import android.content.Context
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.paging.cachedIn
import androidx.paging.map
import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.audio.presentation.ui.v2.MVAudioPlayerUIStates
import com.obdavex.mva.audio.presentation.ui.v2.MVUniversalAudioPlayerActivity
import com.obdavex.mva.authors.data.model.AuthorDetailsRequest
import com.obdavex.mva.authors.data.repository.AuthorsRepositoryImpl
import com.obdavex.mva.common.mvplayer.QuestVideoPlayerFragment
import com.obdavex.mva.core.models.RsvpModel
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.feature.messages.list.MessageListView
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

object NetworkDetailsEffect {
  suspend fun `case-0`(
    state: AgeGenderViewState,
    scope: CoroutineScope,
    pagerState: PagerState,
  ) {
    // The scroll to page 1 is launched in the given scope, so this function returns without
    // waiting for the animation.
    if (state.dateOfBirth != null && state.genderType.isNotEmpty()) {
      scope.launch { pagerState.animateScrollToPage(1) }
    }
  }

  suspend fun `case-1`(profile: MVUserProfileDetails?, vm: EditProfileViewModel, onSuccess: () -> Unit) {
    if (profile == null) vm.errorEvent.value = Event(R.string.del_something_wrong_try_gain) else onSuccess()
  }

  suspend fun `case-2`(
    status: PermissionRequestState,
    state: MutableState<Attachment?>,
    context: Context,
  ) {
    // A pending attachment is downloaded only on Granted and is then cleared, so a later Granted
    // status cannot download it twice. Any other status keeps it pending.
    if (status.currentStatus() == PermissionResult.Granted) {
      state.value?.let {
        ChatUtils.downloadAttachment(ChatClientProvider.instance(), context, it).enqueue()
        state.value = null
      }
    }
  }

  suspend fun `case-3`(
    request: AuthorDetailsRequest,
    vm: AuthorDetailsViewModel,
    destination: AuthorCategory,
  ) {
    // cachedIn ties the paging flow to viewModelScope, so collectors share one upstream load for
    // as long as the view model lives.
    val results = (vm.repository as AuthorsRepositoryImpl).getDetailsTabResults(request).cachedIn(vm.viewModelScope)
    // Map plus a pair replaces any earlier entry for the same category, so reloading a tab
    // overwrites its results.
    vm.uiState.update { it.copy(tabResults = it.tabResults + (destination to results)) }
  }

  suspend fun `case-4`(result: ChatResult, controller: ChannelController, message: Message) {
    // Every plugin gets the same cid and result in list order, and a verbose log line comes before
    // each call.
    controller.plugins.forEach { plugin ->
      controller.logger.logV { "[sendGiphy] #doOnResult; plugin: ${plugin::class.qualifiedName}" }
      plugin.onSendGiphy(message.cid, result)
    }
  }

  suspend fun `case-5`(plugin: ChatEventListener, user: User, reaction: Reaction) =
    plugin.onReaction(user, reaction)

  suspend fun `case-6`(context: Context, attachment: Attachment, scope: CoroutineScope): ChatResult {
    val logger by scope.tag("Chat:DownloadAttachment")
    return try {
      val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
      // assetUrl is preferred and imageUrl is the fallback. Any exception thrown inside this try
      // becomes a Failure.
      val link = attachment.assetUrl ?: attachment.imageUrl
      // Each candidate passes through downloadFileName and falls through when rejected. If all are
      // rejected, the name is "attachment_" plus the current time in the yyyy-MM-dd_HH-mm-ss
      // pattern.
      val fileName = attachment.name?.let(::downloadFileName)
        ?: attachment.title?.let(::downloadFileName)
        ?: AttachmentUtils.fileNameOf(attachment)?.let(::downloadFileName)
        ?: "attachment_${SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(Date())}"
      logger.logD { "Downloading attachment. Name: $fileName, Url: $link" }
      val request = DownloadManager.Request(Uri.parse(link))
        .setTitle(fileName)
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
      // enqueue only queues the request, so Success means the download was scheduled, not that it
      // finished.
      downloadManager.enqueue(request)
      ChatResult.Success(Unit)
    } catch (e: Exception) {
      logger.logD { "Downloading attachment failed. Error: ${e.message}" }
      ChatResult.Failure(ChatError.ThrowableError("Could not download the attachment", e))
    }
  }

  /**
   * Keeps only the last path segment, so "docs/report.pdf" becomes "report.pdf". An empty result,
   * "." or ".." gives null.
   */
  private fun downloadFileName(name: String): String? =
    File(name).name.takeIf { it.isNotEmpty() && it != "." && it != ".." }

  suspend fun `case-7`(channelId: String, controller: ChannelController, message: Message): ChatResult {
    // An invalid cid returns its Failure unchanged and nothing is stored.
    return when (val result = CidValidation.validate(channelId)) {
      is ChatResult.Success -> {
        val (messageId, parentId) = CidUtils.parseChannelId(channelId)
        val holder = ChatUtils.stateRegistry(controller).channel(messageId, parentId)
        // If latestMessage is null, nothing is stored, yet Success is still returned.
        holder.latestMessage?.value = message
        ChatResult.Success(Unit)
      }
      is ChatResult.Failure -> result
    }
  }

  suspend fun `case-8`(text: String, state: MutableState<CharSequence>, focusRequester: FocusRequester) {
    // Empty text leaves both the field and the focus untouched.
    if (text.isNotEmpty()) {
      state.value = text
      focusRequester.requestFocus()
    }
  }

  suspend fun `case-9`(state: State<SearchBarState>, text: String, controller: KeyboardFocusController) {
    // Focus is cleared only when the bar is unfocused and its text is empty.
    if (!state.value.isFocused && text.isEmpty()) controller.focusManager.clearFocus()
  }

  suspend fun `case-10`(state: OnboardingRecommendationsUiState, onUpdate: (ScrollData) -> Unit, onRead: () -> ScrollData) {
    // Reads the current scroll data, zeroes both indices and keeps every other field.
    if (!state.isRevampEligible()) onUpdate(onRead().copy(
      lastVisibleTopicIndex = 0f,
      lastVisibleNetworksIndex = 0f
    ))
  }

  suspend fun `case-11`(telemetry: EventTelemetry, filePath: String, events: JSONArray) {
    val storage = telemetry.client.storage
    val base = storage.directory
    val target = File(filePath)
    // Nothing happens if the file is missing. The two temp files go in the storage directory and
    // are named after the target file.
    if (target.exists()) {
      val fileName = target.name
      val first = File(base, "$fileName-1.tmp")
      val second = File(base, "$fileName-2.tmp")
      // The integer half sends any odd event to the second file: with 5 events, half is 2, so
      // indices 0 and 1 go first and indices 2 to 4 go second.
      val half = events.length() / 2
      val firstList = mutableListOf<JSONObject>()
      val secondList = mutableListOf<JSONObject>()
      for (i in 0 until events.length()) {
        if (i < half) firstList.add(events.getJSONObject(i)) else secondList.add(events.getJSONObject(i))
      }
      // append = true keeps whatever the temp files already hold.
      storage.write(firstList, first, append = true)
      storage.write(secondList, second, append = true)
      // The delete runs after both writes, so a write that throws leaves the original file in
      // place.
      storage.delete(filePath)
    }
  }

  suspend fun `case-12`(state: State<Boolean>, callback: (String, String) -> Unit, chatState: GroupChatState) {
    if (state.value) {
      // With no channel, empty strings are passed for the type and the id.
      callback(chatState.channel?.type.orEmpty(), chatState.channel?.id.orEmpty())
    }
  }

  suspend fun `case-13`(drawable: Drawable, onStart: () -> Unit, onEnd: () -> Unit) {
    (drawable as AnimatedImageDrawable).registerAnimationCallback(
      DrawableAnimationCallback(onStart = onStart, onEnd = onEnd)
    )
  }

  suspend fun `case-14`(fragment: QuestVideoPlayerFragment?, quest: Quest, page: Page) {
    // If the fragment or its arguments are null, nothing is stored. Otherwise the existing bundle
    // is changed in place under the keys QUEST and PAGE.
    fragment?.arguments?.apply {
      putParcelable("QUEST", quest)
      putParcelable("PAGE", page)
    }
  }

  suspend fun `case-15`(state: State<String?>, filterState: MutableState<LiveClassTab>, vm: MasterclassViewModel) {
    val id = state.value
    // A null or empty network id skips the fetch.
    if (id.isNullOrEmpty()) return
    val filter = when (filterState.value) {
      LiveClassTab.UPCOMING -> EventStatusFilter.UPCOMING
      LiveClassTab.PAST -> EventStatusFilter.PAST
    }
    // The fetch runs on vm.dispatcher in viewModelScope, so it keeps going after this effect
    // returns.
    state.value?.let { networkId ->
      vm.viewModelScope.launch(vm.dispatcher) { vm.fetchLiveClasses(networkId, filter) }
    }
  }

  suspend fun `case-16`(audio: MVAudioPlayerUIStates, mediaId: String, onPlay: () -> Unit) {
    // Plays when connected and either not resuming or the media differs. For example, resuming the
    // same mediaId does not play again.
    if (audio.isConnected && (!audio.isResumePlayback || audio.currentMediaId != mediaId)) onPlay()
  }

  suspend fun `case-17`(activity: MVUniversalAudioPlayerActivity, url: String, id: String) {
    // An empty url does nothing. Telemetry is recorded before the media is loaded and autoplay is
    // started.
    if (url.isNotEmpty()) {
      activity.meditationTelemetry.trackMediaStarted(url, "meditation")
      activity.bitmovinPlayerViewModel.loadMedia(id, url, null, false, playWhenReady = true)
      activity.bitmovinPlayerViewModel.playPauseVideo(autoPlay = true)
    }
  }

  suspend fun `case-18`(overlay: OverlayState, visible: MutableState<Boolean>, pending: State<Boolean>) {
    // Alpha is 0 only while visible and not pending, and 1 in every other case.
    overlay.updateAlpha(alpha = if (visible.value && !pending.value) 0f else 1f)
  }

  suspend fun `case-19`(update: MessageListUpdate, view: MessageListView, list: ArrayList<MessageEntry>) {
    view.j.isLoadingMore.set(false)
    // Compares the adapter's old thread flag with the update. Going from non-thread to thread
    // gives true. Otherwise the result is true only for a thread update with more than one item
    // while the adapter holds at most one item.
    val isPollEnd = if (view.adapter.isThread || !update.isThread) {
      update.isThread && update.items.size > 1 && view.adapter.itemCount <= 1
    } else {
      true
    }
    // True when leaving a thread, meaning the adapter was in thread mode and the update is not.
    val isErrorStateEnd = view.adapter.isThread && !update.isThread
    // Emptiness is read before submitList replaces the items.
    val empty = view.adapter.currentList.isEmpty()
    // When entering, the first entry whose message has no parentId is passed to
    // view.A0.onMessageEdit.
    if (isPollEnd) {
      update.items.asSequence()
        .filterIsInstance<MessageEntry>()
        .firstOrNull { item: MessageEntry -> item.message.parentId == null }
        ?.let { view.A0.onMessageEdit(it.message) }
    }
    // Set only after both flags were computed from the old value.
    view.adapter.isThread = update.isThread
    // Entering uses scrollOnNewMessages and leaving uses scrollOnThreadExit, and only when h is
    // non-null.
    if (isPollEnd) view.h.also {
      if (it != null) {
        view.e(it.scrollOnNewMessages)
      }
    }
    else if (isErrorStateEnd) view.h.also {
      if (it != null) {
        view.e(it.scrollOnThreadExit)
      }
    }
    view.adapter.submitList(
      list,
      MessageItemsCallback(view, isPollEnd, update, empty, list)
    )
  }

  suspend fun `case-20`(onChange: (Boolean) -> Unit, sheet: SheetState, style: MessageOptionsStyle) {
    // True only when the sheet is heading to a non-hidden value and style.a is true.
    onChange(sheet.targetValue != SheetValue.Hidden && style.a)
  }

  suspend fun `case-21`(visible: MutableState<Boolean>, value: State<Number>, out: MutableFloatState) {
    // The float follows the value only while hidden, so it keeps the last value from before the
    // view became visible.
    if (!visible.value) out.floatValue = value.value.toFloat()
  }

  suspend fun `case-22`(state: State<Boolean>, onChange: (String?) -> Unit, uiState: ScreenUiState) {
    // A null paging model passes a null cursor.
    if (state.value) onChange(uiState.announcementPagingModel?.endCursor)
  }

  suspend fun `case-23`(vm: AnnouncementViewModel, page: AnnouncementPagingModel, networkId: String?) {
    val announcements = page.announcements
    vm.announcements.update {
      // An empty page sets the not-found error and keeps the existing list.
      if (announcements.isEmpty()) it.copy(errorType = AnnouncementError.ANNOUNCEMENT_NOT_FOUND, isLoading = false)
      else {
        // With a networkId, the new page goes before the stored items: stored [A, B] plus new [C]
        // gives [C, A, B]. Without one, the new page replaces the list.
        val list = if (networkId != null) announcements + (it.announcementPagingModel?.announcements ?: emptyList()) else announcements
        it.copy(isLoading = false, announcementPagingModel = AnnouncementPagingModel(endCursor = page.endCursor, announcements = list, nextPage = page.nextPage))
      }
    }
  }

  suspend fun `case-24`(state: State<Boolean>, onChange: (String?) -> Unit, uiState: NetworkDetailsUiState) {
    if (state.value) onChange(uiState.normalTopicsPagingData?.cursor)
  }

  suspend fun `case-25`(uiStateHolder: State<NetworkDetailsUiState>, activity: NetworkDetailsActivity, navController: NavHostController) {
    val uiState = uiStateHolder.value
    // Priority order: loading first, then error, then membership.
    val targetRoute = when {
      uiState.isLoading -> NetworkRouteTarget.LOADING
      uiState.errorType != null -> when (uiState.errorType) {
        NetworkAction.NETWORK_NOT_FOUND, NetworkAction.NETWORK_DETAILS -> NetworkRoutes.NONE
        NetworkAction.JOIN_NETWORK -> NetworkRoutes.JOIN
        NetworkAction.LEAVE_NETWORK -> NetworkRoutes.LEAVE
        NetworkAction.QUEST_NOT_JOINED -> NetworkRoutes.QUEST
        // A topics error routes to TOPICS only if topics are already loaded.
        NetworkAction.NETWORK_NORMAL_TOPICS -> if (uiState.normalTopicsPagingData?.items?.isNotEmpty() == true) NetworkRoutes.TOPICS else NetworkRoutes.NONE
        else -> NetworkRoutes.OTHER
      }
      // && binds tighter than ||, so canJoinNetwork() alone is enough to choose NON_MEMBER.
      !uiState.isNetworkMember && uiState.isNetworkAvailable || uiState.canJoinNetwork() -> NetworkRouteTarget.NON_MEMBER
      else -> NetworkRouteTarget.MEMBER
    }
    // Navigates only when the target changes, so repeated runs with the same state do not push
    // duplicate destinations.
    if (targetRoute != activity.currentScreen) {
      activity.currentScreen = targetRoute
      navController.navigate(targetRoute.route) { }
    }
  }

  suspend fun `case-26`(page: ItemsPage, vm: NetworkDetailsViewModel, cursor: String?) {
    vm.uiState.update {
      // A non-null cursor appends the page: stored [t1, t2] plus [t3] gives [t1, t2, t3]. A null
      // cursor replaces the list. The cursor and hasMore always come from the new page.
      it.copy(
        errorType = null,
        isTopicsLoading = false,
        normalTopicsPagingData = ItemsPage(
            items = if (cursor != null) (it.normalTopicsPagingData?.items ?: emptyList()) + page.items else page.items,
            cursor = page.cursor,
            hasMore = page.hasMore
          )
      )
    }
  }

  suspend fun `case-27`(item: LiveClassState, rsvp: RsvpModel?, eventId: String): LiveClassState {
    // Headers and non-matching wrappers are returned as they are. Only the wrapper whose id
    // matches is rebuilt with the new rsvp, and a null rsvp clears it.
    return when (item) {
      is LiveClassState.Header -> item
      is LiveClassWrapper -> {
        val liveClass = item.liveClass
        val wrapper = if (liveClass.id == eventId) {
          LiveClassWrapper(
            liveClass.copy(
              rsvp = rsvp
            )
          )
        } else {
          item
        }
        wrapper
      }
    }
  }

  fun `case-28`(vm: MasterclassViewModel, eventId: String, rsvp: RsvpModel?) {
    // Applies the same per-item rule as case-27 through PagingData.map, so matching wrappers are
    // rebuilt as each page of the stored paging data is emitted.
    vm.liveClasses.update { pagingData ->
      pagingData.map { liveClass ->
        when (liveClass) {
          is LiveClassState.Header -> liveClass
          is LiveClassWrapper -> {
            val liveClassItem = liveClass.liveClass
            if (liveClassItem.id == eventId) {
              val updatedLiveClass = liveClassItem.copy(
                rsvp = rsvp
              )
              LiveClassWrapper(updatedLiveClass)
            } else {
              liveClass
            }
          }
        }
      }
    }
  }

  suspend fun `case-29`(state: RequestUiState, callback: (String) -> Unit, value: String) {
    // Every status other than SUCCESS skips the callback.
    if (state.loadingState == RequestStatus.SUCCESS) callback(value)
  }
}
