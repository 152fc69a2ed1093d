/*
 * Wraps a failure in a ChatUtils value whose equality, hash and text all derive from the held
 * exception.
 */
package unnamed

class ErrorResult2(val error: Exception) : ChatUtils() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorResult2) {
            return false
        }
        // Exception does not override equals, so two wrappers are equal only when they hold the
        // very same exception instance, even if the messages match.
        return error == other.error
    }

    override fun hashCode(): Int {
        return error.hashCode()
    }

    override fun toString(): String {
        return "Error(error=$error)"
    }
}
