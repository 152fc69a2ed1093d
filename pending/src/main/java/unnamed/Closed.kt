/*
 * A closed state holding an optional cause; instances are equal when their causes are equal.
 */
package unnamed

class Closed(@JvmField val cause: Throwable?) : Failed() {
    override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause
    override fun hashCode(): Int = cause?.hashCode() ?: 0
    override fun toString(): String = "Closed($cause)"
}
