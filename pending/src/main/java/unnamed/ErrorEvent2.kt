/*
 * A disconnection reason that wraps an ApiError. Two instances are equal, and hash the same,
 * exactly when their wrapped errors are equal.
 */
package unnamed

public class UnrecoverableError public constructor(
    public val error: ApiError,
) : DisconnectionReason() {

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UnrecoverableError) {
            return false
        }
        if (error != other.error) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return error.hashCode()
    }

    public override fun toString(): String {
        return "UnrecoverableError(error=$error)"
    }
}
