package unnamed

/**
 * The result of a write request. Holds an optional [Response] object.
 */
internal data class WriteResult(val response: Response? = null) {
    companion object {
        /**
         * Shared instance for a write that returned no response.
         */
        val EMPTY = WriteResult()
    }
}
