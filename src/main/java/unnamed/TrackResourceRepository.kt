/*
 * Turns progress reports from a listening session into track-resource entities and uploads them
 * through the remote data source. Each report gets an id built from the session id and a sequence
 * number.
 */
package unnamed

import com.obdavex.mva.database.entities.meditation.dao.TrackResourceDao
import com.obdavex.mva.database.entities.meditation.entities.CompletionStatus
import com.obdavex.mva.database.entities.meditation.entities.TrackResourceEntity
import com.obdavex.mva.meditation.targets.data.datasource.remote.MeditationTargetsRemoteDataSource

class TrackResourceRepository(
    val remoteDataSource: MeditationTargetsRemoteDataSource,
    val trackResourceDao: TrackResourceDao?
) {

    /**
     * Sends one progress report of a listening session as a track-resource activity; the report's
     * id is the session id and its sequence number.
     */
    suspend fun trackProgress(
        sessionId: String?,
        resourceId: String,
        startedAt: String?,
        elapsedSeconds: Int,
        isCompleted: Boolean,
        sequence: Int
    ) {
        // The id is formed with a string template, so a null session id becomes the text "null".
        // For example, session null with sequence 3 gives "null-3". A null start time is sent as
        // an empty string, and the upload is given an empty map as its second argument.
        remoteDataSource.uploadTrackResource(
            TrackResourceEntity(
                uniqueId = "$sessionId-$sequence",
                resourceId = resourceId,
                timeSpent = elapsedSeconds,
                occurredAt = startedAt.orEmpty(),
                completionStatus = if (isCompleted) CompletionStatus.COMPLETE else CompletionStatus.INCOMPLETE
            ),
            emptyMap()
        )
    }
}
