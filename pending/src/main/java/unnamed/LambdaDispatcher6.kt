/*
 * Bundles many small one-argument callbacks into a single class. Each constructor stores up to
 * three captured values and a dispatch id. `invoke` casts those captures and its argument to the
 * types the chosen case expects, then runs that case. The cases cover writing push-subscription
 * JSON to a stream and carrying out and persisting a push-subscription send. They also handle UI
 * events on reaction, quest, discovery, search, page, recommendation and image-loading screens,
 * run database queries on a connection, and pass through to text-selection, swipe, LiveData and
 * Braze helpers. No state is shared between cases. A capture whose type does not match its case
 * fails with ClassCastException when invoked.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.a
import androidx.compose.foundation.text.input.internal.selection.d
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.c
import androidx.compose.foundation.text.selection.g
import androidx.compose.foundation.text.selection.i
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.media3.exoplayer.offline.Download
import androidx.sqlite.SQLiteConnection
import com.braze.BrazeUser
import com.braze.enums.Month
import com.braze.ui.UserJavascriptInterfaceBase
import com.obdavex.mva.core.models.quest.QuestResourceData
import com.obdavex.mva.core.ui.drawConfetti
import com.obdavex.mva.core.utils.FileUtils
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest_IDao_Impl
import com.obdavex.mva.database.entities.search.RecentSearchDao_Impl
import com.obdavex.mva.database.entities.search.RecentSearchEntity
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.eve.data.model.EveLesson
import com.obdavex.mva.eve.data.model.EveRecommendation
import com.obdavex.mva.favourites.presentation.view.activity.AllFavouritesActivity
import com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity
import com.obdavex.mva.profile.library.completed.presentation.activity.CompletedQuestActivity
import com.obdavex.mva.profile.library.enrolled.presentation.activity.EnrolledQuestActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import com.obdavex.mva.search.domain.model.SearchResult
import com.obdavex.mva.search.domain.model.SearchTab
import com.posthog.internal.`PostHogApi$sendPushSubscription$lambda$7$$inlined$serialize$1`
import com.posthog.internal.PostHogPushSubscriptionManager
import com.posthog.internal.`PostHogPushSubscriptionManager$performSend$lambda$17$$inlined$writePending$1`
import com.posthog.internal.PostHogPushSubscriptionRequest
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.Writer
import java.util.ArrayList
import kotlin.NoWhenBranchMatchedException
import kotlin.Pair
import kotlin.jvm.internal.Ref

// Shared Function1 implementation: dispatchId selects which captured lambda body runs.
class LambdaDispatcher6 : Function1<Any?, Any?> {
    /**
     * Fixed at construction. `invoke` treats 0 to 28 as explicit cases and any other value,
     * including negatives, as the painter-state case at the end.
     */
    val dispatchId: Int
    /**
     * The meaning of each captured slot depends on `dispatchId`. All three are typed Any? and are
     * cast inside the matching case, so a wrong type only shows up when the callback runs.
     */
    val capturedA: Any?
    val capturedB: Any?
    val capturedC: Any?

    constructor(api: Api2, request: PostHogPushSubscriptionRequest, token: String?, unused: String?) {
        // This constructor always selects case 0. Its fourth parameter is accepted but never
        // stored.
        dispatchId = 0
        capturedA = api
        capturedB = request
        capturedC = token
    }

    /**
     * A general constructor taking captures in A, B, C order, followed by the case id.
     */
    constructor(capturedA: Any?, capturedB: Any?, capturedC: Any?, dispatchId: Int) {
        this.dispatchId = dispatchId
        this.capturedA = capturedA
        this.capturedB = capturedB
        this.capturedC = capturedC
    }

    /**
     * This constructor stores the same fields as the one above; only the parameter order differs.
     * A call whose first argument is a String resolves here, because String? is more specific than
     * Any?. That first value is then stored as `capturedC`, not `capturedA`. Cases 6, 9, 10, 12
     * and 28 read `capturedC` as their String for this reason.
     */
    constructor(capturedC: String?, capturedA: Any?, capturedB: Any?, dispatchId: Int) {
        this.dispatchId = dispatchId
        this.capturedC = capturedC
        this.capturedA = capturedA
        this.capturedB = capturedB
    }

    /**
     * Handler cases return Unit. Pass-through cases return whatever their target returns, so the
     * result type depends on `dispatchId`.
     */
    override fun invoke(input: Any?): Any? {
        // Used only by case 4. It stays at this initial value unless the primary asset's URL is
        // non-null when read a second time.
        var fileUrl = ""
        // Never reassigned. Case 8 uses it as the false result when one of its message lists is
        // empty.
        var noMatch = false
        // Never reassigned. Cases 0 and 4 use it as an explicit null fallback.
        var nullString: String? = null
        when (dispatchId) {
            // Serialises the captured request to the caller's stream as UTF-8 JSON, with
            // `identityToken` replaced by the captured token; a null token yields a null
            // `identityToken`.
            0 -> {
                val api = capturedA as Api2
                val request = capturedB as PostHogPushSubscriptionRequest
                val token = capturedC as String?
                val stream = input as OutputStream
                // `copy` leaves the captured request unchanged, so the same instance can be sent
                // again with a different token.
                val requestWithToken = request.copy(identityToken = if (token != null) token else nullString)
                val serializer = api.config.serializer
                val charset = Charsets.UTF_8
                val writer = OutputStreamWriter(stream, charset)
                // Writes go through an 8192-character buffer. The writer is flushed but never
                // closed, so the stream stays open for the caller.
                val writer1: Writer = BufferedWriter(writer, 8192)
                // The anonymous type token gives Gson the full declared type of the request to
                // serialise against.
                serializer.gson.toJson(requestWithToken, `PostHogApi$sendPushSubscription$lambda$7$$inlined$serialize$1`().type, writer1)
                // Without this flush, text still held in the buffer would never reach the stream,
                // because the writer is not closed.
                writer1.flush()
                return Unit
            }
            1 -> {
                val sender = capturedA as PushSubscriptionSender
                val pending = capturedB as PostHogPushSubscriptionManager.PendingRecord
                val distinctId = capturedC as String
                val identityToken = input as String?
                run l1@{
                    var e: Throwable? = null
                    run l2@{
                        run l3@{
                            var e1: Throwable? = null
                            run l4@{
                                lateinit var record: PostHogPushSubscriptionManager.PendingRecord
                                lateinit var stream: FileOutputStream
                                try {
                                    if (sender.config.disabled) return@l1
                                    val record1 = sender.readPending()
                                    // The send is skipped, and logged, if the stored pending
                                    // record is gone or either value read through `d()` and `b()`
                                    // differs from the captured record.
                                    if (record1 == null || record1.d() != pending.d() || record1.b() != pending.b()) {
                                        sender.config.logger.log("Push subscription send skipped: record changed during identity token mint.")
                                        return@l1
                                    }
                                    // Also skipped if the client's current distinctId no longer
                                    // equals the one captured, so a subscription is never sent
                                    // under an identity that changed meanwhile.
                                    if (sender.client.identity.distinctId() != distinctId) {
                                        sender.config.logger.log("Push subscription send skipped: distinctId changed during identity token mint.")
                                        return@l1
                                    }
                                    val s3 = pending.b()
                                    // A null list from `configuredAppIds` places no restriction.
                                    // Only a non-null list that lacks `pending.b()` skips the
                                    // send. For example, a list holding one other id stops it,
                                    // while a null list lets it through.
                                    val list = sender.configuredAppIds.invoke() as List<*>?
                                    if (list != null && !list.contains(s3)) {
                                        sender.config.logger.log("Push subscription send skipped: app_id " + pending.b()
                                                + " is not configured for this project.")
                                        return@l1
                                    }
                                    val api = sender.api
                                    val s4 = pending.d()
                                    val s5 = pending.b()
                                    // If this call throws, control reaches the outer catch. The
                                    // error goes to `onSendFailed`, and the retry counters below
                                    // are left unchanged.
                                    api.sendPushSubscription("POST", distinctId, s4, s5, identityToken)
                                    sender.config.logger.log("Push notification token registered successfully.")
                                    // Retry state is reset only after the send call returns
                                    // normally.
                                    sender.retryCount = 0
                                    sender.nextRetryAt = 0L
                                    record = PostHogPushSubscriptionManager.PendingRecord.a(pending, distinctId)
                                    // The new record is kept in memory before any file work, so
                                    // the in-memory copy is updated even when writing it to disk
                                    // fails.
                                    sender.pendingRecord = record
                                    val file: File = sender.pendingFile.value ?: return@l3
                                    try {
                                        file.parentFile?.mkdirs()
                                        stream = FileOutputStream(file)
                                    } catch (e2: Throwable) {
                                        e1 = e2
                                        return@l4
                                    }
                                } catch (e2: Throwable) {
                                    e = e2
                                    return@l2
                                }
                                try {
                                    val serializer = sender.config.serializer
                                    val charset = Charsets.UTF_8
                                    val writer = OutputStreamWriter(stream, charset)
                                    val writer1: Writer = BufferedWriter(writer, 8192)
                                    // The record is written with the same buffered UTF-8 approach
                                    // as case 0, using the record's own type token.
                                    serializer.gson.toJson(record, `PostHogPushSubscriptionManager$performSend$lambda$17$$inlined$writePending$1`().type, writer1)
                                    writer1.flush()
                                } catch (e2: Throwable) {
                                    // The stream is closed before the write error is reported. A
                                    // close error is attached as suppressed, so the write error
                                    // remains the one logged.
                                    try {
                                        stream.close()
                                    } catch (closeError: Throwable) {
                                        e2.addSuppressed(closeError)
                                    }
                                    e1 = e2
                                    return@l4
                                }
                                // A clean close skips the failure log and continues to the
                                // pending-unregister step.
                                try {
                                    stream.close()
                                    return@l3
                                } catch (e2: Throwable) {
                                    e1 = e2
                                }
                            }
                            // Persistence failures are only logged and do not count as a failed
                            // send. Only an error thrown by the logger itself goes on to
                            // `onSendFailed`.
                            try {
                                sender.config.logger.log("Failed to persist push subscription: " + e1 + ".")
                            } catch (e2: Throwable) {
                                e = e2
                                return@l2
                            }
                        }
                        // Reached after a successful write, after a missing file, and after a
                        // logged persistence failure. In each case a `PendingUnregister` is saved
                        // using the captured distinctId and the pending record's `d()` and `b()`
                        // values.
                        try {
                            val s3 = pending.d()
                            val s4 = pending.b()
                            sender.savePendingUnregister(PostHogPushSubscriptionManager.PendingUnregister(distinctId, s3, s4))
                            return@l1
                        } catch (e1: Throwable) {
                            e = e1
                        }
                    }
                    // This point is reached only through paths that set `e`, so the non-null
                    // assertion holds.
                    try {
                        sender.onSendFailed(e!!)
                    } catch (e1: Throwable) {
                        sender.sendInProgress.set(false)
                        sender.processQueue()
                        throw e1
                    }
                }
                // This is the normal exit for skipped sends, completed sends and handled failures
                // alike.
                sender.sendInProgress.set(false)
                sender.processQueue()
                return Unit
            }
            // Stores the chosen reaction in state first, then reports the post id and reaction to
            // the captured callback.
            2 -> {
                val onSelected = capturedA as (Any?, Any?) -> Unit
                val postData = capturedB as PostData
                val selectedReaction = capturedC as MutableState<ReactionType?>
                val reaction = input as ReactionType
                selectedReaction.value = reaction
                onSelected(postData.id, reaction)
                return Unit
            }
            3 -> {
                val activity = capturedA as QuestConsumptionActivity
                val media = capturedB as OVMedia
                val list = capturedC as List<*>
                // Starts the meditation download only when no Download exists yet; any non-null
                // download does nothing.
                if ((input as Download?) == null) {
                    activity.downloadMeditation(media, list)
                }
                return Unit
            }
            4 -> {
                // Opens the section's primary asset only when its URL is non-null and non-empty.
                // `onResult` runs whether or not a file was opened.
                val section = capturedA as Section
                val context = capturedB as Context
                val onResult = capturedC as (Any?) -> Unit
                val data = input as QuestResourceData
                val primaryAsset = section.getPrimaryAsset()
                if (primaryAsset != null) {
                    val url = primaryAsset.url
                    if (url != null && url.length > 0) {
                        // The asset is read again at each step, so the URL and content type used
                        // come from these later reads, not the first check.
                        val primaryAsset1 = section.getPrimaryAsset()
                        if (primaryAsset1 != null) {
                            val url1 = primaryAsset1.url
                            if (url1 != null) {
                                fileUrl = url1
                            }
                        }
                        val primaryAsset2 = section.getPrimaryAsset()
                        // A missing asset or content type passes null as the content type.
                        FileUtils.openFile(context, fileUrl, primaryAsset2?.contentType ?: nullString)
                    }
                }
                // The resource data is converted with `ErrorStateView.toSectionModel` before it is
                // handed to the callback.
                onResult(ErrorStateView.toSectionModel(data))
                return Unit
            }
            // FREQUENCY runs the click callback. TOGGLE passes the opposite of the current
            // `toggleChecked`; for example, a checked state sends false. Any other option throws.
            5 -> {
                val onClick = capturedA as () -> Unit
                val onToggle = capturedB as (Boolean) -> Unit
                val state = capturedC as QuestRemindersUiState
                when (input as QuestReminderOption) {
                    QuestReminderOption.FREQUENCY -> {
                        onClick()
                    }
                    QuestReminderOption.TOGGLE -> {
                        onToggle(!state.toggleChecked)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            6 -> {
                // Runs the quest detail query on the given connection. The captures are passed in
                // C, A, B order, matching the String-first constructor.
                return Quest_IDao_Impl.queryQuestDetailsBySlugAndLang(
                    capturedC as String, capturedA as String, capturedB as Quest_IDao_Impl,
                    input as SQLiteConnection)
            }
            7 -> {
                // Reports the tapped link through `onItem` before any navigation happens. CONTINUE
                // and COMPLETED_PROGRAMS open their screens with the arguments "programs" and
                // "discover". RECORDINGS runs its callback instead of launching a screen. Any
                // other link throws.
                val onItem = capturedA as (Any?) -> Unit
                val context = capturedB as Context
                val onRecordings = capturedC as () -> Unit
                val item = input as DiscoveryQuickLink
                onItem(item)
                when (item) {
                    DiscoveryQuickLink.CONTINUE -> {
                        EnrolledQuestActivity.Companion.launch(context, "programs", "discover")
                    }
                    DiscoveryQuickLink.FAVOURITES -> {
                        AllFavouritesActivity.Companion.launch(context)
                    }
                    DiscoveryQuickLink.COMPLETED_PROGRAMS -> {
                        CompletedQuestActivity.Companion.launch(context, "programs", "discover")
                    }
                    DiscoveryQuickLink.OFFLINE_DOWNLOADS -> {
                        AllDownloadsActivity.Companion.launch(context)
                    }
                    DiscoveryQuickLink.RECORDINGS -> {
                        onRecordings()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Splits the channel's messages into those from other users and those from the
            // captured user. For example, a channel whose messages all come from the captured user
            // gives an empty first list, so the flag is false.
            8 -> {
                val onSent = capturedA as (String, String, Boolean) -> Unit
                val query = capturedB as MutableState<String>
                val user = capturedC as User
                val channel = input as Channel
                val list = ArrayList<Message>()
                for (message in channel.messages) {
                    if (message.user.id != user.id) {
                        list.add(message)
                    }
                }
                val list1 = ArrayList<Message>()
                for (message in channel.messages) {
                    if (message.user.id == user.id) {
                        list1.add(message)
                    }
                }
                // True only when both lists are non-empty, meaning the channel has messages from
                // both sides.
                val bothPresent = if (list.isNotEmpty() && list1.isNotEmpty()) true else noMatch
                // The source is reported as "search" when the query text is non-empty, and
                // "recent" otherwise.
                onSent(channel.cid, if (query.value.length > 0) "search" else "recent", bothPresent)
                return Unit
            }
            9 -> {
                // Deletes recent searches by type on the given connection. The captures are passed
                // in C, A, B order, matching the String-first constructor.
                return RecentSearchDao_Impl.deleteItemsByTypes2(
                    capturedC as String, capturedA as List<*>, capturedB as RecentSearchDao_Impl,
                    input as SQLiteConnection)
            }
            10 -> {
                // Deletes one recent search on the given connection, passing the String capture
                // first, then the DAO, then the entity type.
                return RecentSearchDao_Impl.deleteItemById(
                    capturedC as String, capturedA as RecentSearchDao_Impl,
                    capturedB as RecentSearchEntity.Type, input as SQLiteConnection)
            }
            11 -> {
                // Draws confetti into the given draw scope, using the density, the long-valued
                // state and the captured list.
                return drawConfetti(
                    capturedA as Density, capturedB as MutableLongState, capturedC as List<*>,
                    input as DrawScope)
            }
            12 -> {
                // Passes the two String captures and the search bar state to
                // `SearchBarDefaults.h`, with the semantics receiver last.
                return SearchBarDefaults.h(
                    capturedC as String, capturedA as SearchBarState, capturedB as String,
                    input as SemanticsPropertyReceiver)
            }
            // The event value itself is unused. With text present, this clears the query and
            // reports the now-empty value; only a press on an already empty query calls `onClose`.
            // So from a filled query, two presses are needed to close.
            13 -> {
                val query = capturedA as MutableState<String>
                val onQueryChange = capturedB as (String) -> Unit
                val onClose = capturedC as () -> Unit
                input as MoreOptionsEvent
                if (query.value.length > 0) {
                    query.value = ""
                    onQueryChange(query.value)
                } else {
                    onClose()
                }
                return Unit
            }
            // The keyboard action only searches when the query is non-empty. The keyboard is
            // hidden after the search, and the null-safe call skips this when no controller
            // exists.
            14 -> {
                val query = capturedA as MutableState<String>
                val onSearch = capturedB as () -> Unit
                val keyboard = capturedC as SoftwareKeyboardController?
                input as KeyboardActionScope
                if (query.value.length > 0) {
                    onSearch()
                    keyboard?.hide()
                }
                return Unit
            }
            // Filters are disabled only when the chosen sub-tab differs from the current one, so
            // picking the same tab keeps them. The tab is applied and a tracking event records
            // "sounds" or "meditations". Any other sub-tab throws.
            15 -> {
                val filterStateViewModel = capturedA as FilterStateViewModel
                val searchViewModel = capturedB as SearchViewModel2
                val uiState = capturedC as State<SearchUiState>
                val tab = input as SearchTab.SubTab
                if (uiState.value.subTab != tab) {
                    filterStateViewModel.disableAll()
                }
                // Only the tab is passed here; the other arguments are null, and the trailing flag
                // value is passed as given.
                SearchViewModel2.updateState(searchViewModel, null, null, null, tab, null, null, 119)
                val s2 = when (tab) {
                    SearchTab.SubTab.SOUNDS -> "sounds"
                    SearchTab.SubTab.MEDITATIONS -> "meditations"
                    else -> throw NoWhenBranchMatchedException()
                }
                searchViewModel.trackEvent(singletonListOf(Pair("type", s2)))
                return Unit
            }
            16 -> {
                // Hides the keyboard, then updates the filter flow atomically. If another writer
                // changes the value between the read and `compareAndSet`, the loop reads again and
                // rebuilds.
                val keyboardFocus = capturedA as KeyboardFocusController
                val filterStateViewModel = capturedB as FilterStateViewModel
                val uiState = capturedC as MutableState<Boolean>
                val meditation = input as SearchResult.Header.Filter.Meditation
                keyboardFocus.clearFocusAndHideKeyboard()
                val b = filterStateViewModel.filterStateFlow
                var o1: Any?
                var h1: SearchResult.Header.Filter?
                var i1: Map<*, *>
                do {
                    val value = b.value
                    o1 = value
                    val nqh1 = value as SearchFiltersState
                    val a1 = nqh1.header
                    // When the stored header has the same query as this meditation, the existing
                    // header and filters are kept. Otherwise the header becomes this meditation,
                    // with three unselected duration filters holding its counts for under 5, 5 to
                    // 20 and over 20 minutes.
                    val pair: Pair<SearchResult.Header.Filter?, Map<*, *>> =
                        if (a1?.query == meditation.query) {
                            val a2 = nqh1.header
                            val b1 = nqh1.filters
                            Pair(a2, b1)
                        } else {
                            val pairs = arrayOfNulls<Pair<MeditationFilterKey, FilterState>>(3)
                            val mqh1 = MeditationFilterKey.MIN_5
                            val count = meditation.min5
                            val pair1 = Pair("duration", "<5mins")
                            val ge = FilterState(false, count, pair1)
                            pairs[0] = Pair(mqh1, ge)
                            val mqh2 = MeditationFilterKey.MIN_5_20
                            val count1 = meditation.min5To20
                            val pair2 = Pair("duration", "5-20mins")
                            val ge1 = FilterState(false, count1, pair2)
                            pairs[1] = Pair(mqh2, ge1)
                            val mqh3 = MeditationFilterKey.MIN_OVER_20
                            val count2 = meditation.minOver20
                            val pair3 = Pair("duration", ">20mins")
                            val ge2 = FilterState(false, count2, pair3)
                            pairs[2] = Pair(mqh3, ge2)
                            val map = MapUtils.mapOf(pairs)
                            Pair(meditation, map)
                        }
                    h1 = pair.first
                    i1 = pair.second
                } while (!b.compareAndSet(o1, SearchFiltersState(h1, i1, i1)))
                // Set only after the update succeeds.
                uiState.value = true
                return Unit
            }
            17 -> {
                // Cases 17 to 23 pass their captures and the input straight to the helper and
                // return that helper's result unchanged.
                return c(
                    capturedA as MouseSelectionObserver, capturedB as SelectionAdjustment,
                    capturedC as Ref.BooleanRef, input as PointerInputChange)
            }
            18 -> {
                val density = capturedA as Density
                val onDismiss = capturedB as (Any?) -> Unit
                val onChange = capturedC as (Any?) -> Unit
                // Here the input value goes first and the density and two callbacks follow, unlike
                // the capture order used elsewhere.
                return SwipeToDismissBoxState.Companion.a(
                    input as SwipeToDismissBoxValue, density, onDismiss, onChange)
            }
            19 -> {
                return g(
                    capturedA as State<*>, capturedB as TextFieldSelectionManager,
                    capturedC as ContextMenuState, input as ContextMenuScope)
            }
            20 -> {
                return i(
                    capturedA as TextFieldSelectionManager, capturedB as at3,
                    capturedC as Context, input as TextContextMenuBuilderScope)
            }
            21 -> {
                return TextFieldSelectionState.k(
                    capturedA as Ref.LongRef, capturedB as TextFieldSelectionState,
                    capturedC as Ref.LongRef, input as Offset)
            }
            22 -> {
                return a(
                    capturedA as (() -> Unit), capturedB as TextFieldSelectionState,
                    capturedC as (() -> Unit), input as Offset)
            }
            23 -> {
                return d(
                    capturedA as TextFieldSelectionState, capturedB as at3,
                    capturedC as Context, input as TextContextMenuBuilderScope)
            }
            // Only the two page events are accepted; any other throws before either callback runs.
            // The page's id and global id are reported, then `onDone` runs.
            24 -> {
                val onPageSelected = capturedA as (Any?) -> Unit
                val page = capturedB as Page
                val onDone = capturedC as () -> Unit
                val event = input as PageEvent
                if (event != PageCardClicked && event != PageActionClicked) {
                    throw NoWhenBranchMatchedException()
                }
                val id = page.id
                val globalId = page.globalId
                onPageSelected(PageSelection(id, globalId))
                onDone()
                return Unit
            }
            // Resource recommendations open the meditation screen with a resource id parsed as a
            // Long. Lesson and quest recommendations post navigation events with ids parsed as
            // Int. A non-numeric id throws NumberFormatException from the parse.
            25 -> {
                val context = capturedA as Context
                val todayState = capturedB as TodayState
                val viewModel = capturedC as TodayViewModel
                val recommendation = input as EveRecommendation
                val isResource = recommendation is EveRecommendation.ResourceRecommendation
                if (isResource) {
                    // Opens the meditation screen with an empty Bundle and the tracking source
                    // from today's state; the remaining arguments are passed as given.
                    CoreServices.openMeditationScreen(
                        context,
                        java.lang.Long.parseLong((recommendation as EveRecommendation.ResourceRecommendation).resource.id),
                        null, false, Bundle(), null, todayState.tracking.source, 86)
                } else {
                    if (recommendation is EveRecommendation.LessonRecommendation) {
                        val lesson: EveLesson = (recommendation as EveRecommendation.LessonRecommendation).lesson
                        val parseInt = Integer.parseInt(lesson.id)
                        val position = lesson.position
                        val type = lesson.type
                        val parseInt1 = Integer.parseInt(lesson.questId)
                        viewModel.postUiEvent(NavigateToLessonAction(parseInt, position, parseInt1, type))
                    } else if (recommendation is EveRecommendation.QuestRecommendation) {
                        val parseInt = Integer.parseInt(
                            (recommendation as EveRecommendation.QuestRecommendation).quest.id)
                        viewModel.postUiEvent(MasterclassNavigationEvent(parseInt, null, false, false))
                    } else if (!isResource) {
                        throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }
            26 -> {
                // Passes the raw input through uncast, together with the callback, the object
                // reference and the mediator LiveData.
                return Transformations.a(
                    capturedA as (Any?) -> Unit, capturedB as Ref.ObjectRef<*>,
                    capturedC as MediatorLiveData<*>, input)
            }
            27 -> {
                // Passes the two Int? values and the Month to the Braze helper, with the user
                // last.
                return UserJavascriptInterfaceBase.j(
                    capturedA as Int?, capturedB as Month, capturedC as Int?,
                    input as BrazeUser)
            }
            28 -> {
                // Passes the String capture first, then the two Double? values, with the user
                // last.
                return UserJavascriptInterfaceBase.l(
                    capturedC as String, capturedA as Double?, capturedB as Double?,
                    input as BrazeUser)
            }
            else -> {
                // Used for every dispatch id outside 0 to 28. Each state subtype is forwarded to
                // its own optional callback, and a null callback simply ignores that state.
                val onLoading = capturedA as ((Any?) -> Unit)?
                val onSuccess = capturedB as ((Any?) -> Unit)?
                val onError = capturedC as ((Any?) -> Unit)?
                val painterState = input as PainterState
                if (painterState is LoadingState3) {
                    if (onLoading != null) {
                        onLoading(painterState)
                    }
                } else if (painterState is SuccessResult5) {
                    if (onSuccess != null) {
                        onSuccess(painterState)
                    }
                } else if (painterState is ErrorState8) {
                    if (onError != null) {
                        onError(painterState)
                    }
                } else if (painterState !is IdleState) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
        }
    }
}
