/*
 * Immutable holder of an exit record's reason code, timestamp, importance, optional description
 * and trace source. Equality and hashing cover all five fields, and a null description hashes as
 * 0.
 */
package unnamed

class OsExitInfo(
    val internalReason: Int,
    val timestamp: Long,
    val importance: Int,
    val description: String?,
    val traceStream: IndexedFunctionLambda,
) {
    override fun equals(other: Any?): Boolean = this === other ||
        other is OsExitInfo &&
        internalReason == other.internalReason &&
        timestamp == other.timestamp &&
        importance == other.importance &&
        description == other.description &&
        traceStream == other.traceStream

    /**
     * Combines the fields with the usual multiply-by-31 scheme, so equal field values always give
     * equal hashes.
     */
    override fun hashCode(): Int =
        internalReason.hashCode().times(31).plus(timestamp.hashCode()).times(31).plus(importance.hashCode())
            .times(31).plus(description?.hashCode() ?: 0)
            .times(31).plus(traceStream.hashCode())

    override fun toString(): String =
        "OSExitInfo(internalReason=$internalReason, timestamp=$timestamp, importance=$importance, description=$description, traceStream=$traceStream)"
}
