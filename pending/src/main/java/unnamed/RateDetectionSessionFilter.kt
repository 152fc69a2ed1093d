package unnamed

import org.json.JSONObject

/**
 * Filters out sessions with no rate detection data.
 * Keeps the session IDs only if any stored session has the `dmus` attribute or a `csr` value of 1.
 */
class RateDetectionSessionFilter : BatchingFilter {

    override fun filter(sessionIds: List<String>): List<String> {
        return try {
            // The decision is all-or-nothing: every ID is kept if any stored session qualifies,
            // otherwise none are.
            val sessionsData = DownloadStore.getSessions().takeIf { it.isNotEmpty() } ?: return emptyList()
            // Malformed session JSON throws here and, through the catch, yields an empty list.
            val filter = sessionsData.map { JSONObject(it) }
            // When csr is absent, optInt returns 0, which does not count as valid.
            val hasDmus = filter.map { it.has("dmus") || it.optInt("csr", 0) == CSR_VALID }
            if (hasDmus.any { it }) {
                // If there are sessions with rate detection data, return the session IDs
                sessionIds
            } else {
                emptyList()
            }
        } catch (e: Throwable) {
            val errorMessage = describe("Something went wrong while filtering sessions with rate detection data", e)
            LoggerProvider.e(0, errorMessage, e)
            CoreLogger.logError("BELMETOR-Core", errorMessage, e)
            emptyList() // Return empty list if there's an error reading or processing the sessions
        }
    }

    companion object {
        private const val CSR_VALID = 1
    }
}
