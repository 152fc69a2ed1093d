/*
 * Packs twelve unrelated callbacks into one Function1 object. Six captured values sit in arg0 to
 * arg5, and caseIndex picks which body invoke runs. Each body casts those values and the incoming
 * argument to the types it needs. Cases 0 to 10 cover a paged lazy list, a chat channel sheet,
 * player lifecycle and event wiring, a download result, a lesson assistant action, a notification
 * with a bitmap and an ExoPlayer listener, and several of them only forward to another function.
 * Any other caseIndex falls through to createSplineView. Creators must store values in the order
 * the chosen case casts them, because a mismatch only fails as a ClassCastException when invoke
 * runs.
 */
package unnamed

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.app.Activity
import android.view.View
import androidx.compose.foundation.border.BorderLogic
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.e
import androidx.compose.material3.adaptive.layout.PaneExpansionAnchor
import androidx.compose.material3.adaptive.layout.PaneExpansionState
import androidx.compose.material3.adaptive.layout.a
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.offline.Download
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.ui.FullscreenHandler
import com.obdavex.mva.R
import com.obdavex.mva.core.bitmovinplayer.presentation.state.PlayerUiState
import com.obdavex.mva.core.compose.view.createSplineView
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import com.obdavex.mva.database.entities.meditation.entities.MVDownload
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.eve.presentation.EveChatActivity
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.LessonTab
import com.obdavex.mva.quests.questconsumption.consumption.domain.model.LessonTabType
import io.getstream.chat.android.models.Channel
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlin.ranges.ClosedFloatingPointRange
import org.json.JSONObject

class MultiLambdaDispatcher(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds the case 8 dispatcher. pagerState goes into arg0 and lessonTabs into arg1, swapped
     * from this constructor's parameter order, which matches the casts in case 8.
     */
    constructor(
        lessonTabs: List<*>,
        pagerState: PagerState,
        onAction: Function6<*, *, *, *, *, *, *>,
        quest: Quest,
        page: Page,
        context: Context,
    ) : this(pagerState, lessonTabs, onAction, quest, page, context, 8)

    /**
     * Each branch's value is what invoke returns. That is Unit for the side-effect cases, a
     * disposable for the DisposableEffect cases, and the forwarded function's result otherwise.
     */
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        0 -> {
            // Case 0 fills a LazyListScope with one row per paging item, keyed by the paging key
            // so rows keep their identity when pages shift.
            val items = arg0 as LazyPagingItems<*>
            val keys = arg1 as List<*>
            val firstCallback = arg2 as Function1<*, *>
            val secondCallback = arg3 as Function1<*, *>
            val thirdCallback = arg4 as Function1<*, *>
            val fourthCallback = arg5 as Function1<*, *>
            (value as LazyListScope).let { scope ->
                scope.items(
                    count = items.itemCount,
                    key = items.itemKey(),
                    itemContent = MultiContentLambda(items, keys, firstCallback, secondCallback, thirdCallback, fourthCallback, 0)
                )
                // One extra item is appended after all paged rows, built from the same paging
                // items.
                scope.item(content = PagingItemsBuilder(items, 0))
                Unit
            }
        }
        // Case 1 hands the captured geometry, float and object refs, path and brush, together with
        // the DrawScope, to BorderLogic.a and returns its result.
        1 -> BorderLogic.a(
            arg0 as BorderLogic,
            arg1 as RoundRect,
            arg2 as Ref.FloatRef,
            arg3 as Ref.ObjectRef<*>,
            arg4 as Path,
            arg5 as Brush,
            value as DrawScope
        )
        2 -> {
            // Case 2 reacts to a chosen Channel: it stores it, decides whether the join option
            // shows, then launches follow-up work on cardDockState.
            val channelHolder = arg0 as MutableState<Channel?>
            val showJoin = arg1 as MutableState<Boolean>
            val cardDockState = arg2 as CoroutineContextOwner
            val sheetState = arg3 as ModalBottomSheetState
            val dockActions = arg4 as ChatNavigator
            val questId = arg5 as String
            (value as Channel).let { channel ->
                channelHolder.value = channel
                // Join shows only for small channels: memberCount 2 gives true and 3 gives false,
                // while 0 or 1 also give true.
                showJoin.value = channel.memberCount <= 2
                // showJoin is written before the launch, so the launched block is handed a state
                // that already holds this channel's result.
                CoroutineLauncher.launch(
                    cardDockState,
                    block = ViewModelActionLambda(showJoin, sheetState, dockActions, questId, null, 4)
                )
                Unit
            }
        }
        3 -> {
            // Case 3 is a DisposableEffect body for a player view. It applies the current
            // fullscreen handler, observes the owner's lifecycle and returns a disposable built
            // from the owner, observer and view.
            val fullscreenHandler = arg0 as State<FullscreenHandler?>
            val owner = arg1 as LifecycleOwner
            val playerView = arg2 as PlayerView
            val appContext = arg3 as Activity
            val trackerPlayer = arg4 as Player
            val shouldTrack = arg5 as State<*>
            (value as DisposableEffectScope).let { scope ->
                fullscreenHandler.value?.let { playerView.setFullscreenHandler(it) }
                val observer = LifecycleDispatcher2(appContext, trackerPlayer, playerView, 1)
                owner.lifecycle.addObserver(observer)
                FullscreenDisposable(shouldTrack, owner, observer, playerView, 1)
            }
        }
        4 -> {
            // Case 4 subscribes listeners for four player events of the current track and returns
            // a disposable that receives every one of them.
            val playerState = arg0 as State<PlayerUiState>
            val vm = arg1 as TrackProgressViewModel
            val track = arg2 as OVMedia
            val onPlay = arg3 as Function0<*>
            val onPaused = arg4 as Function0<*>
            val onFinished = arg5 as Function0<*>
            (value as DisposableEffectScope).let { scope ->
                val player = playerState.value.player
                // With no player yet, nothing is subscribed, but a disposable is still returned
                // because a DisposableEffect body must yield one.
                if (player == null) NoPlayerDisposable(3)
                else {
                    // finished is a heap-held Boolean handed only to the TimeChanged listener,
                    // letting it keep a value across callbacks.
                    val finished = Ref.BooleanRef()
                    val onPlayListener = PlayEventListener(vm, track, 2)
                    val onPausedListener = PausedEventListener(vm, 2)
                    val onFinishedListener = PlayerEventListener(vm, onPlay, onPaused, 1)
                    val onTimeChangedListener = PlayerEventListener(finished, player, onFinished, 2)

                    // Each listener is tied to one event class. The PlaybackFinished listener was
                    // given onPlay and onPaused, and the TimeChanged one gets onFinished.
                    player.on(PlayerEvent.Play::class.java, onPlayListener)
                    player.on(PlayerEvent.Paused::class.java, onPausedListener)
                    player.on(PlayerEvent.PlaybackFinished::class.java, onFinishedListener)
                    player.on(PlayerEvent.TimeChanged::class.java, onTimeChangedListener)

                    // The exact instances registered above are passed on, so the disposable holds
                    // a reference to each subscribed listener.
                    PlayerListenerDisposable(
                        player,
                        onPlayListener,
                        onPausedListener,
                        onFinishedListener,
                        onTimeChangedListener
                    )
                }
            }
        }
        5 -> {
            // Case 5 handles a secondary track's download lookup. A found Download is attached to
            // the media, and a missing one is reported to the repository with extra metadata.
            val secondaryMedia = arg0 as DownloadedOVMedia
            val vm = arg1 as DownloadsViewModel2
            val mediaDetails = arg2 as JSONObject
            val pageId = arg3 as String
            val ovMedia = arg4 as OVMedia
            val newMediaAsset = arg5 as MediaAsset
            (value as Download?).let { download ->
                if (download != null) {
                    // Records the download's request id and content length as the secondary
                    // download.
                    secondaryMedia.secondaryDownload = download.request.id.let {
                        MVDownload(it, download.contentLength)
                    }

                    // If the track exists but has no asset, its asset becomes null, because the
                    // inner ?.let yields null.
                    secondaryMedia.secondaryTrack?.let { track ->
                        track.mediaAsset = secondaryMedia.secondaryTrack?.mediaAsset?.let {
                            it.copy(download.request.uri.toString())
                        }
                    }

                    // The follow-up work on the updated media runs on the view model's IO
                    // dispatcher inside viewModelScope, so clearing the view model cancels it.
                    CoroutineLauncher.launch(vm.viewModelScope, vm.ioDispatcher, block = DispatchingSuspendLambda(vm, secondaryMedia, null, 13))
                } else {
                    // mediaDetails is changed in place before it is serialized. It gains
                    // media_type set to secondary_track and PAGE_ID set to pageId, and its string
                    // form is sent with the media id and the new asset URL.
                    mediaDetails.put("media_type", "secondary_track")
                    mediaDetails.put("PAGE_ID", pageId)
                    vm.meditationsRepository.updateDownloadStatus(ovMedia.id.toString(), newMediaAsset.url, mediaDetails.toString())
                }
                Unit
            }
        }
        // Case 6 hands the captured strings, pane anchor, coroutine owner and pane state, together
        // with the semantics receiver, to a and returns its result.
        6 -> a(
            arg0 as String,
            arg1 as String,
            arg2 as PaneExpansionAnchor,
            arg3 as String,
            arg4 as CoroutineContextOwner,
            arg5 as PaneExpansionState,
            value as SemanticsPropertyReceiver
        )
        7 -> {
            // Case 7 posts a high-priority, auto-cancelling notification once its large-icon
            // Bitmap is ready. Tapping it opens playIntent.
            val dockActions = arg0 as EventDetailsIntentFactory
            val channelId = arg1 as String
            val notificationModel = arg2 as NotificationModel
            val appIcon = arg3 as Uri
            val playIntent = arg4 as Intent
            val nm = arg5 as NotificationManager
            (value as Bitmap).let { bmp ->
                val builder = NotificationCompat.Builder(
                    dockActions.context,
                    channelId
                )
                    .setContentTitle(notificationModel.title)
                    .setContentText(notificationModel.message)
                    .setAutoCancel(true)
                    .setSound(appIcon)
                    .setSmallIcon(R.drawable.ic_icon_mail_nt)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setChannelId(channelId)

                // TaskStackBuilder places playIntent's declared parent activities beneath it, so
                // Back from that screen reaches the parent instead of leaving the app.
                val pendingIntent = TaskStackBuilder.create(dockActions.context).run {
                    addNextIntentWithParentStack(playIntent)
                    // The request code is random in 0 to 999. FLAG_UPDATE_CURRENT lets a matching
                    // PendingIntent take the new extras, and FLAG_IMMUTABLE gives the mutability
                    // flag Android 12 and later require.
                    getPendingIntent(
                        Random.nextInt(0, 1000),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }

                builder.setContentIntent(pendingIntent)
                builder.setLargeIcon(bmp)

                // The notification id is a separate random value in 0 to 999, drawn independently
                // of the request code.
                nm.notify(
                    Random.nextInt(0, 1000),
                    builder.build()
                )
            }
        }
        8 -> {
            // Case 8 handles an assistant action chosen inside a lesson. It labels where the
            // action happened and which it was, reports that through onAction, then opens the chat
            // screen.
            val pagerState = arg0 as PagerState
            val lessonTabs = arg1 as List<LessonTab>
            val onAction = arg2 as Function6<String, Int, String, Int, Int, String, Unit>
            val quest = arg3 as Quest
            val page = arg4 as Page
            val context = arg5 as android.content.Context
            val action = value as AssistantActionType
            val currentTab = ListUtils.getOrNull(pagerState.currentPage, lessonTabs)

            // A null tab counts as "lesson", the same as a LESSON tab. Because this when has no
            // else branch, a new LessonTabType will not compile until it is mapped.
            val position = when (currentTab?.type) {
                LessonTabType.LESSON, null -> "lesson"

                LessonTabType.DISCUSS -> "discuss"
            }

            // Each action type maps to a fixed label, and exhaustiveness again forces new enum
            // values to be handled here.
            val actionString = when (action) {
                AssistantActionType.ASK -> "Ask Eve"

                AssistantActionType.SUMMARIZE -> "Summarize lesson"

                AssistantActionType.QUIZ -> "Quiz"
            }

            // onAction receives position, quest id, quest name, page id, page position and label,
            // in the order of its six type parameters.
            onAction.invoke(
                position,
                quest.id,
                quest.name,
                page.id,
                page.position,
                actionString
            )

            // source is fixed to "lesson content" for every launch from this case.
            EveChatActivity.launch(
                context = context,
                questId = quest.id,
                pageId = page.id,
                type = action,
                page = page.position,
                questTitle = quest.name,
                source = "lesson content",
            )
            Unit
        }
        9 -> {
            // Case 9 attaches one ShortsPlayerListener to the ExoPlayer and returns a disposer
            // built from that same player and listener.
            val player = arg0 as ExoPlayer
            val vm = arg1 as ShortsViewModel
            val view = arg2 as View
            val volume = arg3 as MutableFloatState
            val pageState = arg4 as PagerState
            val scrollCount = arg5 as MutableIntState
            (value as DisposableEffectScope).let { scope ->
                val listener = ShortsPlayerListener(
                    vm,
                    view,
                    volume,
                    pageState,
                    player,
                    scrollCount
                )

                player.addListener(listener)

                ListenerDisposer(
                    player,
                    listener,
                    13
                )
            }
        }

        // Case 10 hands two float states, two float refs, a state and a range, with the new Float,
        // to e and returns its result.
        10 -> e(
            arg0 as MutableFloatState,
            arg1 as MutableFloatState,
            arg2 as Ref.FloatRef,
            arg3 as Ref.FloatRef,
            arg4 as State<*>,
            arg5 as ClosedFloatingPointRange<*>,
            value as Float
        )
        else -> createSplineView(
            arg0 as Ref.ObjectRef<*>,
            arg1 as String,
            arg2 as Function0<*>,
            arg3 as MutableState<*>,
            arg4 as MutableState<*>,
            arg5 as MutableState<*>,
            value as Context
        )
    }
}
