/*
 * Holds a process's name, pid, importance and default-process flag, with value-based equality,
 * hashing and a readable string form.
 */
package unnamed

internal class ProcessDetails(
    val processName: String,
    val pid: Int,
    val importance: Int,
    val isDefaultProcess: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProcessDetails) return false

        if (processName != other.processName) return false
        if (pid != other.pid) return false
        if (importance != other.importance) return false
        if (isDefaultProcess != other.isDefaultProcess) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds all four fields in with the usual multiplier of 31, matching equals; for example,
        // a default process adds 1 in the last step and any other process adds 0.
        var result = processName.hashCode()
        result = 31 * result + pid
        result = 31 * result + importance
        result = 31 * result + (if (isDefaultProcess) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "ProcessDetails(processName=$processName, pid=$pid, importance=$importance, isDefaultProcess=$isDefaultProcess)"
    }
}
