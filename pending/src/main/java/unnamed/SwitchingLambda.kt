/*
 * Packs many small callbacks into one Function1. Each instance fixes a case number, a receiver and
 * an argument when it is built, and invoke casts those two values and its input to the types that
 * case expects. Cases 0 to 3 stream JSON request bodies to an OutputStream, case 4 settles one
 * pending push unregister, case 5 hooks Session Replay listeners onto a decor view, and case 28
 * opens prompt dialogs whose results come back through a case 29 instance. The other cases forward
 * to DAO, Compose, navigation, analytics or activity helpers.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.view.Window
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.compose.ui.tooling.animation.search.SearchInfo
import androidx.navigation.NavHostController
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import com.obdavex.connections.features.chat.RecentChatsActivity
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.database.entities.dao.QuestResourceDao_Impl
import com.obdavex.mva.database.entities.event.PremiumEventDao_Impl
import com.obdavex.mva.database.entities.event.PremiumEventEntity
import com.obdavex.mva.database.entities.meditation.dao.QuestMeditationsDao_Impl
import com.obdavex.mva.database.entities.meditation.dao.`QuestMeditationsDao_Impl$getPaginatedQuests$1`
import com.obdavex.mva.database.entities.meditation.entities.QuestMeditationsEntity
import com.obdavex.mva.database.entities.profile.profession.ProfessionDao_Impl
import com.obdavex.mva.database.entities.quest.QuestConsumptionProgress
import com.obdavex.mva.database.entities.quest.QuestConsumptionProgressDao_Impl
import com.obdavex.mva.database.entities.reminders.QuestReminderDao_Impl
import com.obdavex.mva.database.entities.search.RecentSearchDao_Impl
import com.obdavex.mva.database.entities.search.RecentSearchEntity
import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.posthog.internal.`PostHogApi$batch$lambda$2$$inlined$serialize$1`
import com.posthog.internal.`PostHogApi$flags$lambda$9$$inlined$serialize$1`
import com.posthog.internal.`PostHogApi$sendLogs$lambda$5$$inlined$serialize$1`
import com.posthog.internal.`PostHogApi$snapshot$lambda$4$$inlined$serialize$1`
import com.posthog.internal.PostHogApiError
import com.posthog.internal.PostHogBatchEvent
import com.posthog.internal.PostHogFlagsRequest
import com.posthog.internal.PostHogPushSubscriptionManager.PendingUnregister
import java.io.BufferedWriter
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.Writer
import java.util.Timer
import kotlin.jvm.internal.Ref
import kotlin.text.Charsets

/**
 * Function1 whose behaviour is chosen by [caseIndex]; [receiver] and [argument] are the captured values.
 */
class SwitchingLambda : Function1<Any?, Any?> {
    /**
     * Builds a case 0 instance, where the receiver's client serializes the map as the logs request
     * body.
     */
    constructor(receiver: Api2, argument: Map<*, *>, caseIndex: String) {
        this.caseIndex = 0
        this.receiver = receiver
        this.argument = argument
    }
    /**
     * Builds a case 4 instance, which settles a single pending push unregister when invoked with
     * the current token.
     */
    constructor(receiver: PushUnregisterHandler, argument: PendingUnregister, caseIndex: Boolean) {
        this.caseIndex = 4
        this.receiver = receiver
        this.argument = argument
    }
    /**
     * Builds a case 1 instance for writing a batch event. Unlike the other constructors, this one
     * takes the argument first.
     */
    constructor(argument: PostHogBatchEvent, receiver: Api2, caseIndex: String) {
        this.caseIndex = 1
        this.argument = argument
        this.receiver = receiver
    }
    /**
     * General form in which the caller picks the case number. Receiver and argument must have the
     * types that invoke casts for that case; for example, case 29 needs a PromptResultCallback and
     * a PromptRequest.
     */
    constructor(receiver: Any?, argument: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.argument = argument
    }
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own branches, and any other value
     * runs the final prompt-result branch.
     */
    val caseIndex: Int
    /**
     * Stored untyped. Each branch casts it, so a value of the wrong type for the case fails with a
     * ClassCastException on the first cast.
     */
    val receiver: Any?
    val argument: Any?
    override fun invoke(input: Any?): Any? {
        // Each branch returns either Unit or whatever the helper it delegates to returns.
        return when (caseIndex) {
            // Wraps the caller's stream in a UTF-8 writer with an 8192-character buffer and writes
            // the map through the client's Gson. flush pushes the buffered text into the stream,
            // which stays open for the caller to close.
            0 -> {
                val api = receiver as Api2
                val body = argument as Map<*, *>
                val outputStream = input as OutputStream
                val serializer = api.client.jsonSerializer()
                val writer: Writer = BufferedWriter(OutputStreamWriter(outputStream, Charsets.UTF_8), 8192)
                serializer.gson.toJson(body, `PostHogApi$sendLogs$lambda$5$$inlined$serialize$1`().type, writer)
                writer.flush()
                return Unit
            }
            // Sets sentAt from the client's date provider before serializing, so the body carries
            // the time of writing rather than the time the event was built.
            1 -> {
                val event = argument as PostHogBatchEvent
                val api = receiver as Api2
                val outputStream = input as OutputStream
                event.sentAt = api.client.dateProvider.now()
                val serializer = api.client.jsonSerializer()
                val writer: Writer = BufferedWriter(OutputStreamWriter(outputStream, Charsets.UTF_8), 8192)
                serializer.gson.toJson(event, `PostHogApi$batch$lambda$2$$inlined$serialize$1`().type, writer)
                writer.flush()
                return Unit
            }
            // Uses the same streaming as case 0, but for a list of snapshot events with its own
            // list type token.
            2 -> {
                val api = receiver as Api2
                val events = argument as List<*>
                val outputStream = input as OutputStream
                val serializer = api.client.jsonSerializer()
                val writer: Writer = BufferedWriter(OutputStreamWriter(outputStream, Charsets.UTF_8), 8192)
                serializer.gson.toJson(events, `PostHogApi$snapshot$lambda$4$$inlined$serialize$1`().type, writer)
                writer.flush()
                return Unit
            }
            // Writes the feature flag request body. As in cases 0 to 2, skipping flush could leave
            // the last buffered characters unwritten.
            3 -> {
                val api = receiver as Api2
                val body = argument as PostHogFlagsRequest
                val outputStream = input as OutputStream
                val serializer = api.client.jsonSerializer()
                val writer: Writer = BufferedWriter(OutputStreamWriter(outputStream, Charsets.UTF_8), 8192)
                serializer.gson.toJson(body, `PostHogApi$flags$lambda$9$$inlined$serialize$1`().type, writer)
                writer.flush()
                return Unit
            }
            4 -> {
                val handler = receiver as PushUnregisterHandler
                val remote = handler.provider
                val intent = argument as PendingUnregister
                // The current push token may be null and is passed as is to the DELETE request.
                val token = input as String?
                // Only the intent that is still pending is processed.
                if (handler.pendingUnregister() != intent) {
                    return Unit
                }
                val record = handler.pendingRecord()
                // A match needs a non-null record, an intent distinctId equal to the configured
                // one, and an appId equal to the record's. A null record therefore always leads to
                // the network request.
                val isSamePush = record != null && intent.distinctId == handler.pendingStore.config.distinctId() && intent.appId == record.appId
                if (isSamePush) {
                    // The pending record matches this intent, so the intent is dropped without a request.
                    handler.removePendingUnregister(intent)
                    return Unit
                }
                // The intent is removed only after sendTokenRequest returns, so a thrown error
                // leaves it stored unless the catch branch drops it.
                try {
                    handler.api.sendTokenRequest("DELETE", intent.distinctId, intent.deviceToken, intent.appId, token)
                    handler.removePendingUnregister(intent)
                    remote.logger.log("Push notification token unregistered successfully.")
                } catch (theThrowable: Throwable) {
                    val statusCode = (theThrowable as? PostHogApiError)?.statusCode
                    // A null status (any throwable that is not a PostHogApiError), 429 and every
                    // 5xx count as transient. For example, 503 keeps the intent for a retry, while
                    // 404 reaches the else branch and removes it.
                    val shouldRetry = statusCode == null || statusCode == 429 || statusCode in 500..599
                    when {
                        // Transient: keep the intent for the next flush() / process launch.
                        shouldRetry ->
                            remote.logger.log(
                                "Push unregister failed: $theThrowable. Will retry on flush/next launch.",
                            )
                        // 401: keep the intent for the next launch.
                        statusCode == 401 ->
                            remote.logger.log(
                                "Push unregister failed (401): $theThrowable. Keeping intent for next launch.",
                            )
                        // Other errors: drop the intent.
                        else -> {
                            handler.removePendingUnregister(intent)
                            remote.logger.log(
                                "Push unregister failed (status ${statusCode ?: "none"}): $theThrowable. " +
                                    "Dropping (best-effort).",
                            )
                        }
                    }
                }
                return Unit
            }
            5 -> {
                // Input is the decor view and the argument is its window. Any failure during setup
                // is logged through the config logger instead of propagating to the caller.
                val recorder = receiver as SessionReplayRecorder
                val config = recorder.config
                val window = argument as Window
                val view = input as View
                try {
                    val tls = TokenState()
                    val mainHandler = recorder.mainHandler
                    val dateProvider = config.dateProvider
                    // The draw callback, the snapshot task and the layout listener below all share
                    // the same TokenState, which ties them together for this view.
                    val drawCallback = DecorViewDrawCallback(recorder, view, tls, 0)
                    val snapshotTask = HierarchySnapshotTask(recorder, tls, view, window)
                    val throttledListener =
                        ThrottledDrawListener(view, mainHandler, dateProvider, drawCallback, snapshotTask)
                    // The draw listener is registered only when the view is attached, while the
                    // layout listener is added in either case.
                    if (view.isAttached) {
                        view.viewTreeObserver?.addOnDrawListener(throttledListener)
                    }
                    val layoutListener = LayoutListener(tls, 0)
                    view.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
                    val state = WireframeDrawState(throttledListener, layoutListener, tls)
                    // Keeps the throttled listener, the layout listener and their token state
                    // together under this view.
                    recorder.wireframeStates[view] = state
                } catch (theThrowable: Throwable) {
                    LogUtils.logFailure("Session Replay onDecorViewReady failed: ", theThrowable, '.', config.logger)
                }
                return Unit
            }
            6 -> {
                // Emits one lazy list item per event. The item content lambda captures the whole
                // list and onClick.
                val events = receiver as List<*>
                val onClick = argument as Function0<*>
                val scope = input as LazyListScope
                scope.items(
                    events.size,
                    null,
                    null,
                    composableLambdaInstance(1608541827, true, ListItemContent(events, onClick, 1))
                )
                return Unit
            }
            7 -> {
                // Ignores the input and passes only the prompt id to onClick.
                val onClick = receiver as Function1<Any?, Any?>
                val map = argument as PromotionLambda
                onClick(map.promptId)
                return Unit
            }
            8 -> {
                val onClick = receiver as Function3<Any?, Any?, Any?, Any?>
                val map = argument as PromotionLambda
                val canceled = input as Boolean
                // A null mappingId becomes an empty string. The arguments go in the order
                // canceled, prompt id, mapping id.
                onClick(canceled, map.promptId, map.mappingId ?: "")
                return Unit
            }
            9 -> {
                // Cases 9, 10, 12, 14, 17, 18, 20, 21 and 26 hand a DAO and its data to a helper
                // that runs on the given SQLiteConnection, and return that helper's result
                // unchanged.
                return PremiumEventDao_Impl.addPremiumEventOnConnection(
                    receiver as PremiumEventDao_Impl,
                    argument as PremiumEventEntity,
                    input as SQLiteConnection
                )
            }
            10 -> {
                return PremiumEventDao_Impl.addAllOnConnection(
                    receiver as PremiumEventDao_Impl,
                    argument as List<*>,
                    input as SQLiteConnection
                )
            }
            11 -> {
                return PreviewAnimationClock.a(
                    receiver as SearchInfo,
                    argument as PreviewAnimationClock,
                    input
                )
            }
            12 -> {
                return ProfessionDao_Impl.insertAllOnConnection(
                    receiver as ProfessionDao_Impl,
                    argument as List<*>,
                    input as SQLiteConnection
                )
            }
            13 -> {
                // Sets the layer alpha from the state and shifts the layer by a fraction of its
                // own width. With width 400 and offset 0.5, translationX becomes 200; an offset of
                // 0 leaves the layer in place.
                val offsetAnim = receiver as Animatable<Float, *>
                val alphaState = argument as State<Float>
                val layer = input as GraphicsLayerScope
                layer.alpha = alphaState.value
                val layerOffset = offsetAnim.value
                layer.translationX = layer.size.width * layerOffset
                return Unit
            }
            14 -> {
                return QuestConsumptionProgressDao_Impl.runAddTask(
                    receiver as QuestConsumptionProgressDao_Impl,
                    argument as QuestConsumptionProgress,
                    input as SQLiteConnection
                )
            }
            15 -> {
                // Cases 15 and 16 forward the result Intent, which may be null, to the activity's
                // quest result helpers.
                return QuestDetailsComposeActivity.onQuestResult(
                    receiver as Function0<*>,
                    argument as QuestDetailsComposeActivity,
                    input as Intent?
                )
            }
            16 -> {
                return QuestDetailsComposeActivity.onQuestResultWithHandler(
                    receiver as ResultHandler,
                    argument as QuestDetailsComposeActivity,
                    input as Intent?
                )
            }
            17 -> {
                return QuestMeditationsDao_Impl.insertQuestWithConnection(
                    receiver as QuestMeditationsDao_Impl,
                    argument as QuestMeditationsEntity,
                    input as SQLiteConnection
                )
            }
            18 -> {
                return `QuestMeditationsDao_Impl$getPaginatedQuests$1`.readQuestRows(
                    receiver as RoomRawQuery,
                    argument as QuestMeditationsDao_Impl,
                    input as SQLiteConnection
                )
            }
            19 -> {
                val onShowAlert = receiver as Function2<Any?, Any?, Any?>
                val alertState = argument as MutableState<*>
                val view = input as View
                onShowAlert.invoke(view, StateLambda(8, alertState))
                return Unit
            }
            20 -> {
                return QuestReminderDao_Impl.insertAllReminders(
                    receiver as QuestReminderDao_Impl,
                    argument as List<*>,
                    input as SQLiteConnection
                )
            }
            21 -> {
                return QuestResourceDao_Impl.insertQuestResources(
                    receiver as QuestResourceDao_Impl,
                    argument as List<*>,
                    input as SQLiteConnection
                )
            }
            22 -> {
                // Records a text-link event with the tab and the title from the input, which may
                // be null.
                val viewModel = receiver as QuestsViewModel
                val linkText = argument as MeditationTab
                val title = input as String?
                viewModel.trackEvent("quest", "text_link", linkText, title)
                return Unit
            }
            23 -> {
                val onQuestionSelected = receiver as Function1<Any?, Any?>
                val navController = argument as NavHostController
                val index = input as Int
                // Selection is reported before the navigate call to the "question" route.
                onQuestionSelected(index)
                navController.navigate("question", NavOptionsLambda(8))
                return Unit
            }
            24 -> {
                // Cases 24 and 25 forward to RecentChatsActivity helpers. In case 25 the Boolean
                // input may be null.
                return RecentChatsActivity.checkRecipientStatus(
                    receiver as RecentChatsActivity,
                    argument as Ref.ObjectRef<*>,
                    input as Function1<*, *>
                )
            }
            25 -> {
                return RecentChatsActivity.onChatRequestAction(
                    receiver as ChatRequestItem,
                    argument as RecentChatsActivity,
                    input as Boolean?
                )
            }
            26 -> {
                return RecentSearchDao_Impl.insertItem(
                    receiver as RecentSearchDao_Impl,
                    argument as RecentSearchEntity,
                    input as SQLiteConnection
                )
            }
            27 -> {
                val channel = receiver as ChannelsEntity.Channel
                val onClick = argument as Function1<*, *>
                val scope = input as LazyListScope
                val latestMedia = channel.latestMedia
                // When latestMedia is null, no items are added. Otherwise one item is added per
                // media entry.
                if (latestMedia != null) {
                    scope.items(
                        latestMedia.size,
                        null,
                        null,
                        composableLambdaInstance(357648189, true, RowItemContent(channel, onClick, 10))
                    )
                }
                return Unit
            }
            28 -> {
                val context = receiver as Context
                val callback = argument as PromptResultCallback
                val requests = input as Array<PromptRequest>
                // Only the first request in the array is handled. An empty array returns without
                // calling the callback.
                val request = requests.firstOrNull()
                if (request == null) {
                    return Unit
                }
                val promptId = request.promptId
                // Results for this request go through a case 29 instance, which reaches the final
                // branch and calls callback(request, result).
                val onComplete = SwitchingLambda(callback, request, 29)
                val paths = PromptManager.actionsData?.paths
                // When no paths are loaded, the callback gets notApplicable with neither a message
                // map nor metadata.
                if (paths == null) {
                    onComplete(PromotionResult(PromptResultCode.notApplicable, null, null))
                    return Unit
                }
                // Every path whose id equals the prompt id gets its own dialog, so duplicate ids
                // bind more than one dialog. If no path matches, no result is delivered.
                for (item in paths) {
                    if (item.id != promptId) {
                        continue
                    }
                    val pathType = item.path_type
                    val dialog: PromptDialog
                    // An unrecognized path type falls back to the same modal dialog, kind 0, that
                    // MODAL uses.
                    if (pathType == PromptPathType.MODAL.value) {
                        dialog = ModalDialog(context, 0)
                    } else if (pathType == PromptPathType.INTERSTITIAL.value) {
                        val deviceType = DeviceInfo.deviceType()
                        // A configuration orientation of 1 means portrait.
                        val isPortrait = Resources.getSystem().configuration.orientation == 1
                        // Interstitials are shown only on phones in portrait. A non-phone in
                        // portrait reports its device type, any device in landscape reports the
                        // orientation, and the loop then moves on to later paths.
                        if (deviceType != DeviceType.phone || !isPortrait) {
                            val error = if (isPortrait) {
                                "Current prompt type is not supported on " + deviceType.name
                            } else {
                                "Current prompt type is not supported for non portrait orientation"
                            }
                            onComplete(
                                PromotionResult(
                                    PromptResultCode.notSupported,
                                    MapHelper.singleEntryMap("Message", error),
                                    item.actions?.rf_metadata
                                )
                            )
                            continue
                        }
                        val interstitial = InterstitialDialog(context)
                        dialog = interstitial
                        // Interstitial and banner dialogs each get a fresh Timer before they are
                        // bound.
                        interstitial.timer = Timer()
                    } else if (pathType == PromptPathType.BOTTOM_BANNER.value) {
                        val banner = BannerDialog(context)
                        dialog = banner
                        banner.timer = Timer()
                    } else if (pathType == PromptPathType.VIDEO.value) {
                        dialog = ModalDialog(context, 1)
                        Timer()
                    } else {
                        dialog = ModalDialog(context, 0)
                    }
                    // The dialog's outcome reaches onComplete through a case 6 DispatchLambda2
                    // wrapper.
                    dialog.bind(item, DispatchLambda2(onComplete, 6))
                }
                return Unit
            }
            else -> {
                // Reached for case 29 and any other unlisted number. It delivers the result
                // together with the request captured at construction.
                val callback = receiver as PromptResultCallback
                val request = argument as PromptRequest
                val result = input as PromotionResult
                callback.invoke(request, result)
                return Unit
            }
        }
    }
}
