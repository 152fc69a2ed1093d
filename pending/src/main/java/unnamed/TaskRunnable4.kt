/*
 * Performs one of several unrelated jobs picked by kind: replacing a fragment, delivering pool
 * work, launching an Activity, and measurement-service steps. Those steps gather queued upload
 * batches, request bundling of an event, call a connected service for trigger URIs, upload batches
 * or bundled bytes, and process an event. Each branch casts the four slots to the types it
 * expects, so a slot filled for another kind fails with ClassCastException. Kind 4 continues its
 * work as a kind 8 runnable run by the service client.
 */
package unnamed

import com.instabug.bug.invocation.invocationdialog.BelmetorDialogActivity
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.os.RemoteException
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.measurement.zzcy
import com.google.android.gms.internal.measurement.zzht
import com.google.android.gms.internal.measurement.zzhv
import com.google.android.gms.internal.measurement.zzhw
import com.google.android.gms.internal.measurement.zzko
import com.google.android.gms.internal.measurement.zzmm
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.measurement.internal.zzbh
import com.google.android.gms.measurement.internal.zzpa
import com.google.android.gms.measurement.internal.zzpc
import com.google.android.gms.measurement.internal.zzpe
import com.google.android.gms.measurement.internal.zzr
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.min

// Multi-purpose runnable; [kind] selects which task runs.
class TaskRunnable4(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : Runnable {
    /**
     * Kind 4 reads the callback from first, the event from second, the service from third and the
     * package name from fourth, and this constructor stores them there.
     */
    constructor(service: AppMeasurementDynamiteService?, callback: zzcy?, event: zzbh?, packageName: String?) : this(
        callback,
        event,
        service,
        packageName,
        4,
    )

    constructor(first: Any?, name: String?, parcelable: Parcelable?, third: Any?, kind: Int) : this(
        first,
        parcelable,
        third,
        name,
        kind,
    )

    /**
     * Kind 9 has no branch of its own, so run() reaches it through else. That branch reads the
     * event name from first, params from second, the dispatcher from third and the package name
     * from fourth.
     */
    constructor(dispatcher: ServiceDispatcher?, packageName: String?, eventName: String?, params: Bundle?) : this(
        eventName,
        params,
        dispatcher,
        packageName,
        9,
    )

    constructor(component: ServiceComponent?, first: Any?, name: String?, second: Any?, kind: Int) : this(
        first,
        second,
        component,
        name,
        kind,
    )

    /**
     * Kind 1 reads the state from first, the item from second, the work from third and the pool
     * from fourth; the pool also serves as the lock.
     */
    constructor(pool: TaskPool?, state: TaskState?, item: TaskItem?, work: Any?) : this(
        state,
        item,
        work,
        pool,
        1,
    )

    override fun run() {
        when (kind) {
            0 -> {
                // A detached container ends the task before anything else, so the fragment factory
                // is not called in that case.
                val container = first as FragmentContainerView
                if (!container.isAttachedToWindow) return

                val activity = second as FragmentActivity
                val containerId = container.id
                // The factory runs before the lifecycle and duplicate checks below, so a fragment
                // may be created and then dropped when one of those checks returns.
                val fragment = (third as () -> Fragment).invoke()
                val tag = fourth as String

                // Commit only while the Activity is at least CREATED and not destroyed.
                val isAtLeastStarted = activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
                if (!isAtLeastStarted || activity.isDestroyed) return

                val fm = activity.supportFragmentManager
                // A fragment already registered under the tag, or this instance already added,
                // ends the task, so a repeated run with the same tag adds no second copy.
                if (fm.findFragmentByTag(tag) != null) return
                if (fragment.isAdded) return

                // commitAllowingStateLoss lets the commit proceed after the Activity has saved its
                // state, where commit() would throw. Any failure is caught by runCatching and
                // handed to ErrorReporter4.w rather than thrown.
                runCatching {
                    fm.beginTransaction()
                        .replace(containerId, fragment, tag)
                        .commitAllowingStateLoss()
                }.onFailure { ErrorReporter4.w(it) }
            }

            1 -> run {
                val pool4 = fourth as TaskPool
                // Locking on the pool makes the count check, the delivery and the removal one step
                // for any other code that synchronizes on the same pool.
                synchronized(pool4) {
                    val item = second as TaskItem
                    val state = first as TaskState
                    val work = third
                    // A non-zero count leaves the item in the pool undelivered.
                    if (state.count != 0) {
                        return@synchronized
                    }

                    try {
                        item.deliver(work)
                    } finally {
                        pool4.items.remove(item)

                        if (pool4.items.isEmpty()) {
                            pool4.executor!!.shutdown()
                            pool4.executor = null
                        }
                    }
                }
            }

            2 -> {
                // Starts the Intent returned by BelmetorDialogActivity.v for the Uri in second,
                // the name in fourth and the optional string list in third, with false as the last
                // argument.
                val activity = first as Activity
                val item = second as Uri
                val name = fourth as String
                val options = third as ArrayList<String?>?
                activity.startActivity(
                    BelmetorDialogActivity.v(
                        activity,
                        name,
                        item,
                        options,
                        false,
                    ),
                )
            }

            // Kind 3 collects the queued upload batches for the app id in fourth, filtered by the
            // zzpc in second, and reports them as a zzpe to the EventCallback in third.
            3 -> {
                val objects3 = first as MeasurementService
                val extras2 = fourth as String
                val bundle3 = second as zzpc
                val binder = third as EventCallback

                val result = objects3.storage

                result.checkReady()
                val bundles: zzpe
                // With SGTM_CLIENT_UPLOAD off, the callback still gets a reply, an empty list, and
                // the database is not read.
                if (!result.config().isEnabled(null, ConfigFlags.SGTM_CLIENT_UPLOAD)) {
                    bundles = zzpe(Collections.emptyList())
                } else {
                    // The worker-thread and initialization checks run before the database is
                    // touched, and the query returns at most SGTM_BATCH_LIMIT batches.
                    result.scheduler().checkOnWorkerThread()
                    result.checkInitialized()
                    val database = result.database
                    AnalyticsStorage.checkComponent(database)
                    val batches = database.getQueuedBatches(extras2, bundle3, ConfigFlags.SGTM_BATCH_LIMIT.get(null) as Int?)

                    val sgtm = ArrayList<zzpa>()

                    for (batch in batches) {
                        val bundle = batch.url
                        val last = batch.lastUploadMillis
                        val rowId = batch.rowId

                        // A batch whose url cannot take uploads for this app right now is skipped
                        // and only logged; nothing here removes it from the queue.
                        if (!result.canUploadTo(extras2, bundle)) {
                            result.zzaW().verbose.log("[sgtm] batch skipped due to destination in backoff. appId, rowId, url", extras2, rowId, batch.url)
                            continue
                        }

                        // A retryCount of 0 bypasses the retry checks entirely, while a count
                        // above SGTM_MAX_RETRIES skips the batch.
                        var retries = batch.retryCount

                        if (retries > 0) {
                            if (retries > ConfigFlags.SGTM_MAX_RETRIES.get(null) as Int) {
                                result.zzaW().verbose.log("[sgtm] batch skipped waiting for next retry. appId, rowId, lastUploadMillis", extras2, rowId, last)
                                continue
                            }

                            // The wait is base * 2^(retryCount-1), capped by the maximum. For
                            // example, a base of 1000 ms with retryCount 3 gives 1000*4 = 4000 ms;
                            // with a 3000 ms cap, the batch waits until lastUploadMillis + 3000.
                            retries--
                            val backoff = ConfigFlags.SGTM_RETRY_BASE_DELAY_MILLIS.get(null) as Long

                            // Exponential backoff, capped by the configured maximum.
                            var delay: Long = backoff * (1L shl retries)
                            delay = min(delay, ConfigFlags.SGTM_RETRY_MAX_DELAY_MILLIS.get(null) as Long)

                            // Until the clock reaches lastUploadMillis + delay, the batch is
                            // skipped and logged with the same message as the max-retries case.
                            if (result.clock().currentTimeMillis() < delay + last) {
                                result.zzaW().verbose.log("[sgtm] batch skipped waiting for next retry. appId, rowId, lastUploadMillis", extras2, rowId, last)
                                continue
                            }
                        }

                        val extras = Bundle()

                        for (entry in batch.headers.entries) {
                            extras.putString(entry.key as String?, entry.value as String?)
                        }

                        // The upload entry carries the row id, the bytes from payload.zzcd(), the
                        // url, the copied headers, the upload type and the creation timestamp.
                        val sgtmBundle = zzpa(
                            batch.rowId, batch.payload.zzcd(),
                            batch.url, extras,
                            batch.uploadType.zza(), batch.creationTimestamp,
                            "",
                        )

                        try {
                            // The bytes in sgtmBundle.i are parsed, and each index below zza()
                            // gets the current clock time through zzaA. The rebuilt message then
                            // replaces sgtmBundle.i, so the sent bytes differ from the stored
                            // ones.
                            val objects4 = SearchAnalyticsTracker.mergeFrom(zzhv.zzb(), sgtmBundle.i) as zzht
                            for (i in 0..<objects4.zza()) {
                                val objects6 = objects4.zzh(i).zzch() as zzhw
                                objects6.zzaA(result.clock().currentTimeMillis())
                                objects4.zze(i, objects6)
                            }

                            sgtmBundle.i = (objects4.zzba() as zzhv).zzcd()
                            // A readable form goes into n only when the log tag is loggable at
                            // that level, so the serializer is not called otherwise.
                            if (Log.isLoggable(result.zzaW().logTag(), 2)) {
                                val objects9 = result.serializer
                                AnalyticsStorage.checkComponent(objects9)
                                sgtmBundle.n = objects9.toLogString(objects4.zzba() as zzhv)
                            }
                        } catch (e: zzmm) {
                            result.zzaW().warn.log(extras2, "Failed to parse queued batch. appId")
                            continue
                        }

                        sgtm.add(sgtmBundle)
                    }

                    bundles = zzpe(sgtm)
                }

                // The count is logged only after onUploadBatches returns, and a RemoteException
                // from the client is logged, not rethrown.
                try {
                    binder.onUploadBatches(bundles)
                    result.zzaW().verbose.log(extras2, "[sgtm] Sending queued upload batches to client. appId, count", bundles.h.size)
                } catch (e2: RemoteException) {
                    result.zzaW().error.log(extras2, "[sgtm] Failed to return upload batches for app", e2)
                }
            }

            4 -> {
                // Kind 4 answers a bundling request for the event in second and the package name
                // in fourth, replying through the zzcy in first.
                val objects = (third as AppMeasurementDynamiteService).a

                val objects2 = objects.serviceClient()
                val bundle2 = first as zzcy
                val bundle1 = second as zzbh
                val extras1 = fourth as String

                objects2.checkOnWorkerThread()
                objects2.checkInitialized()

                val service = objects2.owner as AppMeasurementService
                val utils = service.utils
                AppMeasurementService.checkComponent(utils)
                val utilsOwner = utils.owner as AppMeasurementService

                // A non-zero availability result means no bundling: the callback receives an empty
                // byte array at once.
                if (GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(utilsOwner.context, 12451000) != 0) {
                    val logger = service.logger
                    AppMeasurementService.checkLogger(logger)
                    logger.warn.log("Not bundling data. Service unavailable or out of date")

                    val utils1 = service.utils
                    AppMeasurementService.checkComponent(utils1)
                    utils1.sendBytes(bundle2, ByteArray(0))
                } else {
                    objects2.execute(TaskRunnable4(objects2, bundle1, extras1, bundle2, 8))
                }
            }

            5 -> {
                val trigger = fourth as String?
                val property = second as String?
                val objects8 = third as TriggerRegistration
                val holder = first as AtomicReference<MutableList<zzko?>?>

                // Kind 5 builds app info after the client's worker-thread and initialization
                // checks, then queues a kind 3 ConnectionTask with the holder, trigger, property
                // and that app info.
                val objects10 = (objects8.owner as AppMeasurementService).serviceClient()

                objects10.checkOnWorkerThread()
                objects10.checkInitialized()

                val connection = objects10.createAppInfo(false)

                objects10.execute(
                    ConnectionTask(
                        objects10,
                        holder,
                        trigger,
                        property,
                        connection,
                        3,
                    ),
                )
            }

            6 -> {
                val holder1 = second as AtomicReference<MutableList<Uri?>?>
                val objects5 = third as zzr
                val extras3 = fourth as Bundle
                val holder = first as ConnectionHolder
                // The lock on the result reference is held throughout, because notifyAll requires
                // it; waiters on holder1 are woken when the remote call fails.
                synchronized(holder1) {
                    try {
                        val runner = holder.service

                        // With no connected service, the task logs and returns without calling the
                        // service.
                        if (runner == null) {
                            val logger = (holder.owner as AppMeasurementService).logger
                            AppMeasurementService.checkLogger(logger)
                            logger.error.log("Failed to request trigger URIs; not connected to service")

                            return@synchronized
                        }

                        Preconditions.checkNotNull<zzr?>(objects5)
                        // onServiceCall runs only after requestTriggerUris returns without
                        // throwing.
                        runner.requestTriggerUris(objects5, extras3, TriggerUrisCallbackStub(holder1))
                        holder.onServiceCall()
                    } catch (e1: RemoteException) {
                        val logger = (holder.owner as AppMeasurementService).logger
                        AppMeasurementService.checkLogger(logger)
                        logger.error.log(e1, "Failed to request trigger URIs; remote exception")
                        (holder1 as java.lang.Object).notifyAll()
                    }
                }
            }

            7 -> {
                val holder3 = second as AtomicReference<MutableList<zzpe?>?>
                val objects7 = third as zzr
                val bundle4 = fourth as zzpc
                val holder2 = first as ConnectionHolder
                // Same pattern as kind 6 for upload batches, with the lock on holder3 held so that
                // the RemoteException path can call notifyAll on it.
                synchronized(holder3) {
                    try {
                        val runner = holder2.service

                        if (runner == null) {
                            val logger = (holder2.owner as AppMeasurementService).logger
                            AppMeasurementService.checkLogger(logger)
                            logger.error.log("[sgtm] Failed to get upload batches; not connected to service")

                            return@synchronized
                        }

                        Preconditions.checkNotNull<zzr?>(objects7)
                        runner.getUploadBatches(objects7, bundle4, UploadBatchesCallbackStub(holder2, holder3))
                        holder2.onServiceCall()
                    } catch (e3: RemoteException) {
                        val logger = (holder2.owner as AppMeasurementService).logger
                        AppMeasurementService.checkLogger(logger)
                        logger.error.log(e3, "[sgtm] Failed to get upload batches; remote exception")
                        (holder3 as java.lang.Object).notifyAll()
                    }
                }
            }

            // Kind 8 reads the event from first, the callback from second, the holder from third
            // and the package name from fourth.
            8 -> {
                val bundle5 = second as zzcy
                val holder4 = third as ConnectionHolder
                val objects11 = holder4.owner as AppMeasurementService

                var extras4: ByteArray? = null

                // The outer finally replies through sendBytes whatever happens inside the try,
                // passing null when there is no service or the remote call failed.
                try {
                    try {
                        val runner = holder4.service

                        if (runner != null) {
                            extras4 = runner.bundleEvent(first as zzbh, fourth as String?)

                            holder4.onServiceCall()
                        } else {
                            val logger = objects11.logger
                            AppMeasurementService.checkLogger(logger)
                            logger.error.log("Discarding data. Failed to send event to service to bundle")
                        }
                    } catch (e4: RemoteException) {
                        val logger = objects11.logger
                        AppMeasurementService.checkLogger(logger)
                        logger.error.log(e4, "Failed to send event to the service to bundle")
                    }
                } finally {
                    val utils = objects11.utils
                    AppMeasurementService.checkComponent(utils)
                    utils.sendBytes(bundle5, extras4)
                }
            }

            else -> {
                // Any other kind, including the 9 from the dispatcher constructor, processes an
                // event named by first with params from second, origin "auto" and the current
                // time, for the package in fourth. checkNotNull throws if no parcel is built.
                val objects1 = (third as ServiceDispatcher).storage as AnalyticsStorage
                val utils = objects1.utils()
                val now = objects1.clock().currentTimeMillis()
                val extras = fourth as String
                objects1.processEvent(
                    Preconditions.checkNotNull(
                        utils.createEventParcel(
                            first as String?,
                            second as Bundle?,
                            "auto",
                            now,
                            false,
                        ),
                    ),
                    extras,
                )
            }
        }
    }
}
