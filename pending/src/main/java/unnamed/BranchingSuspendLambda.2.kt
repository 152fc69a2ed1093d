/*
 * Runs one of seventeen bodies, chosen by the integer branch, inside a single SuspendLambda that
 * takes two arguments. The bodies load fonts, post and reschedule a reminder notification, keep
 * pager and tab state in sync, filter and sort downloaded media, remove an event file, look up a
 * cached chat message, wire flows into mediators and fetch remote config. create copies the
 * captured fields into a fresh instance with the same branch, and invoke runs that copy, so one
 * instance can be invoked again. The four fields hold different types in each branch and are cast
 * where they are used, so a caller must pass the types the chosen branch expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.amplitude.android.sessionreplay.config.ConfigManager
import com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel.BitmovinPlayerViewModel
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.reminders.QuestReminder
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.meditation.offline.domain.model.DownloadTab
import com.obdavex.mva.meditation.offline.domain.model.DownloadTabType
import com.obdavex.mva.meditation.offline.domain.model.SortType
import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia
import com.obdavex.mva.programs.domain.model.ProgramsTab
import com.obdavex.mva.ui.home.HomeActivity
import io.getstream.chat.android.models.User
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Suspend block shared by several call sites; [branch] selects which body runs.
 * Branches 4, 5 and 7 receive their [receiver] as the lambda argument.
 */
class BranchingSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the body in both create and invokeSuspend; any value outside 0 to 15 becomes 16 in
     * create, and 16 runs the else body.
     */
    val branch: Int
    /**
     * Mutable because create assigns it after construction for branches 4, 5 and 7, where it takes
     * the first lambda argument instead of a captured value.
     */
    var receiver: Any?
    val argument: Any?
    val callback: Any?
    val state: Any?

    constructor(
        receiver: Any?,
        argument: Any?,
        callback: Any?,
        state: MutableState<*>?,
        continuation: Continuation<Any?>?,
        branch: Int,
    ) : super(2, continuation) {
        this.branch = branch
        this.receiver = receiver
        this.argument = argument
        this.callback = callback
        this.state = state
    }

    /**
     * Same as the first constructor except for the parameter order of state and callback, and
     * state is untyped; create uses this form for every branch except 4, 5 and 7.
     */
    constructor(
        receiver: Any?,
        argument: Any?,
        state: Any?,
        callback: Any?,
        continuation: Continuation<Any?>?,
        branch: Int,
    ) : super(2, continuation) {
        this.branch = branch
        this.receiver = receiver
        this.argument = argument
        this.state = state
        this.callback = callback
    }

    /**
     * Leaves receiver null; create uses this form for branches 4, 5 and 7 and then sets receiver
     * to the lambda's first argument.
     */
    constructor(
        argument: Any?,
        state: Any?,
        callback: Any?,
        continuation: Continuation<Any?>?,
        branch: Int,
    ) : super(2, continuation) {
        this.branch = branch
        this.receiver = null
        this.argument = argument
        this.state = state
        this.callback = callback
    }

    /**
     * Builds a new instance carrying the same captured values and the new completion, so each run
     * has its own continuation; value is ignored except in branches 4, 5 and 7.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (branch) {
            15 -> BranchingSuspendLambda(receiver, argument, state, callback, continuation, 15)
            14 -> BranchingSuspendLambda(receiver, argument, state, callback, continuation, 14)
            13 -> BranchingSuspendLambda(receiver, argument, state, callback, continuation, 13)
            12 -> BranchingSuspendLambda(receiver, argument, state, callback, continuation, 12)
            11 -> BranchingSuspendLambda(receiver, argument, state, callback, continuation, 11)
            10 -> BranchingSuspendLambda(receiver, argument, state, callback, continuation, 10)
            9 -> BranchingSuspendLambda(receiver, argument, state, callback, continuation, 9)
            8 -> BranchingSuspendLambda(receiver, argument, state, callback, continuation, 8)
            7 -> BranchingSuspendLambda(argument, state, callback, continuation, 7).also { it.receiver = value }
            6 -> BranchingSuspendLambda(receiver, argument, state, callback, continuation, 6)
            5 -> BranchingSuspendLambda(argument, state, callback, continuation, 5).also { it.receiver = value }
            4 -> BranchingSuspendLambda(argument, state, callback, continuation, 4).also { it.receiver = value }
            3 -> BranchingSuspendLambda(receiver, argument, state, callback, continuation, 3)
            2 -> BranchingSuspendLambda(receiver, argument, state, callback, continuation, 2)
            1 -> BranchingSuspendLambda(receiver, argument, state, callback, continuation, 1)
            0 -> BranchingSuspendLambda(receiver, argument, state, callback, continuation, 0)
            else -> BranchingSuspendLambda(receiver, argument, state, callback, continuation, 16)
        } as Continuation<Unit>
    }

    /**
     * Calls create with the first argument and the continuation, then starts the copy with a Unit
     * result; invokeSuspend never reads that result in any branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as BranchingSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (branch) {
            // Gives each font in the composition a Typeface loaded from the app's assets, with the
            // style inferred from the font's style string.
            15 -> {
                (receiver as FontComposition).let { composition ->
                    for (font in composition.fonts.values as Collection<FontEntry>) {
                        val context = argument as Context
                        // The asset path is built from three captured strings: state, the font's
                        // fileName and callback.
                        val path = AssetPaths.build(
                            state as String,
                            font.fileName,
                            callback as String
                        )
                        try {
                            var createFromAsset = Typeface.createFromAsset(context.assets, path)
                            val style = font.style
                            // Both checks are case-sensitive, so "bold" in lowercase does not
                            // count as bold.
                            val italic = style.contains("Italic", false)
                            val bold = style.contains("Bold", false)
                            // Worked values: "Bold Italic" gives 3, "Italic" gives 2, "Bold" gives
                            // 1 and "Regular" gives 0; the result is used as the Typeface style
                            // despite its name.
                            val letterSpacing = if (italic && bold) 3 else italic.let { if (it) 2 else bold.let { if (it) 1 else 0 } }
                            // The typeface is re-created only when the loaded one's style differs,
                            // which avoids creating a new object for fonts already in the right
                            // style.
                            if (createFromAsset.style != letterSpacing) {
                                createFromAsset = Typeface.create(createFromAsset, letterSpacing)
                            }
                            font.typeface = createFromAsset
                        } catch (e: Exception) {
                            // A failure for one font is caught here, so the loop goes on with the
                            // remaining fonts, and that font keeps whatever typeface it had.
                            ErrorLog.report()
                        }
                    }
                }
                return Unit
            }

            // Posts a reminder notification that opens the home screen on the program discover
            // tab, then schedules the same reminder again for its next date.
            14 -> {
                (receiver as Context).let { context ->
                    val hint = context.getString(com.obdavex.mva.core.R.string.questReminderNotificationTitle)
                    // The channel is created on every run before notifying, and its id must match
                    // the one given to the builder below.
                    val channel = NotificationChannel(
                        "Reminder Channel",
                        context.getString(com.obdavex.mva.core.R.string.reminder_notification_title),
                        4
                    )
                    (context.getSystemService("notification") as NotificationManager).createNotificationChannel(channel)
                    // state holds the notification text as a String and an optional quest id as an
                    // Int.
                    val section = state as Pair<*, *>
                    val firstSection = section.first as String
                    (section.second as Int?).let { questId ->
                        val time = (callback as QuestReminder).date.time
                        val builder = NotificationCompat.Builder(context, "Reminder Channel")
                            .setSmallIcon(2131232071)
                            .setContentTitle(hint)
                            .setContentText(firstSection)
                            .setStyle(NotificationCompat.BigTextStyle().bigText(firstSection))
                            .setPriority(1)
                            .setCategory("reminder")
                        val intent = Intent(
                            context,
                            HomeActivity::class.java
                        )
                        val extras = Bundle()
                        extras.putSerializable("TAB", MVTopLevelRoute.Program)
                        extras.putString("SUB_TAB", ProgramsTab.DISCOVER.tag)
                        intent.putExtras(extras)
                        // The quest id is added only when it is present and positive, so null,
                        // zero or negative ids open the tab without a quest.
                        if (questId != null && questId > 0) {
                            intent.putExtra("QUEST_ID", questId.toInt())
                        }
                        // Request code 0 is the same for every reminder, so each new PendingIntent
                        // targets the same slot.
                        val contentIntent = PendingIntent.getActivity(
                            context,
                            0,
                            intent,
                            201326592
                        )
                        val notificationBuilder = builder.setContentIntent(contentIntent)
                            .setAutoCancel(true)
                            .setShowWhen(true)
                            .setWhen(time)
                        // The fixed id means a new reminder replaces any earlier one still shown,
                        // instead of stacking.
                        NotificationManagerCompat.from(context).notify(2222, notificationBuilder.build())
                    }
                    // Rescheduling happens after the notification is posted, using a copy of the
                    // reminder with only its date advanced.
                    val applicationContext = context.applicationContext
                    val reminder = callback as QuestReminder
                    ReminderScheduler.schedule(
                        applicationContext,
                        reminder.copy(
                            date = ReminderScheduler.nextDate(reminder.date)
                        ),
                    )
                }
                return Unit
            }

            // Maps the pager's current page to a tab label, stores it in state and passes it to
            // callback.
            13 -> {
                val tab = (receiver as ProgramTabsState).tabs.getOrNull((argument as PagerState).currentPage) as InitialTab?
                val label = when (tab) {
                    // A page index past the end of the tabs list yields null, which falls back to
                    // "overview", the same label as the first tab.
                    null -> "overview"
                    InitialTab.OVERVIEW -> "overview"
                    InitialTab.LESSONS -> "lessons"
                    InitialTab.LIVE_CALLS -> "live calls"
                    InitialTab.RESOURCES -> "resources"
                    InitialTab.STORIES -> "stories"
                }
                (state as MutableState<Any?>).value = label
                (callback as (Any?) -> Unit).invoke(label)
                return Unit
            }

            // Resets the int state to 0 and the flag to false, then sets callback to true only if
            // the first section's type is "video" in any case; a null or empty list leaves
            // callback unchanged.
            12 -> {
                (argument as MutableIntState).intValue = 0
                (state as MutableState<Any?>).value = false
                (receiver as List<*>?)?.let { list ->
                    list.getOrNull(0) as Section?
                }?.let { section ->
                    if (section.type.equals("video", ignoreCase = true)) {
                        (callback as MutableState<Any?>).value = true
                    }
                }
                return Unit
            }

            // Launches ActionTask in the given scope and returns at once without waiting for it.
            11 -> {
                (receiver as CoroutineScope).launch(
                    block = ActionTask(
                        argument as String,
                        callback as ActionHandler,
                        state as MutableState<*>,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }

            10 -> {
                // An empty string skips the whole block, so nothing is loaded, played or reported
                // back.
                if ((receiver as CharSequence).length > 0) {
                    (argument as BitmovinPlayerViewModel).loadMedia(
                        (state as OVMedia).id.toString(),
                        receiver as String,
                        null,
                        false,
                        isOffline = true
                    )
                    (argument as BitmovinPlayerViewModel).playPauseVideo(true)
                    (callback as () -> Unit).invoke()
                }
                return Unit
            }

            9 -> {
                // Removes the stored event file named by key, after a debug line that gives the
                // key's third dash-separated part (for "a-b-c-d", "c"; null when there are fewer
                // than three parts) and the sizes of the dropped and retry lists.
                val key = argument as String
                (receiver as EventFileHandler).let { handler ->
                    handler.logger?.debug(
                        "--> remove file: " + key.split("-").getOrNull(2) +
                            ", dropped events: " + (state as List<*>).size + ", retry events: " + (callback as List<*>).size
                    )
                    // Removal runs even when logger is null, since only the log call is skipped.
                    handler.storage.removeFile(key)
                }
                return Unit
            }

            // Launches SelectionCallbackTask in the given scope and returns without waiting.
            8 -> {
                (receiver as CoroutineScope).launch(
                    block = SelectionCallbackTask(
                        argument as (Any?) -> Any?,
                        state as () -> Any?,
                        callback as ArrayList<*>,
                        null,
                        19
                    ) as suspend CoroutineScope.() -> Unit
                )
                return Unit
            }

            // Returns a result object instead of Unit. When the message origin id is present and
            // the connection is down, the cached channel is searched for the message id: a hit
            // gives SuccessResult and a miss gives FailureResult with a not-found error. When the
            // id is null or the connection is up, the result is FailureResult carrying the
            // incoming error.
            7 -> {
                return (state as MessageLookup).let { lookup ->
                    (receiver as ChatError).let { error ->
                        (argument as String?)?.takeIf { !(lookup.connectionState as ConnectionState).isConnected() }?.let { messageOriginCid ->
                            CidParser.parse(messageOriginCid).let { pair ->
                                lookup.channelCache.channel(pair.first as String, pair.second as String)
                                    .message(callback as String)
                                    ?.let { localMessage ->
                                        SuccessResult(localMessage)
                                    } ?: FailureResult(
                                    GenericChatError("Local message was not found.")
                                )
                            }
                        } ?: FailureResult(error)
                    }
                }
            }

            // Scrolls the pager to the selected tab's index. A selection missing from the list
            // gives -1, which is treated as page 0; for example, with the current page at 2 it
            // scrolls to 0. No scroll is launched when the target already equals the current page.
            6 -> {
                (state as PagerState).let { pagerState ->
                    (receiver as List<Any?>).indexOf((argument as TabSelection).selected).let { idx ->
                        if ((if (idx >= 0) idx else 0) != pagerState.currentPage) {
                            (callback as CoroutineScope).launch(
                                block = PageScrollTask(
                                    pagerState,
                                    (if (idx >= 0) idx else 0),
                                    null,
                                    1
                                ) as suspend CoroutineScope.() -> Unit
                            )
                        }
                    }
                }
                return Unit
            }

            // Passes the result of handle straight back as this lambda's result.
            5 -> return (receiver as UserMessageHandler).handle(
                argument as User,
                state as String,
                callback as List<*>
            )

            // Registers four flow sources only while the given scope is still active, so nothing
            // is attached after cancellation.
            4 -> {
                (callback as ObservationScope).let { scope ->
                    (state as MediatorHolder).let { holder ->
                        holder.secondMediator.let { secondMediator ->
                            holder.firstMediator.let { firstMediator ->
                                (receiver as FlowSources).let { sources ->
                                    if ((argument as CoroutineScope).isActive) {
                                        // firstMediator gets two sources, stateFlow and the
                                        // parent's flow; MediatorUpdate numbers 1 to 4 tell the
                                        // four sources apart.
                                        FlowLiveData.addSource(
                                            firstMediator,
                                            scope,
                                            sources.stateFlow,
                                            SourceObserver(MediatorUpdate(holder, 1), 1),
                                        )
                                        FlowLiveData.addSource(
                                            firstMediator,
                                            scope,
                                            holder.parent.flow,
                                            SourceObserver(MediatorUpdate(holder, 2), 1),
                                        )
                                        // secondMediator gets two sources, firstFlow and
                                        // secondFlow, tagged 3 and 4.
                                        FlowLiveData.addSource(
                                            secondMediator,
                                            scope,
                                            sources.firstFlow,
                                            SourceObserver(MediatorUpdate(holder, 3), 1),
                                        )
                                        FlowLiveData.addSource(
                                            secondMediator,
                                            scope,
                                            sources.secondFlow,
                                            SourceObserver(MediatorUpdate(holder, 4), 1),
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }

            // Tracks a page change event only when the pager's page differs from the stored one,
            // then stores it, so repeated runs on the same page send one event.
            3 -> {
                (receiver as PagerState).currentPage.let { page ->
                    if (page != (argument as MutableIntState).intValue) {
                        (state as AnalyticsTracker).track(
                            (callback as AnalyticsScreen).name,
                            PageChangedEvent(page),
                            EventProperties()
                        )
                        (argument as MutableIntState).intValue = page
                    }
                }
                return Unit
            }

            // Installs a new PagerPageHandler on the source, replacing any handler set earlier.
            2 -> {
                (receiver as PagerEventSource).let { source ->
                    source.handler = PagerPageHandler(
                        argument as CoroutineScope,
                        state as PagerState,
                        callback as MutableIntState,
                        4
                    )
                }
                return Unit
            }

            // Publishes the downloaded media for the tab at the pager's current page; the page
            // must be a valid index into the tab list.
            1 -> {
                val downloadedVideos = callback as MutableState<Any?>
                var media: Iterable<*> = (state as MutableState<*>).value as List<*>
                ((receiver as List<*>)[(argument as PagerState).currentPage] as DownloadTab).let { tab ->
                    when (tab.type) {
                        DownloadTabType.LESSONS -> {
                            // For example, on a LESSONS tab a list with 3 lessons and 2
                            // meditations becomes the 3 lessons.
                            media = media.filter { mediaData -> (mediaData as DownloadedMedia).downloadType == DownloadTabType.LESSONS }
                        }

                        DownloadTabType.MEDITATIONS -> {
                            media = media.filter { mediaData -> (mediaData as DownloadedMedia).downloadType == DownloadTabType.MEDITATIONS }
                        }

                        // ALL leaves the list unfiltered, so all downloaded media is published.
                        DownloadTabType.ALL -> {}
                    }
                    downloadedVideos.value = media
                }
                return Unit
            }

            // Sorting is skipped while the state flag is true, leaving callback's current value as
            // it is.
            0 -> {
                if (!((state as MutableState<*>).value as Boolean)) {
                    (callback as MutableState<Any?>).value = DownloadSorter.sort(
                        (receiver as DownloadsState).media,
                        argument as SortType
                    )
                }
                return Unit
            }

            else -> {
                (receiver as ConfigManager).let { manager ->
                    try {
                        // Fetches remote config using the manager's api key and storage, with the
                        // app package name and the state string.
                        val config = manager.remoteConfigServer.fetch(
                            manager.apiKey,
                            (argument as Context).packageName,
                            state as String,
                            manager.storage
                        )
                        // A null config returns early through the inner return, so logConfig below
                        // does not run on this path.
                        if (config == null) {
                            manager.sessionReplayLogger.f {
                                "Failed to fetch remote config, continuing with local configuration"
                            }
                            return Unit
                        }
                        manager.sessionReplayLogger.e { "Successfully fetched remote config" }
                        // Marks the configuration as remote before merging it, and passes callback
                        // to the update.
                        manager.configSource = "remote"
                        manager.updateConfigWithRemoteConfig(
                            config,
                            callback as (Any, Any) -> Unit
                        )
                    } catch (e: Exception) {
                        // Any exception from the fetch or the update is logged and swallowed, and
                        // execution continues to logConfig.
                        manager.sessionReplayLogger.a(e) { "Error fetching remote config" }
                    }
                    // Runs after a successful update or a caught exception, but not after the
                    // null-config return.
                    manager.logConfig()
                }
                return Unit
            }
        }
    }
}
