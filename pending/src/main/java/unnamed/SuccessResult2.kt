/*
 * Wraps a non-null success value in a ChatResult whose equality, hash and text derive from that
 * value.
 */
package unnamed

class SuccessResult2(val value: Any) : ChatResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SuccessResult2) {
            return false
        }
        // Equality uses the value's own equals, so two wrappers of equal lists compare equal even
        // when they hold different list instances.
        return value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "Success(value=$value)"
    }
}
