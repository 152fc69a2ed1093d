/*
 * Holds one named trace with its id, duration, start time and background flags, plus a mutable
 * attributes map. Each construction calls TraceHooks.onTraceCreated once. equals and hashCode use
 * the same six constructor fields.
 */
package unnamed

public class CustomTrace(
    val id: Long = -1,
    val name: String,
    val duration: Long,
    val startedInBG: Boolean = false,
    val endedInBG: Boolean = false,
    val startTime: Long,
) {
    /**
     * attributes is left out of equals, hashCode and toString, so changing it never changes
     * equality.
     */
    public var attributes: HashMap<String, Any?> = hashMapOf()

    init {
        TraceHooks.onTraceCreated()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is CustomTrace -> false
            id != other.id -> false
            name != other.name -> false
            duration != other.duration -> false
            startedInBG != other.startedInBG -> false
            endedInBG != other.endedInBG -> false
            startTime != other.startTime -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        // startTimeMicros and endTimeMicros are always 0
        result = 31 * result + 0L.hashCode()
        result = 31 * result + 0L.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + startedInBG.hashCode()
        result = 31 * result + endedInBG.hashCode()
        result = 31 * result + startTime.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed label starts with IBGCustomTrace, not the class name.
        return "IBGCustomTrace(" +
            "id=$id, " +
            "name=$name, " +
            "startTimeMicros=${0L}, " +
            "endTimeMicros=${0L}, " +
            "duration=$duration, " +
            "startedInBG=$startedInBG, " +
            "endedInBG=$endedInBG, " +
            "startTime=$startTime" +
            ")"
    }
}
