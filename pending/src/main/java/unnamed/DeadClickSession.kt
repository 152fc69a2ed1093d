/*
 * Holds the state of one tracked click on a view target within an activity. Equality and hashing
 * cover every field, including the mutable job.
 */
package unnamed

internal class DeadClickSession(
    val target: ViewTarget,
    val activityName: String,
    val clickInfo: ClickInfo,
    val targetInfo: TargetInfo,
    val preClickUiChangeTime: Long,
) {
    /**
     * Starts null and may be reassigned later. Because equals and hashCode read it, reassigning it
     * changes the session's hash while the session sits in a hash-based collection.
     */
    var job: Job? = null

    override fun toString(): String {
        return "DeadClickSession(target=$target, activityName=$activityName, clickInfo=$clickInfo, " +
            "targetInfo=$targetInfo, preClickUiChangeTime=$preClickUiChangeTime, job=$job)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeadClickSession) return false

        if (target != other.target) return false
        if (activityName != other.activityName) return false
        if (clickInfo != other.clickInfo) return false
        if (targetInfo != other.targetInfo) return false
        if (preClickUiChangeTime != other.preClickUiChangeTime) return false
        if (job != other.job) return false

        return true
    }

    override fun hashCode(): Int {
        var result = target.hashCode()
        result = 31 * result + activityName.hashCode()
        result = 31 * result + clickInfo.hashCode()
        result = 31 * result + targetInfo.hashCode()
        result = 31 * result + preClickUiChangeTime.hashCode()
        // A null job adds 0 to the hash.
        result = 31 * result + (job?.hashCode() ?: 0)
        return result
    }
}
