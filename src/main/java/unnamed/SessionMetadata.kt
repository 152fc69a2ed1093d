/*
 * Session record whose identifiers and start time are fixed; only status can change.
 */
package unnamed

public data class SRSessionMetadata(
    public val uuid: String,
    public val startTime: Long,
    public val partialId: UInt,
    public var status: String,
)
