/*
 * Runs one of many deferred actions picked by an integer code, so one Runnable class can stand in
 * for many small tasks. Each branch casts target to the type its action needs, so a code paired
 * with the wrong target fails with a ClassCastException only when run. Some branches schedule
 * further work: codes 22 and 27 enqueue a new instance with the same code on the target's queue
 * after each pass, and code 2 schedules code 1 as a delayed health check. Any code not listed,
 * including a negative one, refreshes the native symbol table.
 */
package unnamed

import com.instabug.bug.BugPlugin
import com.instabug.bug.BugReporting
import com.instabug.crash.CrashPlugin
import android.content.Intent
import android.content.IntentFilter
import android.webkit.WebView
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput
import androidx.media3.ui.DefaultTimeBar
import androidx.work.ListenableFutureKt
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView
import com.bugsnag.android.AnrPlugin
import com.bugsnag.android.LaunchCrashTracker
import com.bugsnag.android.ndk.NativeBridge
import com.google.android.material.button.MaterialButton
import com.revenuecat.purchases.common.Dispatcher
import com.revenuecat.purchases.google.BillingWrapper
import java.util.concurrent.ScheduledFuture
import kotlin.Lazy

/** Runs one of several deferred actions on [target]; [kind] selects which one. */
class ActionRunnable2(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> AbstractComposeView.a(target as AbstractComposeView)
            1 -> {
                // Health check scheduled by code 2: the state becomes Healthy only if the session
                // is still open, so a stream that closed before the delay ran out keeps its closed
                // state.
                val session = target as StreamSession
                if (session.isOpen()) {
                    session.streamState = ConnectionState3.Healthy
                }
            }
            2 -> {
                // Stream-open callback: target is the observer, and the session is reached through
                // its stream field.
                val s = (target as StreamObserver).stream as StreamSession
                Logger4.debug(s.javaClass.simpleName, "(%x) Stream is open", System.identityHashCode(s))
                s.streamState = ConnectionState3.Open
                // The open state is set before the backoff is reset, so both reflect the
                // successful open before a health check is scheduled.
                s.backoff.reset()
                // While healthCheckTask is non-null, further open events schedule nothing more, so
                // repeated opens do not stack health-check timers.
                if (s.healthCheckTask == null) {
                    // The check is a new ActionRunnable2 with code 1 on the same session, fired
                    // after healthCheckDelay under healthTimerId.
                    s.healthCheckTask = s.scheduler.enqueueAfterDelay(s.healthTimerId, StreamSession.healthCheckDelay, ActionRunnable2(s, 1))
                }
            }
            3 -> (target as NudgeController).injectSmartInteractions(ActivityTracker2.INSTANCE.getCurrentActivity(), false)
            4 -> ProcessLifecycleOwner.get().getLifecycle().addObserver(target as EngagementRefreshObserver)
            5 -> AndroidComposeViewAccessibilityDelegateCompat.a(target as AndroidComposeViewAccessibilityDelegateCompat)
            6 -> AndroidContentCaptureManager.a(target as AndroidContentCaptureManager)
            7 -> AnrPlugin.a(target as AnrPlugin)
            8 -> {
                val store = target as DiagnosticsStore
                (store.queue as TaskQueue).verifyIsCurrentThread()
                // Only when a task is still scheduled is it cancelled and its pending action run
                // at once instead of after its delay; with no scheduled task nothing runs.
                if ((store.scheduledTask as ScheduledFuture<*>?) != null) {
                    store.cancelScheduledTask()
                    (store.pendingAction as Runnable).run()
                }
            }
            9 -> AudioTrackAudioOutput.b(target as ListenerSet<*>)
            10 -> {
                // Stops the session only if it exists and is active, then clears pendingTask
                // whether or not a stop happened.
                val holder = target as SerializingExecutorHolder
                val session = holder.session
                if (session != null && session.isActive()) {
                    holder.session.stop()
                }
                holder.pendingTask = null
            }
            11 -> BillingWrapper.a(target as BillingWrapper)
            12 -> BugPlugin.e(target as UriEntry)
            13 -> BugReporting.k(target as IntArray)
            14 -> (target as CrashPlugin).subscribeOnSDKEvents()
            15 -> DefaultAnalyticsCollector.R(target as DefaultAnalyticsCollector)
            16 -> DefaultTimeBar.b(target as DefaultTimeBar)
            17 -> Dispatcher.b(target as Throwable)
            18 -> {
                val state = target as DatabaseHelper
                // Does nothing unless the SCREEN_OFF_MONITOR feature state is ENABLED; both lazies
                // are read only after this check, so neither is initialized while the feature is
                // off.
                if (AppStateHelper.getFeatureState("SCREEN_OFF_MONITOR") == FeatureFlag3.ENABLED) {
                    val `value` = (state.monitorLazy as Lazy<AppHolder?>).value
                    if (`value` != null) {
                        val listener = (state.listenerLazy as Lazy<LogSink2>).value
                        val receiver = `value` as ScreenOffReceiver
                        // A null listener marks a receiver not yet registered, so
                        // ACTION_SCREEN_OFF is registered on first use only and later runs just
                        // swap in the current listener. The listener must be set after registering
                        // for this check to hold on the next run.
                        if (receiver.listener == null) {
                            val intentFilter = IntentFilter(Intent.ACTION_SCREEN_OFF)
                            receiver.context.registerReceiver(receiver, intentFilter)
                        }
                        receiver.listener = listener
                    }
                }
            }
            19 -> Fragment.a(target as Fragment)
            20 -> {
                val store = target as ByteStringFactory
                // Stored start and end times are multiplied by 1000 in place and then logged as
                // microseconds, so this branch expects to run once per set of recorded times; a
                // second run would scale them again. Example: start 1200 and end 1500 become
                // 1200000 and 1500000, and the log reports 300000 microseconds.
                synchronized(store) {
                    ByteStringFactory.coreInitStart *= 1000L
                    ByteStringFactory.coreInitEnd *= 1000L
                    if (CommonUtils4.isTraceEnabled("core-cp-init")) {
                        ServiceLocator2.recordTrace(ByteStringFactory.coreInitStart, ByteStringFactory.coreInitEnd, "core-cp-init")
                        FlowUtils.logDebug(("core-cp-init trace executed in " + (ByteStringFactory.coreInitEnd - ByteStringFactory.coreInitStart)) + " microseconds")
                    }
                    ByteStringFactory.crInitStart *= 1000L
                    ByteStringFactory.crInitEnd *= 1000L
                    // A zero scaled start skips the cr and apm traces; the core trace has no such
                    // check and is recorded whenever its trace is enabled.
                    if (ByteStringFactory.crInitStart != 0L) {
                        if (CommonUtils4.isTraceEnabled("cr-cp-init")) {
                            ServiceLocator2.recordTrace(ByteStringFactory.crInitStart, ByteStringFactory.crInitEnd, "cr-cp-init")
                            FlowUtils.logDebug(("cr-cp-init trace executed in " + (ByteStringFactory.crInitEnd - ByteStringFactory.crInitStart)) + " microseconds")
                        }
                    }
                    ByteStringFactory.apmInitStart *= 1000L
                    ByteStringFactory.apmInitEnd *= 1000L
                    if (ByteStringFactory.apmInitStart != 0L) {
                        if (CommonUtils4.isTraceEnabled("apm-cp-init")) {
                            ServiceLocator2.recordTrace(ByteStringFactory.apmInitStart, ByteStringFactory.apmInitEnd, "apm-cp-init")
                            FlowUtils.logDebug(("apm-cp-init trace executed in " + (ByteStringFactory.apmInitEnd - ByteStringFactory.apmInitStart)) + " microseconds")
                        }
                    }
                    if (CommonUtils4.isTraceEnabled("builder-main")) {
                        // Unlike the phases above, builder-main times are scaled only when its
                        // trace is enabled, and the recorded values are read back through the two
                        // accessor methods.
                        ByteStringFactory.builderMainStart *= 1000L
                        val endTime = ByteStringFactory.builderMainEnd * 1000L
                        ByteStringFactory.builderMainEnd = endTime
                        ServiceLocator2.recordTrace(ByteStringFactory.builderMainStartTime(), ByteStringFactory.builderMainEndTime(), "builder-main")
                        FlowUtils.logDebug(("builder-main trace executed in " + (ByteStringFactory.builderMainEndTime() - ByteStringFactory.builderMainStartTime())) + " microseconds")
                    }
                    // builder-bg is gated on a non-zero end rather than start, and its end is
                    // scaled only for the record and log calls, not stored back.
                    if (ByteStringFactory.builderBgEnd != 0L) {
                        if (CommonUtils4.isTraceEnabled("builder-bg")) {
                            ByteStringFactory.builderBgStart *= 1000L
                            ServiceLocator2.recordTrace(ByteStringFactory.builderBgStart, ByteStringFactory.builderBgEnd * 1000L, "builder-bg")
                            FlowUtils.logDebug(("builder-bg trace executed in " + ((ByteStringFactory.builderBgEnd * 1000L) - ByteStringFactory.builderBgStart)) + " microseconds")
                        }
                    }
                    // Set last, still inside the lock, once every enabled trace has been handled.
                    ByteStringFactory.tracesRecorded = true
                }
            }
            21 -> InAppMessageHtmlBaseView.f(target as WebView)
            22 -> {
                // Runs one backfill pass inside a persistence transaction, logs how many documents
                // were written, then re-enqueues code 22 on the registry's queue after
                // backfillDelay, so backfilling repeats for as long as that queue runs its tasks.
                val registry = target as BackendRegistry
                val backfiller = registry.backfiller as IndexBackfiller
                val written = backfiller.persistence.runTransaction("Backfill Indexes", TaskDispatcher2(backfiller, 0)) as Int
                Logger4.debug("IndexBackfiller", "Documents written: %s", written)
                (registry.queue as TaskQueue).enqueueAfterDelay(TaskTimerId.INDEX_BACKFILL, IndexBackfiller.backfillDelay, ActionRunnable2(registry, 22))
            }
            23 -> LaunchCrashTracker.a(target as LaunchCrashTracker)
            24 -> ListenableFutureKt.e(target as CompletionHandle)
            25 -> {
                val notifier = target as GuardedNotifier
                // A null callback skips the update entirely. Otherwise a permit is held around
                // taking the snapshot and delivering it, and the finally block returns the permit
                // even if onUpdate throws.
                val semaphore = notifier.lock
                val callback = notifier.callback
                if (callback != null) {
                    try {
                        // acquire may block. The catch restores the thread's interrupt status
                        // before returning, so code further up still sees the interruption.
                        semaphore.acquire()
                    } catch (e: InterruptedException) {
                        // Interrupted while waiting: this update is dropped.
                        Thread.currentThread().interrupt()
                        return
                    }
                    try {
                        callback.onUpdate(notifier.source.snapshot())
                    } finally {
                        semaphore.release()
                    }
                }
            }
            26 -> (target as ScheduledAction).perform()
            27 -> {
                // Runs garbage collection in a transaction with the holder's collectionConfig,
                // marks the holder as started, then re-enqueues code 27 after collectionDelay, so
                // collection repeats on the holder's queue.
                val inThisTick = target as StateHolder
                val localStore = inThisTick.localStore as LocalStore2
                localStore.persistence.runTransaction("Collect garbage", DispatchLambda4(localStore, inThisTick.collectionConfig as CollectionConfig, 17))
                inThisTick.hasStarted = true
                (inThisTick.queue as TaskQueue).enqueueAfterDelay(TaskTimerId.GARBAGE_COLLECTION, CollectionConfig.collectionDelay, ActionRunnable2(inThisTick, 27))
            }
            28 -> MaterialButton.a(target as MaterialButton)
            else -> (target as NativeBridge).refreshSymbolTable()
        }
    }
}
