/*
 * Runs one of two background jobs, chosen by the constructor used and stored in kind. Kind 0 looks
 * in the database for core sessions of a batch that still have an unended flow in the current
 * launch with session version V3, marks those sessions not ready and flags the batch. Kind 1
 * returns an app instance value only when analytics storage consent is granted, and null
 * otherwise.
 */
package unnamed

import android.database.Cursor
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.measurement.internal.zzr
import java.util.concurrent.Callable

class AnalyticsSessionCallable : Callable<Any?> {
    /**
     * first and second hold different types per kind, and call casts them back, so kind must match
     * the constructor that set them.
     */
    @JvmField val kind: Int
    @JvmField val first: Any
    @JvmField val second: Any

    constructor(batch: SessionBatch, sessions: LinkedHashMap<String, SessionInfo>) {
        kind = 0
        first = batch
        second = sessions
    }

    constructor(service: jbn, request: zzr) {
        kind = 1
        first = request
        second = service
    }

    override fun call(): Any? {
        var result: Any? = null
        when (kind) {
            0 -> {
                val batch = first as SessionBatch
                val repository = batch.repository
                @Suppress("UNCHECKED_CAST")
                val sessions = second as LinkedHashMap<String, SessionInfo>
                val sessionIds: List<String> = CollectionUtils.toList(sessions.keys)
                // The database is used only when the config reports enabled; otherwise nothing is
                // queried and call returns null.
                val database = repository.database.takeIf { (repository.config as ApmConfig).isEnabled() }
                val unreadyIds: ArrayList<String>?
                if (database != null) {
                    val launchId = repository.currentLaunchId()
                    unreadyIds = ArrayList()
                    val outcome = runCatching {
                        // Core sessions that still have an unfinished flow in the current launch
                        val query = "SELECT DISTINCT apm_session_table.core_session_id FROM apm_session_table INNER JOIN apm_flow ON apm_flow.apm_session_id = apm_session_table.session_id WHERE apm_session_table.core_session_id IN " +
                            SqlHelper.inClause(sessionIds) +
                            " AND apm_flow.app_launch_id = ? AND apm_flow.is_ended = 0 AND apm_session_table.core_session_version = ? "
                        // Arguments follow placeholder order: every session id for the IN list,
                        // then the launch id, then the version, so the IN clause must take one
                        // argument per id. With ids a and b the array is a, b, launchId, V3.
                        val args = arrayOf(*sessionIds.toTypedArray(), launchId, "V3")
                        val cursor: Cursor? = database.openDatabase().rawQuery(query, args)
                        // A null cursor leaves the list empty, which still counts as a completed
                        // check.
                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    do {
                                        unreadyIds.add(cursor.getString(0))
                                    } while (cursor.moveToNext())
                                }
                            } finally {
                                cursor.close()
                            }
                        }
                    }
                    // A failed query is logged, not rethrown; any ids already collected are still
                    // applied and the result is still Unit.
                    outcome.exceptionOrNull()?.let { database.logError("get unready core session ids", it) }
                } else {
                    unreadyIds = null
                }
                if (unreadyIds != null) {
                    // The flag is only ever raised here, never cleared, so a single unready
                    // session marks the whole batch.
                    if (unreadyIds.isNotEmpty()) {
                        batch.hasUnreadySessions = true
                    }
                    for (id in unreadyIds) {
                        sessions[id]?.ready = false
                    }
                    // Unit means the check ran, even when no session turned out unready.
                    result = Unit
                }
            }
            else -> {
                val request = first as zzr
                val appId = Preconditions.checkNotNull(request.h)
                val service = second as jbn
                val consent = service.l0(appId)
                val analyticsStorage = k8n.ANALYTICS_STORAGE
                // Both the stored consent for appId and the one built from request.B must allow
                // analytics storage; if either denies it, a message is logged and the result stays
                // null.
                if (consent.k(analyticsStorage) && l8n.e(100, request.B).k(analyticsStorage)) {
                    result = service.d0(request).d()
                } else {
                    service.zzaW().v.a("Analytics storage consent denied. Returning null app instance id")
                }
            }
        }
        return result
    }
}
