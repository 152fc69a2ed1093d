/*
 * Records one progress ping and reaches exactly one of three outcomes: remote mutation succeeded,
 * local DAO insert succeeded, or the ping is dropped. The outcome is then reported as a tracing
 * span with the ping's sequence, seconds, completion flag and status. Only coroutine cancellation
 * skips the telemetry step, since it is rethrown from either stage.
 */
package unnamed

import com.obdavex.mva.database.entities.meditation.entities.CompletionStatus
import com.obdavex.mva.database.entities.meditation.entities.TrackResourceEntity
import kotlin.coroutines.cancellation.CancellationException

/** Saves progress: tries the GraphQL mutation first, falls back to the local database on failure. */
suspend fun saveProgressPing(req: TrackProgressViewModel, seconds: Int, isCompleted: Boolean, pingCount: Int) {
    val ds = req.dataSource
    val status = try {
        val completionStatus = if (isCompleted) ActivityCompletionStatus.COMPLETE else ActivityCompletionStatus.INCOMPLETE
        ds.apolloClient.executeMutation(TrackResourceActivityMutation(TrackResourceActivityInput(
            uw3.X(completionStatus), uw3.X(req.occurredAt),
            req.resourceId, seconds, req.sessionId), ClientPlatform.ANDROID), null)
        SaveResult.OK
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        try {
            // The local entity uses the database's own CompletionStatus, mapped from the same
            // flag. A null DAO throws and ends as DROPPED below.
            val fallback = if (isCompleted) CompletionStatus.COMPLETE else CompletionStatus.INCOMPLETE
            (ds.trackResourceDao ?: throw IllegalStateException("no local database")).addItem(TrackResourceEntity(
                req.sessionId, req.resourceId,
                seconds, req.occurredAt, fallback))
            SaveResult.FALLBACK_LOCAL_DB
        } catch (fallbackError: CancellationException) {
            throw fallbackError
        } catch (fallbackError: Exception) {
            // Any fallback failure is swallowed; the ping is lost but still reported.
            SaveResult.DROPPED
        }
    }
    emitSaveTelemetry(req.observabilityManager, pingCount, seconds, isCompleted, status)
}

private fun emitSaveTelemetry(obs: PlayerObservabilityManager, pingCount: Int, seconds: Int, isCompleted: Boolean, status: SaveResult) {
    // Without a session context no span is created; the save outcome is unaffected.
    val parentCtx = obs.sessionContext ?: return
    obs.tracer.a("player.progress.ping").o(parentCtx).l().apply {
        // Int values are widened to Long for the span attributes.
        setAttribute("ping.sequence", pingCount.toLong())
        setAttribute("ping.time_spent_s", seconds.toLong())
        setAttribute("ping.is_completed", isCompleted)
        setAttribute("ping.status", status.value)
        end()
    }
}
