/*
 * Holds a nullable primary status plus separate flags for blocking in each direction.
 */
package unnamed

public data class RejectPrimaryRequest(
    public val primaryStatus: String?,
    public val blockedMe: Boolean,
    public val blockedByMe: Boolean,
)
