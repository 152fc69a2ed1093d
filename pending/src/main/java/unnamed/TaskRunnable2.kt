/*
 * Runs one of several deferred tasks chosen by kind, with the objects it needs passed in through
 * four untyped slots and cast back inside run. Kinds 0 to 2 pass a status, callback and extras to
 * a dispatcher. Kind 3 stores a pending screen-loading metric, and kind 4 turns a fragment or
 * dialog event name into a log event. Kind 5 saves or clears an app's default event parameters and
 * may start a backfill, and every other kind posts a request to a measurement service. Each cast
 * expects the caller to fill the slots in the layout that kind uses, and a mismatch throws
 * ClassCastException when run executes.
 */
package unnamed

import android.app.Activity
import android.content.ContentValues
import android.database.sqlite.SQLiteException
import android.os.Bundle

import com.google.android.gms.internal.measurement.zzcy
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.measurement.internal.zzr

class TaskRunnable2 : Runnable {
    /**
     * The slots have no fixed type, and their meaning depends on kind: first is a Status2 for
     * kinds 0 to 2 but a MeasurementService for kind 5.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val target: Any?
    val kind: Int

    /**
     * Takes target first, while the other constructor takes it fifth, so callers must match the
     * argument order of the constructor they call.
     */
    constructor(target: Any?, first: Any?, second: Any?, third: Any?, kind: Int) {
        this.first = first
        this.second = second
        this.third = third
        this.target = target
        this.kind = kind
    }

    // The boolean argument is not used.
    constructor(first: Any?, second: Any?, third: Any?, flag: Boolean, target: Any?, kind: Int) {
        this.first = first
        this.second = second
        this.third = third
        this.target = target
        this.kind = kind
    }

    override fun run() {
        when (kind) {
            // Kind 0 hands the three values straight to the EventHandler.
            0 -> (target as EventHandler).dispatch(
                (first as Status2),
                (second as EventCallback<*>),
                (third as Extras)
            )
            1 -> {
                val capsule = target as ScreenController
                // Kind 1 goes through the dispatcher held by the ScreenController.
                capsule.dispatcher.dispatch(
                    (first as Status2),
                    (second as EventCallback<*>),
                    (third as Extras)
                )
            }
            2 -> {
                val capsuleLabel = target as ServiceConnection
                // connected is set before dispatching, so it is already true when dispatch runs.
                capsuleLabel.connected = true
                capsuleLabel.dispatcher.dispatch(
                    (first as Status2),
                    (second as EventCallback<*>),
                    (third as Extras)
                )
            }
            3 -> {
                // Kind 3 asks the first tracker whether to act on the second activity, keys the
                // metric by the name of the target activity, and casts third only inside the
                // guarded block.
                val tracker = first as ActivityTimingTracker
                val logger = tracker.logger
                val activity = second as Activity
                val anActivity = target as Activity
                runCatching {
                    // Work happens only when shouldSkip returns true. The pending entry is
                    // persisted if present, and the key is removed whether or not an entry
                    // existed.
                    if (ActivityTimingTracker.shouldSkip(tracker, activity)) {
                        val agent = third as ActivityTimingTracker
                        val screenName = CommonUtils3.getActivityName(anActivity)
                        val recorder = agent.nativeScreenLoadingRepo as ScreenLoadingMetricRecorder
                        val store = recorder.pendingMetrics
                        val pending = store[screenName]
                        if (pending != null) {
                            recorder.persistMetric(pending as ScreenLoadingWrapper)
                        }
                        store.remove(screenName)
                    }
                }.onFailure { ex ->
                    FilterUseCase.logError(logger, "error while handling native screen loading callback: onActivityPaused", ex)
                }
            }
            4 -> {
                val lastTag = second as String
                val eventName = first as String
                val hostName = third as String
                val tracker = target as AppLifecycleTracker
                // Kind 4 builds and sends an event only when FeatureFlags reports no feature
                // enabled; otherwise it does nothing.
                if (!FeatureFlags.hasAnyFeatureEnabled()) {
                    val event = LogEvent()
                    event.timestamp = System.currentTimeMillis()
                    event.name = eventName
                    // Any unlisted name gives -1, which matches no case below, so the event is
                    // still sent with an empty message.
                    val messageType = when (eventName) {
                        "FRAGMENT_DETACHED" -> 0
                        "FRAGMENT_VIEW_CREATED" -> 1
                        "FRAGMENT_PAUSED" -> 2
                        "FRAGMENT_STARTED" -> 3
                        "FRAGMENT_STOPPED" -> 4
                        "FRAGMENT_VISIBILITY_CHANGED" -> 5
                        "OPEN_DIALOG" -> 6
                        "FRAGMENT_ATTACHED" -> 7
                        "FRAGMENT_RESUMED" -> 8
                        else -> -1
                    }
                    val message = StringBuilder()
                    // Each case passes the host name and tag to appendFragmentInfo with its own
                    // labels and then appends a suffix. For FRAGMENT_PAUSED, host "Main" and tag
                    // "Home", the message holds what appendFragmentInfo writes for those pieces,
                    // followed by " was paused.". Only OPEN_DIALOG uses "In container " and
                    // "dialog".
                    when (messageType) {
                        0 -> {
                            ComposerTraceHelper.appendFragmentInfo(
                                message,
                                "In activity ",
                                hostName,
                                ": fragment ",
                                lastTag,
                            )
                            message.append(" was detached.")
                        }
                        1 -> {
                            ComposerTraceHelper.appendFragmentInfo(
                                message,
                                "In activity ",
                                hostName,
                                ": fragment ",
                                lastTag,
                            )
                            message.append(" was created.")
                        }
                        2 -> {
                            ComposerTraceHelper.appendFragmentInfo(
                                message,
                                "In activity ",
                                hostName,
                                ": fragment ",
                                lastTag,
                            )
                            message.append(" was paused.")
                        }
                        3 -> {
                            ComposerTraceHelper.appendFragmentInfo(
                                message,
                                "In activity ",
                                hostName,
                                ": fragment ",
                                lastTag,
                            )
                            message.append(" was started.")
                        }
                        4 -> {
                            ComposerTraceHelper.appendFragmentInfo(
                                message,
                                "In activity ",
                                hostName,
                                ": fragment ",
                                lastTag,
                            )
                            message.append(" was stopped.")
                        }
                        5 -> {
                            ComposerTraceHelper.appendFragmentInfo(
                                message,
                                "In activity ",
                                hostName,
                                ": visibility of fragment ",
                                lastTag,
                            )
                            message.append(" changed, null.")
                        }
                        6 -> {
                            ComposerTraceHelper.appendFragmentInfo(
                                message,
                                "In container ",
                                hostName,
                                ": dialog ",
                                lastTag,
                            )
                            message.append(" was displayed.")
                        }
                        7 -> {
                            ComposerTraceHelper.appendFragmentInfo(
                                message,
                                "In activity ",
                                hostName,
                                ": fragment ",
                                lastTag,
                            )
                            message.append(" was attached.")
                        }
                        8 -> {
                            ComposerTraceHelper.appendFragmentInfo(
                                message,
                                "In activity ",
                                hostName,
                                ": fragment ",
                                lastTag,
                            )
                            message.append(" was resumed.")
                        }
                    }
                    event.message = message.toString()
                    // The record takes the level already on the event, which is not set here, and
                    // the tag, before the event goes to the tracker's delegate.
                    event.record = LogRecord(event.level, lastTag, null, null)
                    (tracker.delegate as ReceiverGroup).distribute(event)
                }
            }
            5 -> {
                // Kind 5 clears or stores the default parameters for appId, then may backfill raw
                // events newer than the value read from request.M.
                val service = first as MeasurementService
                val bundle = second as Bundle
                val appId = third as String
                val request = target as zzr
                val storage = service.analyticsStorage
                // Both flags are read once here, and backfillEnabled later decides whether since
                // is passed to backfill.
                val clearWhenEmpty = storage.config.getBoolean(null, MeasurementConfigHolder.defaultEventParams)
                val backfillEnabled = storage.config.getBoolean(null, MeasurementConfigHolder.backfillAllowed)
                // Rows are deleted only for an empty bundle with clearWhenEmpty true; an empty
                // bundle with the flag false is saved like any other.
                if (bundle.isEmpty && clearWhenEmpty) {
                    val database = storage.database
                    AnalyticsStorage.checkInitialized(database)
                    database.beginOperation()
                    database.endOperation()
                    try {
                        database.writableDatabase.execSQL(
                            "delete from default_event_params where app_id=?",
                            arrayOf(appId),
                        )
                    } catch (e: SQLiteException) {
                        // A failed delete is logged, and the task ends without the backfill check.
                        val logger = (database.service as ConfigHolder2).logger
                        ConfigHolder2.checkInitialized(logger)
                        logger.error.log(e, "Error clearing default event params")
                    }
                } else {
                    val database = storage.database
                    AnalyticsStorage.checkInitialized(database)
                    val holder = (database.service as ConfigHolder2)
                    database.beginOperation()
                    database.endOperation()
                    // The bundle is wrapped with appId in an EventEnvelope and encoded to bytes by
                    // the storage's converter, and the byte length is what the verbose log
                    // reports.
                    val eventEnvelope = EventEnvelope(holder, "", appId, "dep", 0L, 0L, bundle)
                    val converter = database.storage.converter
                    AnalyticsStorage.checkInitialized(converter)
                    val serialized = converter.encode(eventEnvelope).zzcd()
                    val logger = holder.logger
                    ConfigHolder2.checkInitialized(logger)
                    logger.verbose.log(appId, "Saving default event parameters, appId, data size", serialized.size)
                    val contentValues = ContentValues()
                    contentValues.put("app_id", appId)
                    contentValues.put("parameters", serialized)
                    try {
                        val writable = database.writableDatabase
                        // A return of -1 or a thrown SQLiteException is logged, but neither stops
                        // the backfill check below.
                        val insertResult = writable.insertWithOnConflict("default_event_params", null, contentValues, 5)
                        if (insertResult == -1L) {
                            ConfigHolder2.checkInitialized(logger)
                            logger.error.log(
                                ServiceLogger.sanitize(appId),
                                "Failed to insert default event parameters (got -1). appId",
                            )
                        }
                    } catch (e: SQLiteException) {
                        ConfigHolder2.checkInitialized(logger)
                        logger.error.log(
                            ServiceLogger.sanitize(appId),
                            "Error storing default event parameters. appId",
                            e,
                        )
                    }
                    val timingDatabase = storage.database
                    AnalyticsStorage.checkInitialized(timingDatabase)
                    val since = request.M
                    val timingHolder = timingDatabase.service as ConfigHolder2
                    // The check runs when the holder's config allows backfill or the clock reads
                    // no more than 15000 past since. With since 1000, a clock of 16000 passes and
                    // 16001 does not, unless the flag is set.
                    if (timingHolder.config.getBoolean(null, MeasurementConfigHolder.backfillAllowed) || timingHolder.clock.currentTimeMillis() <= since + 15000L) {
                        var count: Long
                        try {
                            // The escape '!' makes '_' literal, so this counts events whose names
                            // do not start with '_'. Any such event returns early, with no
                            // backfill.
                            count = timingDatabase.countRows(
                                "select count(*) from raw_events where app_id=? and timestamp >= ? and name not like '!_%' escape '!' limit 1;",
                                arrayOf(appId, since.toString()),
                                0L,
                            )
                            if (count <= 0L) {
                                // Only when there are none does it count events whose names start
                                // with '_', and backfill runs if at least one exists.
                                count = timingDatabase.countRows(
                                    "select count(*) from raw_events where app_id=? and timestamp >= ? and name like '!_%' escape '!' limit 1;",
                                    arrayOf(appId, since.toString()),
                                    0L,
                                )
                            } else return
                        } catch (e: SQLiteException) {
                            // A query failure is logged and ends the task.
                            val checkLogger = timingHolder.logger
                            ConfigHolder2.checkInitialized(checkLogger)
                            checkLogger.error.log(e, "Error checking backfill conditions")
                            return
                        }
                        if (count > 0L) {
                            val backfillDatabase = storage.database
                            AnalyticsStorage.checkInitialized(backfillDatabase)
                            // With backfillEnabled, since is passed as the lower bound; otherwise
                            // null takes its place.
                            if (backfillEnabled) backfillDatabase.backfill(appId, since, null, bundle)
                            else backfillDatabase.backfill(appId, null, null, bundle)
                        }
                    }
                }
            }
            else -> {
                // Serves every kind outside 0 to 5. It creates a request with false and posts a
                // DispatchRunnable8 of kind 2, carrying both strings and the callback, to the
                // service.
                val measurement = (target as AppMeasurementDynamiteService).a.p()
                val callback = first as zzcy
                val firstText = second as String
                val secondText = third as String
                measurement.beginScope()
                measurement.endScope()
                val request = measurement.createRequest(false)
                measurement.runOnService(DispatchRunnable8(measurement, firstText, secondText, request, callback, 2))
            }
        }
    }
}
