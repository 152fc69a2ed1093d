/*
 * Implements one function object whose behavior is chosen by a case number fixed at construction,
 * with a single captured value that each case casts to the type it needs. Calling invoke runs the
 * branch for that number on its argument. Cases 17 and 18 work as a pair for crash terminations.
 * Case 17 fills a TerminationDownloadTask from a cursor row and loads its attachments from the
 * database. Case 18 turns one attachment of that task into an upload request, using the token that
 * case 17 stored in the task's path.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.net.Uri
import androidx.media3.exoplayer.ExoPlayer
import io.getstream.chat.android.client.api2.model.response.QueryChannelsResponse
import io.getstream.chat.android.client.clientstate.UserState
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Single-argument function whose body is selected by [caseIndex]; [caseList] is the captured value.
 */
class DispatchLambda2 : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * Selects the branch of invoke; it is set only by a constructor and never changes afterwards.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The captured value; each branch casts it to the type it needs, so a wrong index-to-value
     * pairing fails with ClassCastException only when invoke runs.
     */
    @JvmField
    val caseList: Any?

    constructor(cursor: Cursor2, context: Context) : super(1) {
        // The context argument is not stored; only the cursor is captured, and case 17 reads from
        // it.
        caseIndex = 17
        caseList = cursor
    }

    constructor(uploader: CrashLogUploader, task: TerminationDownloadTask) : super(1) {
        // The uploader is not stored; case 18 needs only the task.
        caseIndex = 18
        caseList = task
    }

    constructor(captured: Any?, index: Int) : super(1) {
        caseIndex = index
        caseList = captured
    }

    /**
     * The result depends on the branch: some return Unit, and others return a list, a Boolean, a
     * context, a disposable or a Pair.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                (caseList as TapCallback).invoke()
                Unit
            }

            1 -> {
                // Each channel is converted through the captured mapper, and the resulting list is
                // returned in the response's order.
                val response = p1 as QueryChannelsResponse
                val mapper = caseList as ChannelQueryMapper
                response.channels.map { ChannelQueryMapper.toChannel(mapper, it) }
            }

            2 -> {
                (caseList as ToggleListener).onToggled()
                Unit
            }

            3 -> {
                // The selected value is written even when it is null, which clears the selection,
                // but the listener is called only for a non-null option.
                val option = p1 as SelectedOption?
                val selection = caseList as OptionSelection
                selection.selected.value = option
                if (option != null) {
                    selection.listener.onSelected(option)
                }
                Unit
            }

            // Tests whether p1 is in the captured collection and returns that Boolean.
            4 -> (caseList as Collection<*>).contains(p1)

            5 -> {
                (caseList as Function0<*>).invoke()
                Unit
            }

            6 -> {
                val result = p1 as AcceptanceResult
                // The pending result is cleared only on acceptance, but the callback receives
                // every result whatever its status.
                if (result.status == AcceptanceStatus.accepted) {
                    AcceptanceStore.pendingResult = null
                }
                (caseList as AcceptanceCallback).invoke(result)
                Unit
            }

            7 -> {
                val views = p1 as ArrayList<*>
                // Appends into the collector's own list and returns that same list object, not a
                // copy.
                val collected = (caseList as ViewCollector).views
                collected.addAll(views)
                collected
            }

            // Compares by reference, so an equal but distinct object gives false.
            8 -> p1 === caseList

            9 -> {
                val listener = p1 as ChatListener
                val registry = caseList as ListenerRegistry
                ListenerSupport.subscribe(registry.listeners, listener)
            }

            10 -> {
                val parentJob = p1 as cha
                // With CoroutineContext.plus, a right-hand element replaces one with the same key,
                // so a dispatcher in the captured context overrides the background dispatcher.
                kcj(parentJob).plus(CoroutineDispatchers.background).plus(caseList as CoroutineContext)
            }

            11 -> {
                val bridge = caseList as NudgeBridge
                NudgeBridge.tracker.track(NudgeEvents.bypassThrottlesToggled)
                // The script is evaluated with a null second argument, after the toggle has been
                // tracked.
                bridge.scriptRunner.evaluate("globalThis.nudgeActions.toggleBypassCustomThrottles()", null)
                Unit
            }

            12 -> {
                val builder = p1 as StateBuilder2
                // Sets up a two-state machine: IdleState handles only ActivateEvent, while
                // ActiveState handles RefreshEvent, DeactivateEvent and TimeoutEvent, each with a
                // StateTransition indexed 0 to 3 over the same handler.
                builder.initialState = IdleState
                val handler = caseList as MultiRoleHandler
                val stateFunctions = builder.stateFunctions

                // LinkedHashMap keeps insertion order for the event handlers of each state.
                val idleHandlers = LinkedHashMap<KClass<*>, Function2<*, *, *>>()
                idleHandlers.put(ActivateEvent::class, StateTransition(handler, 0))
                stateFunctions.put(IdleState::class, idleHandlers)

                val activeHandlers = LinkedHashMap<KClass<*>, Function2<*, *, *>>()
                activeHandlers.put(RefreshEvent::class, StateTransition(handler, 1))
                activeHandlers.put(DeactivateEvent::class, StateTransition(handler, 2))
                activeHandlers.put(TimeoutEvent::class, StateTransition(handler, 3))
                stateFunctions.put(ActiveState::class, activeHandlers)
                Unit
            }

            13 -> {
                (caseList as MultiRoleHandler).stopTyping(p1 as String)
                Unit
            }

            14 -> {
                val builder = p1 as StateBuilder2
                val service = caseList as UserStateService
                // Index 0 becomes the default handler for events that no state lists, while index
                // 1 is used for UnsetUserEvent while NotSet.
                builder.defaultHandler = UserStateHandler(service, 0)
                builder.initialState = UserState.NotSet
                val stateFunctions = builder.stateFunctions

                val notSetHandlers = LinkedHashMap<KClass<*>, Function2<*, *, *>>()
                notSetHandlers.put(SetUserEvent::class, UserStateTransitions.notSetOnUser)
                notSetHandlers.put(SetAnonymousUserEvent::class, UserStateTransitions.notSetOnAnonymous)
                notSetHandlers.put(UnsetUserEvent::class, UserStateHandler(service, 1))
                stateFunctions.put(UserState.NotSet::class, notSetHandlers)

                val userSetHandlers = LinkedHashMap<KClass<*>, Function2<*, *, *>>()
                userSetHandlers.put(UserUpdatedEvent::class, UserStateTransitions.userSetOnUpdate)
                userSetHandlers.put(UnsetUserEvent::class, UserStateTransitions.userSetOnUnset)
                stateFunctions.put(UserState.UserSet::class, userSetHandlers)

                val anonymousHandlers = LinkedHashMap<KClass<*>, Function2<*, *, *>>()
                anonymousHandlers.put(UserUpdatedEvent::class, UserStateTransitions.anonymousOnUpdate)
                anonymousHandlers.put(UnsetUserEvent::class, UserStateTransitions.anonymousOnUnset)
                stateFunctions.put(UserState.AnonymousUserSet::class, anonymousHandlers)
                Unit
            }

            // Ignores p1; each call wraps the captured player in a new disposable.
            15 -> ExoPlayerDisposable(caseList as ExoPlayer, 0)

            16 -> {
                val builder = p1 as StringBuilder
                val extra = (caseList as StackTraceDetails).extraInfo
                // A null extraInfo adds nothing, not even the newline.
                if (extra != null) {
                    builder.append(extra).append("\n")
                }
                Unit
            }

            17 -> {
                val task = p1 as TerminationDownloadTask
                val stateCursor = caseList as Cursor2
                // The getColumnIndexOrThrow calls run outside the try below, so a missing column
                // throws out of invoke before any attachment is read.
                task.terminationState = stateCursor.getInt(stateCursor.cursor.getColumnIndexOrThrow("termination_state"))
                // The token column is stored in path; case 18 later uses it as the token for the
                // upload endpoint.
                task.path = stateCursor.getString(stateCursor.cursor.getColumnIndexOrThrow("temporary_server_token"))
                val state = stateCursor.getString(stateCursor.cursor.getColumnIndexOrThrow("state"))
                task.stateUri = if (state != null) Uri.parse(state) else null
                // Attachment rows are matched on the task id turned into a string.
                val reportId = task.id.toString()
                val database = DatabaseManager.getInstance().openDatabase()
                val attachments = ArrayList<Attachment2>()
                var cursor: Cursor? = null
                try {
                    // The read runs inside a transaction that endTransaction in finally always
                    // closes; it is marked successful only if every row was read.
                    database.beginTransaction()
                    cursor = database.query(
                        "attachments",
                        AttachmentColumns.projection,
                        "report_id=?",
                        arrayOf(reportId),
                        null,
                        null
                    )
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            val attachment = Attachment2()
                            attachment.id = cursor.getInt(cursor.getColumnIndex("_id"))
                            attachment.name = cursor.getString(cursor.getColumnIndex("name"))
                            // valueOf throws on an unknown name, and the catch below stops the
                            // loop, so only the rows read before that point are kept.
                            attachment.state = AttachmentState.valueOf(
                                cursor.getString(cursor.getColumnIndex("attachment_state"))
                            )
                            attachment.duration = cursor.getString(cursor.getColumnIndex("duration"))
                            attachment.url = cursor.getString(cursor.getColumnIndex("url"))
                            attachment.localPath = cursor.getString(cursor.getColumnIndex("local_path"))
                            // The two flags differ for negative values: -1 makes videoEncoded true
                            // but encrypted false.
                            attachment.videoEncoded = cursor.getInt(cursor.getColumnIndex("video_encoded")) != 0
                            attachment.type = AttachmentType.valueOf(cursor.getString(cursor.getColumnIndex("type")))
                            attachment.encrypted = cursor.getInt(cursor.getColumnIndex("encrypted")) > 0
                            attachments.add(attachment)
                        } while (cursor.moveToNext())
                    }
                    database.setTransactionSuccessful()
                } catch (e: Exception) {
                    // Failures are logged and reported but not rethrown; the task still gets the
                    // attachments read so far, possibly none.
                    LogUtils.error("AttachmentsDbHelper", "Error while retrieving attachments: " + e.message, e)
                    ErrorReporter.report(0, "Error while retrieving attachments: " + e.message, e)
                } finally {
                    cursor?.close()
                    database.endTransaction()
                    synchronized(database) {}
                }
                task.attachmentHolder.setAttachments(attachments)
                Unit
            }

            18 -> {
                val attachment = p1 as Attachment2
                val termination = caseList as TerminationDownloadTask
                var request: Any? = null
                // Without a token no request is built, and the Pair carries null as its second
                // element.
                val token = termination.path
                if (token != null) {
                    val endpoint = StringUtils3.replacePlaceholder(
                        ":crash_token",
                        "/crashes/:crash_token/attachments",
                        token
                    )
                    val builder = RequestBuilder3()
                    builder.tag = endpoint
                    builder.method = "POST"
                    // multipart request
                    builder.sequence = 2
                    AppUtils4.applyStreamConfig(builder, termination.handle)
                    val type = attachment.type
                    // Each multipart field is added only when its source value exists; duration is
                    // sent only for AUDIO attachments.
                    if (type != null) {
                        builder.addParam(ElementReader2("metadata[file_type]", type))
                    }
                    val duration = attachment.duration
                    if (duration != null && attachment.type == AttachmentType.AUDIO) {
                        StringUtils3.addMultipartParam("metadata[duration]", duration, builder)
                    }
                    val name = attachment.name
                    val localPath = attachment.localPath
                    // The file body is attached only when both the name and the local path are
                    // present; otherwise the request has no file part.
                    if (name != null && localPath != null) {
                        builder.body = AppVersionInfo("file", name, localPath, attachment.mimeType())
                    }
                    request = builder.build()
                }
                // Returns the attachment along with its request so that callers can match each
                // result to its source.
                Pair(attachment, request)
            }

            19 -> {
                val input = p1 as InputStream
                // use closes the output file even if copying fails; the input stream is not closed
                // here.
                FileOutputStream(caseList as File).use { output ->
                    input.copyTo(output)
                }
                Unit
            }

            20 -> {
                val event = p1 as ReplayEvent?
                val controller = caseList as SessionReplayController
                // The work is posted to the ordered executor rather than run on the calling
                // thread; the runnable gets the controller, false and the possibly null event.
                controller.orderedExecutor.execute(
                    "SR-ordered-exec",
                    SwitchTaskRunnable(23, controller, false, event)
                )
                Unit
            }

            21 -> {
                val analytics = p1 as SessionAnalytics
                val errors = analytics.errors
                val flags = caseList as ReplayFeatureFlags
                // codes of the features that are turned off
                errors.addAll(buildSet {
                    // Each disabled flag adds its own code; for example, enabled=false and
                    // showLinks=false add "501" and "542". Being a set, it never holds the same
                    // code twice.
                    if (!flags.enabled) {
                        add("501")
                    }
                    if (!flags.showWelcome) {
                        add("511")
                    }
                    if (!flags.showReplies) {
                        add("512")
                    }
                    if (!flags.showTypingIndicators) {
                        add("521")
                    }
                    if (!flags.showReadReceipts) {
                        add("522")
                    }
                    if (!flags.showAttachments) {
                        add("531")
                    }
                    if (!flags.showReactions) {
                        add("532")
                    }
                    if (!flags.showMentions) {
                        add("541")
                    }
                    if (!flags.showLinks) {
                        add("542")
                    }
                    if (!flags.showThreads) {
                        add("543")
                    }
                })
                Unit
            }

            22 -> {
                (p1 as SessionAnalytics).errors.add((caseList as com.instabug.library.sessionreplay.monitoring.s).h)
                Unit
            }

            else -> {
                // Only the four listed log types increase a counter; any other type leaves the
                // analytics unchanged.
                val analytics = p1 as SessionAnalytics
                when ((caseList as ReplayLog).logType()) {
                    "NETWORK_LOG" -> analytics.networkLogCount += 1L
                    "SCREENSHOT" -> analytics.screenshotCount += 1L
                    "USER_STEP" -> analytics.userStepCount += 1L
                    "IBG_LOG" -> analytics.logCount += 1L
                }
                Unit
            }
        }
    }
}
