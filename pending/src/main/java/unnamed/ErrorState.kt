/*
 * Error result identified only by its type string: two instances with the same type are equal and
 * share a hash code.
 */
package unnamed

class ErrorState(
    val type: String,
) : ResultState() {
    override fun toString(): String = "Error(type=$type)"

    override fun hashCode(): Int = type.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false
        if (type != other.type) return false
        return true
    }
}
