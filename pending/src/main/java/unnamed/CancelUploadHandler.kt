package unnamed

import java.io.IOException

/**
 * On failure, removes the cache entry recorded for this upload and rethrows the error.
 */
class CancelUploadHandler(
    private val uploadsById: LinkedHashMap<String, String>,
    private val upload: BugReportSession,
    private val session: AuthService,
) : suspend (FlowCollector7, Throwable) -> Unit {
    override suspend fun invoke(p1: FlowCollector7, p2: Throwable) {
        // The map is locked while reading, and the target's string form is the key.
        val uploadId = synchronized(uploadsById) {
            uploadsById[upload.target.toString()]
        }
        if (uploadId != null) {
            // An IOException here is dropped so that p2 is still the error that propagates.
            try {
                session.cache.remove(uploadId)
            } catch (e: IOException) {
                // Ignored; the original error is rethrown below.
            }
        }
        throw p2
    }
}
