/*
 * Runs one of eleven jobs on a worker thread, with the five untyped slots cast back to the types
 * that job needs. The secondary constructors place their typed arguments into those slots in the
 * order the matching branch reads them. Branch 0 folds several export results into one combined
 * result. Branches 1 and 4 publish a value or error to a waiting thread through a latch. Branch 3
 * loads remote configuration and updates the manager's state, and the remaining branches forward
 * their slots to other calls.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import com.instabug.library.networkv2.RequestResponse
import com.instabug.library.util.TimeUtils
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.view.View
import androidx.media3.session.SessionToken
import androidx.media3.session.legacy.MediaControllerCompat
import androidx.media3.session.legacy.MediaSessionCompat
import com.amplitude.quickjs.wrapper.QuickJSContext
import com.braze.models.inappmessage.InAppMessageFull
import com.braze.ui.inappmessage.factories.DefaultInAppMessageFullViewFactory
import com.braze.ui.inappmessage.views.InAppMessageFullView
import com.posthog.internal.PostHogRemoteConfigResponse
import com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1`
import com.revenuecat.purchases.interfaces.Callback
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

/**
 * Runs one of several background jobs; [caseIndex] selects which one.
 */
class BackgroundTask2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val caseIndex: Int,
) : Runnable {

    /**
     * Puts result in first, combined in second, failed in third, firstError in fourth and
     * remaining in fifth, matching the casts in branch 0.
     */
    constructor(
        result: ExportResultFuture,
        failed: AtomicBoolean,
        firstError: AtomicReference<*>,
        remaining: AtomicInteger,
        combined: ExportResultFuture,
    ) : this(result, combined, failed, firstError, remaining, 0)

    /**
     * Keeps every argument in its own slot except flag, which goes into third, where branches 4
     * and 5 read an AtomicBoolean.
     */
    constructor(
        flag: AtomicBoolean,
        first: Any?,
        second: Any?,
        fourth: Any?,
        fifth: Any?,
        caseIndex: Int,
    ) : this(first, second, flag, fourth, fifth, caseIndex)

    /**
     * Reorders the arguments into block, context, exception, result and latch for branch 1, so the
     * result reference ends up in fourth and the exception reference in third.
     */
    constructor(
        result: AtomicReference<*>,
        block: ActionDispatchLambda,
        context: QuickJSContext,
        exception: AtomicReference<*>,
        latch: CountDownLatch,
    ) : this(block, context, exception, result, latch, 1)

    /**
     * Every branch casts its slots without checks, so a wrong type in any slot fails here with a
     * ClassCastException.
     */
    override fun run() {
        // Any caseIndex outside 0 to 9, including a negative one, falls through to the image
        // branch.
        when (caseIndex) {
            // Runs once for each child result. All children share failed, firstError and
            // remaining, and combined completes only when the last child finishes.
            0 -> {
                val result = first as ExportResultFuture
                val combined = second as ExportResultFuture
                val failed = third as AtomicBoolean
                val firstError = fourth as AtomicReference<Throwable?>
                val remaining = fifth as AtomicInteger
                if (!result.isSuccessful()) {
                    failed.set(true)
                    val error = result.failureCause()
                    if (error != null) {
                        // Retries until this error is stored or another child's error is already
                        // there, so only the first error reported is kept.
                        while (!firstError.compareAndSet(null, error) && firstError.get() == null) {
                        }
                    }
                }
                // Only the child that brings the count to zero completes combined. With remaining
                // at 3, where the second child fails with E, the third decrement reaches 0 and
                // combined fails with E. A failure with a null cause sets failed but stores
                // nothing.
                if (remaining.decrementAndGet() == 0) {
                    if (failed.get()) {
                        combined.fail(firstError.get())
                    } else {
                        combined.succeed()
                    }
                }
            }
            // Runs block on context and hands back either its value or the Exception it threw, for
            // a thread waiting on the latch.
            1 -> {
                val atomicReference = fourth as AtomicReference<Any?>
                val block = first as ActionDispatchLambda
                val context = second as QuickJSContext
                val atomicReference2 = third as AtomicReference<Any?>
                val countDownLatch = fifth as CountDownLatch
                try {
                    atomicReference.set(block.invoke(context))
                } catch (e: Exception) {
                    atomicReference2.set(e)
                } finally {
                    // Counting down in finally releases the waiter even when block throws,
                    // including a Throwable that the catch does not handle.
                    countDownLatch.countDown()
                }
            }
            // Passes the five slots straight through, in slot order.
            2 -> DefaultInAppMessageFullViewFactory.a(first as View, second as InAppMessageFullView, third as InAppMessageFull, fourth as Context, fifth as View)
            3 -> {
                val manager = first as RemoteConfigManager
                val appLifecycleState = second as AppLifecycleState
                val distinctId = third as String
                val anonymousId = fourth as String
                val map = fifth as Map<String, Any?>?
                val networkStatus = manager.config.networkStatus
                // If the network is unavailable, no fetch is made, and the callback still runs
                // with null so that callers waiting on it are not left hanging.
                if (networkStatus != null && !networkStatus.isNetworkAvailable()) {
                    manager.config.logger.log("Network isn't connected.")
                    manager.dispatchCallback(appLifecycleState, null)
                    if (!manager.remoteConfigLoaded.get()) {
                        manager.notifyConfigReady()
                    }
                } else if (manager.isLoading.getAndSet(true)) {
                    manager.config.logger.log("Remote Config is being loaded already.")
                } else {
                    try {
                        val response: PostHogRemoteConfigResponse? = manager.api.fetchRemoteConfig()
                        if (response != null) {
                            // Applies the response under configLock and works out whether feature
                            // flags must be loaded after the lock is released.
                            val loadFlags = synchronized(manager.configLock) {
                                val quotaLimited = response.quotaLimited
                                // Recordings are turned off when the quota list names mobile
                                // recordings, whatever the response's own session recording
                                // setting is.
                                if (quotaLimited != null && quotaLimited.contains("mobile_recordings")) {
                                    manager.config.logger.log("Session replay is quota limited, recordings are disabled.\n                                    Learn more about billing limits at https://posthog.com/docs/billing/limits-alerts")
                                    manager.processSessionRecording(false, true)
                                } else {
                                    manager.processSessionRecording(response.sessionRecording, true)
                                }
                                response.surveys
                                manager.updateSurveys()
                                manager.processErrorTracking(response.errorTracking, true)
                                manager.processCapturePerformance(response.capturePerformance, true)
                                manager.pushSettings = RemoteConfigManager.parsePushSettings(manager, response.push)
                                val hasFeatureFlags = response.hasFeatureFlags
                                // The result is true only when the response has flags, preloading
                                // is on and distinctId is not blank. A null hasFeatureFlags counts
                                // as false.
                                if (hasFeatureFlags ?: false) {
                                    if (manager.config.preloadFeatureFlags) {
                                        if (!StringUtils3.isBlank(distinctId)) {
                                            true
                                        } else {
                                            manager.config.logger.log("Feature flags not loaded, distinctId is invalid: $distinctId")
                                            false
                                        }
                                    } else {
                                        false
                                    }
                                } else {
                                    // With no flags in the response, the stored flags and payloads
                                    // are cleared and marked loaded under the flag lock, so
                                    // readers see an empty set and not stale flags.
                                    synchronized(manager.featureFlagsLock) {
                                        manager.featureFlagsLoaded = true
                                        manager.clearFeatureFlags()
                                        manager.clearFeatureFlagPayloads()
                                    }
                                    false
                                }
                            }
                            if (loadFlags) {
                                manager.loadFeatureFlags(distinctId, anonymousId, map, appLifecycleState, null, false)
                            } else if (response.hasFeatureFlags != true || manager.config.preloadFeatureFlags) {
                                manager.dispatchCallback(appLifecycleState, null)
                            }
                            // A non-null response always marks the config as loaded, while the
                            // null-response and error paths notify only when it was not loaded
                            // before.
                            manager.remoteConfigLoaded.set(true)
                            manager.notifyConfigReady()
                        } else {
                            manager.dispatchCallback(appLifecycleState, null)
                            if (!manager.remoteConfigLoaded.get()) {
                                manager.notifyConfigReady()
                            }
                        }
                    } catch (th: Throwable) {
                        // Any Throwable from fetching or applying the response is logged, and the
                        // callback and ready notification still happen.
                        manager.dispatchCallback(appLifecycleState, null)
                        manager.config.logger.log("Loading remote config failed: $th")
                        if (!manager.remoteConfigLoaded.get()) {
                            manager.notifyConfigReady()
                        }
                    } finally {
                        manager.isLoading.set(false)
                    }
                }
            }
            4 -> {
                // Runs the function only if the flag is not yet set, stores its value in objectRef
                // for the waiting thread, and always releases the latch.
                val objectRef = first as Ref.ObjectRef<Any?>
                val function0 = second as () -> Any?
                val atomicBoolean = third as AtomicBoolean
                val recorder = fourth as SessionReplayRecorder
                val latch = fifth as CountDownLatch
                try {
                    if (!atomicBoolean.get()) {
                        objectRef.element = function0.invoke()
                    }
                } catch (th: Throwable) {
                    recorder.config.logger.log("Session Replay main-thread hop failed: $th")
                } finally {
                    latch.countDown()
                }
            }
            // Forwards the slots in the order third, first, second, fourth, fifth, which undoes
            // the swap made by the constructor that puts flag into third.
            5 -> `PurchasesOrchestrator$Companion$canMakePayments$2$1`.a(third as AtomicBoolean, first as BillingConnection, second as Callback<Boolean>, fourth as BillingResponse, fifth as List<Any?>)
            // Passes the five slots straight through, in slot order.
            6 -> SessionToken.a(first as Context, second as String, third as MediaSessionCompat.Token, fourth as MediaControllerCompat, fifth as Executor2)
            // Skips everything once the picker is cancelled. Otherwise it runs each executable in
            // turn and sends the combined list to the callback, which may be empty.
            7 -> {
                val pickerState = first as AttachmentPickerState
                val rootViewsReturnableExecutables = second as ArrayList<*>
                val rootViewHierarchy = third as MediaItemInfo
                val activity = fourth as Activity
                val callback = fifth as ActionDispatchLambda
                if (!pickerState.isCancelled) {
                    val arrayList = ArrayList<Any?>()
                    for (item in rootViewsReturnableExecutables) {
                        val executable = item as Executable
                        var hierarchy: MediaItemInfo? = null
                        try {
                            // A failing executable leaves hierarchy null, and that null is still
                            // added as a child of the root hierarchy.
                            hierarchy = executable.execute() as MediaItemInfo?
                        } catch (e: Exception) {
                        }
                        rootViewHierarchy.children.add(hierarchy)
                        // Visibility is checked again for each item, so items collected after the
                        // activity becomes hidden add nothing to the list.
                        if (!ViewVisibilityUtils.isActivityHidden(activity)) {
                            arrayList.addAll(ViewHierarchyUtils.convertViewHierarchyToList(hierarchy))
                        }
                    }
                    callback.invoke(arrayList)
                }
            }
            8 -> {
                val dispatcher = first as CrashDispatcher
                val id = second as String
                val response = third as RequestResponse?
                val cacheExecMode = fourth as CacheExecMode
                val onResult = fifth as ((Any?) -> Any?)?
                val cacheHandler = dispatcher.cacheHandler as EarlyCrashCacheHandler
                // Queues the cache handler task for this id with 0 as its third argument, on the
                // given execution mode.
                cacheExecMode.execute(CacheHandlerTask(cacheHandler, id, 0))
                val crashSettings = dispatcher.crashSettings as TypedSingleton
                // Resets the stored request start time to 0 and then records the current time as
                // the last crash time. A null response logs its code as null.
                crashSettings.setLastCrashRequestStartedAt(0L)
                BelmetorHelper2.logWarning("reporting EarlyCrash request Succeeded, Response code: " + response?.responseCode)
                crashSettings.setLastCrashTime(TimeUtils.currentTimeMillis())
                if (onResult != null) {
                    onResult.invoke(response)
                }
            }
            // Passes the five slots straight through, in slot order.
            9 -> sprig.h.k.a(first as sprig.h.k, second as View, third as Bitmap, fourth as Point, fifth as sprig.h.k.e)
            else -> {
                val handler = first as ImageRequestHandler
                val destinationPath = second as String
                val imageKey = third as String
                val parentView = fourth as ParentView
                val addNote = fifth as String
                // The path is the files directory joined with destinationPath by a slash.
                // BitmapFactory.decodeFile returns null for a missing or unreadable file, and that
                // null is passed on to showImage.
                handler.showImage(imageKey, BitmapFactory.decodeFile(ConfigManager3.getInstance().getFilesPath() + "/" + destinationPath), parentView, addNote, null)
            }
        }
    }
}
