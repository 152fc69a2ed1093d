/*
 * Runnable whose taskType picks between initialising the telemetry tracker and resetting stored
 * Compose span data. For type 0 with Compose tracing on, it initialises the tracker and, unless
 * screen-loading segmentation is enabled, zeroes three columns on every row of apm_compose_spans.
 * With tracing off, it cancels and clears the tracker's pending task, deletes every
 * apm_compose_spans row, and zeroes both span counters in apm_session_meta_data. Database errors
 * in the span-table steps are reported and swallowed. Any other taskType only calls initialize.
 */
package unnamed

import android.content.ContentValues

public class ComposeSpanCleanupTask(
    @JvmField val tracker: TelemetryHub,
    @JvmField val taskType: Int
) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                if (tracker.clock.isComposeTraceEnabled()) {
                    tracker.initialize()
                    if (!tracker.clock.screenLoadingSegmentationEnabled) {
                        // The cast requires tracker.pending to hold ApmComponents, and throws
                        // otherwise.
                        val apmRepo = (tracker.pending as ApmComponents).apmRepo

                        runCatching {
                            val data =
                                ContentValues().apply {
                                    put("show_as_screen", 0)
                                    put("start_timestamp_micros", 0)
                                    put("duration_micros", 0)
                                }

                            // A null where clause and null arguments make the update touch every
                            // row of the table.
                            apmRepo.databaseManager.openDatabase()
                                .update(
                                    "apm_compose_spans",
                                    data,
                                    null,
                                    null
                                )
                        }.onFailure { e ->
                            ErrorLogger.reportError("ComposeSpans Database error", e)
                            DiagnosticsLog.error(0, "ComposeSpans Database error", e)
                        }
                    }
                } else {
                    // Checking, cancelling and clearing under the tracker's monitor makes these
                    // one step for any code that also synchronizes on tracker.
                    synchronized(tracker) {
                        val task = tracker.pendingTask
                        if (task != null) {
                            TaskCanceller.cancel(task)
                            tracker.pendingTask = null
                        }
                    }
                    val components = tracker.pending as ApmComponents
                    val apmRepo = components.apmRepo

                    runCatching {
                        apmRepo.databaseManager.openDatabase()
                            .delete("apm_compose_spans", null, null)
                    }.onFailure { e ->
                        ErrorLogger.reportError("ComposeSpans Database error", e)
                        DiagnosticsLog.error(0, "ComposeSpans Database error", e)
                    }
                    // Reset span counts
                    val dbLock = components.dbLock
                    // With no database manager the counter reset is skipped. This block is not
                    // inside runCatching, so its exceptions reach the caller of run.
                    val db = ServiceLocator.getDbManager()
                    if (db != null) {
                        // The counter write is guarded by dbLock.lock from the same components
                        // object.
                        synchronized(dbLock.lock) {
                            val writableDatabase = db.openDatabase()
                            val contentValues = ContentValues().apply {
                                put("compose_spans_total_count", 0)
                                put("compose_spans_dropped_count", 0)
                            }
                            writableDatabase.update(
                                "apm_session_meta_data",
                                contentValues,
                                null,
                                null
                            )
                        }
                    }
                }
            }

            else -> tracker.initialize()
        }
    }
}
