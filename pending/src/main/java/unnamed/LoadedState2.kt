/*
 * An event holding an integer message and a retry callback. Equality and hash use both fields, so
 * two events with different callback instances are unequal unless that callback overrides equals.
 */
package unnamed

class LoadedState2(
    val message: Int,
    val onRetry: () -> Unit,
) : ChatEvent3() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedState2) return false

        if (message != other.message) return false
        if (onRetry != other.onRetry) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message
        result = 31 * result + onRetry.hashCode()
        return result
    }

    override fun toString(): String {
        return "Error(message=$message, onRetry=$onRetry)"
    }
}
