/*
 * An error value keyed only by type: equality compares type by reference identity, and the hash
 * and text fold in two fixed numbers.
 */
package unnamed

class ErrorState5(val type: ErrorType2) {
    override fun equals(other: Any?) = if (this === other) true else other is ErrorState5 && type === other.type
    override fun hashCode() = HashCodeHelper.combine(2132019661, 2132019306.hashCode() * 31, 31) +
            type.hashCode()
    override fun toString() = "Error(msgRes=2132019306, ctaRes=2132019661, type=$type)"
}
