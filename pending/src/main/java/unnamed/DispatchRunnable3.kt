/*
 * Runs one of many small tasks chosen by an integer opcode fixed at construction, casting the
 * untyped target and arg to whatever that branch expects. The three constructors differ only in
 * argument order; the third always yields opcode 26. Related branches work together through shared
 * objects: 18 and 19 move a WebSocketConnection's address cursor and transports, 25 and 24 chain
 * through new instances to schedule hedged slots on a SlotCoordinator, and 17, 20 and 27 pass
 * future or continuation results on. Any opcode without its own case falls into the survey-display
 * branch.
 */
package unnamed

import com.instabug.survey.announcements.ui.activity.AnnouncementActivity
import com.instabug.survey.ui.SurveyActivity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import java.io.File
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.net.SocketAddress
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException

/**
 * Every creator must pair an opcode with a target and arg of the types its branch casts to, or
 * run() fails with a ClassCastException.
 */
class DispatchRunnable3 : Runnable {
    val opcode: Int
    val target: Any?
    val arg: Any?

    constructor(opcode: Int, arg: Any?, ignored: Boolean, target: Any?) {
        this.opcode = opcode
        this.arg = arg
        this.target = target
    }

    constructor(target: Any?, arg: Any?, opcode: Int) {
        this.opcode = opcode
        this.target = target
        this.arg = arg
    }

    /**
     * Opcode 26 runs the wrapped Runnable and then notifies the observer.
     */
    constructor(target: Runnable, observer: CompletionObserver) {
        opcode = 26
        this.target = target
        arg = observer
    }

    override fun run() {
        when (opcode) {

            // Passes the dispatcher in arg and Unit to the callback held in target.
            23 -> (target as ContinuationCallback2).onResult(arg as Dispatcher2, Unit)

            18 -> {
                val webSocketConnection = target as WebSocketConnection
                // The address the cursor points at is read before the groups are replaced, so it
                // can be looked for in the new list.
                val staleAddress =
                        webSocketConnection.addressCursor.run {
                            groups[groupIndex].addresses[addressIndex]
                        } as SocketAddress
                webSocketConnection.addressCursor.apply {
                    groups = arg as List<Group2>
                    // The cursor takes the new groups and is reset before the search below moves
                    // it.
                    reset()
                }
                webSocketConnection.addresses = arg as List<Group2>
                // Only a READY or CONNECTING connection can yield a transport to close; in every
                // other state nothing is saved.
                val savedTransport =
                        if (webSocketConnection.state.value == ConnectionState3.READY ||
                                        webSocketConnection.state.value ==
                                                ConnectionState3.CONNECTING
                        ) {
                            // 旧地址仍在新的地址列表中时，只移动游标
                            webSocketConnection.addressCursor.apply {
                                for (index in groups.indices) {
                                    val newAddressIndex = groups[index].addresses.indexOf(staleAddress)
                                    if (newAddressIndex != -1) {
                                        groupIndex = index
                                        addressIndex = newAddressIndex
                                        // This return leaves run() itself, so when the current
                                        // address is still in the new list the transport is kept
                                        // and only the cursor moves. For example, finding it at
                                        // index 1 of group 2 sets groupIndex 2 and addressIndex 1.
                                        return
                                    }
                                }
                            }
                            if (webSocketConnection.state.value == ConnectionState3.READY) {
                                // A READY transport is detached and becomes savedTransport, to be
                                // closed later; the connection drops to IDLE with the cursor
                                // reset.
                                webSocketConnection.transport.also {
                                    webSocketConnection.transport = null
                                    webSocketConnection.addressCursor.reset()
                                    WebSocketConnection.enterIdle(webSocketConnection, ConnectionState3.IDLE)
                                }
                            } else {
                                // A CONNECTING attempt is failed at once and a new transport is
                                // started on the new list; the branch yields null, so no delayed
                                // close is scheduled.
                                webSocketConnection.pendingTransport.fail(
                                        Status2
                                                .UNAVAILABLE
                                                .withDescription(
                                                        "InternalSubchannel closed pending transport due to address change"
                                                )
                                )
                                webSocketConnection.pendingTransport = null
                                webSocketConnection.addressCursor.reset()
                                WebSocketConnection.startNewTransport(webSocketConnection)
                                null
                            }
                        } else {
                            null
                        }

                if (savedTransport != null) {
                    // Only one transport may wait in closingTransport, so one that is already
                    // waiting is failed now and its timer cancelled before the new one takes its
                    // place.
                    if (webSocketConnection.reconnectTask != null) {
                        webSocketConnection.closingTransport.fail(
                                Status2
                                        .UNAVAILABLE
                                        .withDescription(
                                                "InternalSubchannel closed transport early due to address change"
                                        )
                        )
                        webSocketConnection.reconnectTask!!.cancel()
                        webSocketConnection.reconnectTask = null
                        webSocketConnection.closingTransport = null
                    }
                    webSocketConnection.closingTransport = savedTransport
                    // The detached transport gets a five-second delay on the connection's
                    // executor; keeping the handle in reconnectTask lets a later address change
                    // cancel it.
                    webSocketConnection.reconnectTask =
                            webSocketConnection.timer.schedule(
                                    DispatchRunnable10(
                                            this,
                                            11
                                    ),
                                    5,
                                    TimeUnit.SECONDS,
                                    webSocketConnection.executor
                            )
                }
            }

            // Unregisters the receiver held in arg from the delegate's context.
            0 -> (target as NetworkAwareDelegate).context.unregisterReceiver(arg as ConnectivityReceiver)

            14 -> {
                val task = arg as ScheduledTask
                val d = task.disposable
                val newD = (target as TaskScheduler).scheduleDirect(task)
                // The task is scheduled again, and DisposableRefs.replace is given the task's
                // previous disposable together with the new handle.
                DisposableRefs.replace(d, newD)
            }

            21 -> {
                val resolverListener = target as ResolverListener
                val status = arg as Status2
                // This warning is logged on every failure, unlike the channel-log entry below.
                AppComponent.LOGGER.log(
                        Level.WARNING,
                        "[{0}] Failed to resolve name. status={1}",
                        arrayOf<Any?>(resolverListener.component.logId, status)
                )
                resolverListener.component.run {
                    // pendingCalls is cleared only while it still holds PENDING_MARKER; any other
                    // value is left alone.
                    if (pendingCalls.value.get() === AppComponent.PENDING_MARKER) {
                        pendingCalls.reset(null)
                    }
                    // The channel log entry is written only when the state changes to ERROR, so
                    // repeated failures log there once.
                    if (resolutionState != ResolutionState.ERROR) {
                        channelLogger.log(
                                LogLevel4.WARNING,
                                "Failed to resolve name: {0}",
                                status
                        )
                        resolutionState = ResolutionState.ERROR
                    }
                }
                val subscriber = resolverListener.subscriber
                // Only the component's current subscriber is told, so failures reported to a
                // subscriber that has been replaced are dropped.
                if (subscriber === resolverListener.component.currentSubscriber) {
                    (subscriber.holder.listener as NameErrorListener).onError(status)
                }
            }

            // Writes the message in arg to the held stream.
            8 -> (target as ClientStreamHolder).stream.writeMessage(arg)

            // Writes the header metadata in arg to the held stream.
            7 -> (target as ClientStreamHolder).stream.writeHeaders(arg as HeaderMetadata)

            15 -> {
                val forwarder = target as ErrorForwarder
                try {
                    forwarder.downstream.onError(arg as Throwable)
                } finally {
                    // Upstream is disposed even if downstream's onError throws.
                    forwarder.upstream.dispose()
                }
            }

            19 -> {
                val holder = target as ConfigBuilder2
                // Handles a transport that has ended; nothing happens once the connection is
                // SHUTDOWN.
                if ((holder.webSocket as WebSocketConnection).state.value !=
                                ConnectionState3.SHUTDOWN
                ) {
                    (holder.webSocket as WebSocketConnection).let { webSocketConnection ->
                        val failedTransport = holder.transport
                        // If the ended transport was the active one, the connection goes back to
                        // IDLE with the cursor reset and no new attempt.
                        if (webSocketConnection.transport === failedTransport) {
                            (holder.webSocket as WebSocketConnection).transport = null
                            ((target as ConfigBuilder2).webSocket as WebSocketConnection)
                                    .addressCursor
                                    .reset()
                            WebSocketConnection.enterIdle(
                                    (target as ConfigBuilder2).webSocket as WebSocketConnection,
                                    ConnectionState3.IDLE
                            )
                        } else if ((holder.webSocket as WebSocketConnection).pendingTransport ===
                                        failedTransport
                        ) {
                            // A pending transport can only fail while the connection is
                            // CONNECTING.
                            checkValidState(
                                    ((target as ConfigBuilder2).webSocket
                                                    as WebSocketConnection)
                                            .state
                                            .value,
                                    "Expected state is CONNECTING, actual state is %s",
                                    ((target as ConfigBuilder2).webSocket
                                                    as WebSocketConnection)
                                            .state
                                            .value ==
                                            ConnectionState3.CONNECTING
                            )
                            ((target as ConfigBuilder2).webSocket as WebSocketConnection)
                                    .addressCursor
                                    .apply {
                                        // Steps to the next address, moving to the next group's
                                        // first address at the end of a group. With group sizes
                                        // [2, 1], position (0, 1) becomes (1, 0), and (1, 0)
                                        // becomes (2, 0), which is past the last group.
                                        val addressGroup = groups[groupIndex]
                                        addressIndex++
                                        if (addressIndex >= addressGroup.addresses.size) {
                                            groupIndex++
                                            addressIndex = 0
                                        }
                                    }
                            val cursor = ((target as ConfigBuilder2).webSocket as WebSocketConnection).addressCursor
                            // While the cursor is still inside the groups, the next address is
                            // tried and run() returns.
                            if (cursor.groupIndex < cursor.groups.size) {
                                WebSocketConnection.startNewTransport(
                                        (target as ConfigBuilder2).webSocket as
                                                WebSocketConnection
                                )
                                return
                            }
                            ((target as ConfigBuilder2).webSocket as WebSocketConnection).run {
                                // Every address has failed, so the pending slot is cleared and the
                                // cursor rewound for the next round.
                                pendingTransport = null
                                addressCursor.reset()
                            }
                            // 所有地址都失败：进入 TRANSIENT_FAILURE 并按退避时间安排重连
                            ((target as ConfigBuilder2).webSocket as WebSocketConnection).run {
                                val status = this@DispatchRunnable3.arg as Status2
                                timer.checkInContext()
                                // The status in arg must be an error, since it is reported as the
                                // cause of TRANSIENT_FAILURE.
                                checkArgument(!status.isOk(), "The error status must not be OK")
                                gotoState(ConnectionStateInfo(ConnectionState3.TRANSIENT_FAILURE, status))
                                if (backoffPolicy == null) {
                                    // The backoff policy is created on the first failure and
                                    // reused after that.
                                    backoffPolicy = DefaultBackoffPolicy()
                                }
                                // Time already spent connecting is subtracted from the backoff.
                                // For example, a 1 s backoff after 300 ms of connecting gives a
                                // delay of 700 ms.
                                val delayNanos = backoffPolicy!!.nextBackoffNanos() - connectingTimer.elapsedNanos()
                                channelLogger.log(
                                        LogLevel4.INFO,
                                        "TRANSIENT_FAILURE ({0}). Will reconnect after {1} ns",
                                        WebSocketConnection.describeStatus(status),
                                        delayNanos
                                )
                                // At most one backoff task may be pending at a time.
                                checkState(backoffTask == null, "previous reconnectTask is not done")
                                backoffTask = timer.schedule(
                                        ConnectionRunnable(this, 0),
                                        delayNanos,
                                        TimeUnit.NANOSECONDS,
                                        executor
                                )
                            }
                        }
                    }
                }
            }

            1 ->  {
                val announcementActivity = target as AnnouncementActivity
                // The activity is closed when AppStateHelper.getMaxAttachments() returns 1 or
                // less.
                if (AppStateHelper.getMaxAttachments() <= 1) {
                    FlowUtils.warn("BELMETOR-Surveys", "Announcement Error: StartedActivitiesCount <= 1")
                    announcementActivity.finish()
                    return
                }
                try {
                    // 如果 Activity 已经进入销毁流程，跳过显示逻辑
                    if (announcementActivity.isFinishing) {
                        return
                    } else if (!announcementActivity.isResumed) {
                        announcementActivity.finish()
                        return
                    } else {
                        // 从 Activity 的 Intent 中取出 Announcement 数据对象
                        val announcementToShow = announcementActivity.intent.getSerializableExtra("announcement") as Announcement?
                        announcementActivity.announcement = announcementToShow

                        // 只有 savedInstanceState 为空（非重建）时才展示公告
                        if ((arg as Bundle?) == null && announcementToShow != null) {
                            BelmetorSupportUtils.showAnnouncement(announcementActivity.supportFragmentManager, announcementToShow)
                        }
                    }
                } catch (e: Exception) {
                    // Errors are only logged here; the activity stays open, unlike in the survey
                    // branch.
                    ExceptionLogger.log(
                            e,
                            StringBuilder("Announcement has not been shown due to this error: "),
                            "BELMETOR-Surveys"
                    )
                }
            }

            // Hands the session in arg to the reporter's handler.
            12 -> (target as Reporter).handler.handle(arg as SessionHolder2)
            26 -> {
                // The finally block makes sure the observer is told even when the wrapped Runnable
                // throws.
                try {
                    (target as Runnable).run()
                } finally {
                    (arg as CompletionObserver).onComplete()
                }
            }

            25 -> {
                // In opcode 25, target is the coordinator and arg the hedge handler that was
                // scheduled.
                val connection = target as SlotCoordinator
                val nextSlot = connection.pickSlot(connection.slot.attemptCount, false)
                if (nextSlot != null) {
                    // The new opcode-24 runnable takes this runnable as its target and the slot as
                    // its arg, so branch 24 reaches the coordinator through target.target and the
                    // handler through target.arg.
                    connection.executor.execute(DispatchRunnable3(this, nextSlot, 24))
                }
            }

            24 -> {
                // 获取该调用所有 slot 共享的锁对象
                val supervisorLock = ((target as DispatchRunnable3).target as SlotCoordinator).lock
                var hedge: DualModeHandler? = null
                // cancelled stays true when the handler that scheduled this attempt has been
                // closed, meaning the slot is not needed.
                var cancelled = true
                synchronized(supervisorLock) {
                    val outer = target as DispatchRunnable3
                    if (!(outer.arg as DualModeHandler).isClosed) {
                        val coordinator = outer.target as SlotCoordinator
                        // The new slot is added to the coordinator's state under the shared lock.
                        coordinator.slot += arg as SlotConfig
                        // 还能继续对冲且未被限流时，安排下一次尝试；否则冻结对冲
                        if (coordinator.canHedge(coordinator.slot) &&
                                coordinator.throttle.let { throttle ->
                                    throttle == null || throttle.tokens.get() > throttle.threshold
                                }
                        ) {
                            // A fresh handler on the same lock becomes pendingHedge and is used
                            // below to schedule the next attempt.
                            hedge = DualModeHandler(coordinator.lock)
                            coordinator.pendingHedge = hedge
                        } else {
                            val state = coordinator.slot
                            // The state is copied with true in the position after passThrough,
                            // unless its frozen flag is already set; pendingHedge is cleared so no
                            // later attempt is scheduled.
                            coordinator.slot =
                                    if (!state.frozen) SlotState(
                                            state.buffer,
                                            state.drained,
                                            state.active,
                                            state.winner,
                                            state.cancelled,
                                            state.passThrough,
                                            true,
                                            state.attemptCount
                                    ) else state
                            coordinator.pendingHedge = null
                        }
                        cancelled = false
                    }
                }

                // The unneeded slot is started with a listener and then failed with CANCELLED,
                // outside the lock.
                if (cancelled) {
                    (arg as SlotConfig).payload.start(NetworkPageRepository((target as DispatchRunnable3).target as SlotCoordinator, arg as SlotConfig, false))
                    (arg as SlotConfig).payload.fail(Status2.CANCELLED.withDescription("Unneeded hedging"))
                } else {
                    // The next hedge is scheduled after retryPolicy.delayNanos as an opcode-25
                    // runnable, which starts the 25 to 24 chain again; its future is stored on the
                    // handler.
                    hedge?.let {
                        val coordinator = (target as DispatchRunnable3).target as SlotCoordinator
                        it.setFuture(
                                coordinator.scheduler.schedule(
                                        DispatchRunnable3(coordinator, it, 25),
                                        coordinator.retryPolicy.delayNanos,
                                        TimeUnit.NANOSECONDS
                                )
                        )
                    }
                    ((target as DispatchRunnable3).target as SlotCoordinator).drain(arg as SlotConfig)
                }
            }

            17 -> {
                val listener = target as FutureListener
                val future = arg as Future<*>
                // The failure fast path is tried first, so a failed future reaches onFailure
                // without calling getDone.
                if (future is FailureAccessFuture) {
                    val throwable = future.tryInternalFastPathGetFailure()
                    if (throwable != null) {
                        listener.onFailure(throwable)
                        return
                    }
                }
                val value = try {
                    FutureResults.getDone(future)
                } catch (e: ExecutionException) {
                    // An ExecutionException is unwrapped, so the listener gets the original cause;
                    // any other Throwable is passed on as it is.
                    listener.onFailure(e.cause)
                    return
                } catch (e: Throwable) {
                    listener.onFailure(e)
                    return
                }
                listener.onSuccess(value)
            }

            // Forwards arg to downstream's onNext.
            16 -> (target as ErrorForwarder).downstream.onNext(arg)

            // Invalidates the drawable in arg on the host.
            2 -> (target as DrawableHost).invalidateDrawable(arg as Drawable)

            3 -> try {
                (target as EventQueueHolder).queue.put(arg as AnalyticsLogger)
            } catch (e: InterruptedException) {
                // The event is dropped, but the interrupt flag is set again so the thread's owner
                // can still see it.
                Thread.currentThread().interrupt()
            }

            6 -> (target as ChannelHolder).run {
                listener.run {
                    // Passes the code and cause of the status in arg to the holder's listener.
                    onStatus(
                            (arg as Status2).code,
                            (arg as Status2).cause
                    )
                }
            }

            // Shuts the holder down with UNKNOWN, described by the builder's text.
            5 -> (target as ChannelHolder).shutdown(
                    Status2.UNKNOWN.withDescription(
                            (arg as StringBuilder).toString()
                    ),
                    true
            )

            13 -> {
                val resultCallback = arg as ResultCallback?
                try {
                    val uri = (target as StateFileReader).uri
                    // deleted is false when the uri or its path is null, and otherwise
                    // File.delete's result. Exceptions go to onFailure, and a null callback
                    // discards both outcomes.
                    val deleted = (uri != null
                            && uri.path != null
                            && File(uri.path!!).delete())
                    resultCallback?.onSuccess(deleted)
                } catch (throwable: Throwable) {
                    resultCallback?.onFailure(throwable)
                }
            }

            // Fails unless the component's shutdown flag is already set.
            9 -> checkState(
                    ((target as ChannelHolder2).holder.component as AppComponent)
                            .shutdownFlag
                            .get(),
                    "Channel must have been shut down"
            )

            // Closes the dispatcher's channel with the status in arg.
            11 -> (target as DispatcherHolder).channel.close(arg as Status2)
            // Starts the dispatcher's channel with the listener in arg.
            10 -> (target as DispatcherHolder).channel.start(arg as CallListener)
            // Hands the event in arg to the transport's handler.
            22 -> (target as Transport2).handler.handle(arg as Event2)
            27 -> (target as AwaitingContinuation<Any?>).run {
                val future = arg as ListenableFuture2
                // A cancelled future cancels the continuation. Otherwise the value is awaited
                // without interruption, and an ExecutionException resumes the continuation with
                // its cause.
                if (future.isCancelled) {
                    cancel(null)
                } else {
                    try {
                        resumeWith(Result.success(BlockingFutures.getUninterruptibly(future)))
                    } catch (e: ExecutionException) {
                        resumeWithException((e.cause!!))
                    }
                }
            }

            // Resumes through intercepted(), so the exception held in target is delivered on the
            // continuation's own dispatcher.
            20 -> ((arg as Continuation<Any?>).intercepted()).resumeWithException((target as Throwable))

            // Passes the result holder in target and Unit to the callback held in arg.
            4 -> (arg as ContinuationCallback2).onResult(target as ResultHolder, Unit)

            28 -> {
                // 按状态栏偏移调整根视图的位置
                var rootView: View? = null
                // The root view is held weakly, so it may already be gone; the payload is still
                // displayed in that case.
                val rootViewRef: Reference<*>? = (target as ChatConfig).rootViewRef as WeakReference<*>?
                if (rootViewRef != null) {
                    rootView = rootViewRef.get() as View?
                }

                // The view is moved only while ActivityTracker3 reports a current activity.
                if (rootView != null && ActivityTracker3.instance.current() != null) {
                    rootView.y =
                            DimenUtils.getStatusBarOffset(ActivityTracker3.instance.current())
                }
                ChatConfig.display(target as ChatConfig, arg as ChatPayload)
            }

            else -> {
                val surveyActivity = (target as SurveyActivity)
                // Uses the same check as the announcement branch: it closes the activity when
                // getMaxAttachments() returns 1 or less.
                if (AppStateHelper.getMaxAttachments() <= 1) {
                    FlowUtils.warn("BELMETOR-Surveys", "Survey Error: StartedActivitiesCount <= 1")
                    surveyActivity.finish()
                    return
                }
                try {
                    // A finishing activity is left as it is; one that is not resumed is finished
                    // instead of showing the survey.
                    if (!surveyActivity.isFinishing) {
                        if (surveyActivity.isResumed) {
                            // 只有 savedInstanceState 为空（非重建）时才展示问卷
                            if ((arg as Bundle?) == null) {
                                val repo = surveyActivity.timestampedLogger
                                if (repo != null) {
                                    // 结果未被使用，只做类型转换与单例获取
                                    val impl = repo as TimestampedLoggerImpl
                                    val version = SurveyPrefs.version
                                    SurveysCacheManager.getInstance()
                                }
                                // Shows the survey only if the activity has one, passing the two
                                // integer values as they stand.
                                surveyActivity.survey?.let { survey ->
                                    AppHelpers3.navigateToSurveyQuestion(
                                        surveyActivity.getSupportFragmentManager(),
                                        survey,
                                        2130772010,
                                        2130772011
                                    )
                                }
                            }
                        } else surveyActivity.finish()
                    }
                } catch (e: Exception) {
                    FlowUtils.error(
                            "BELMETOR-Surveys",
                            "Survey has not been shown due to this error: " + e.message
                    )
                    // Unlike the announcement branch, an error here also closes the activity.
                    surveyActivity.finish()
                }
            }
        }
    }

    override fun toString() =
            when (opcode) {
                17 -> {
                    val helper = ActivityCallback.helperFor(this)
                    val listener = target as FutureListener
                    // A new entry holding the listener is linked after the helper's current tail
                    // and becomes the new tail, so the listener ends up in the helper's output.
                    val entry = ValueEntry(3, false)
                    (helper.tail as ValueEntry).next = entry
                    helper.tail = entry
                    entry.value = listener
                    helper.toString()
                }

                else -> super.toString()
            }

}
