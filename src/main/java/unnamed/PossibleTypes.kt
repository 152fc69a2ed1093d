/*
 * Wraps a set of type names with value equality. Two instances are equal, and hash alike, exactly
 * when their sets hold the same names, in any order.
 */
package unnamed

class PossibleTypes(val possibleTypes: Set<String>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PossibleTypes) return false

        if (possibleTypes != other.possibleTypes) return false

        return true
    }

    override fun hashCode(): Int {
        return possibleTypes.hashCode()
    }

    override fun toString(): String {
        return "BPossibleTypes(possibleTypes=$possibleTypes)"
    }
}
