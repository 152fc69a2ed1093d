/*
 * Pairs a ContentType with an allowed flag. Equality and hashing use both fields, and toString is
 * readable.
 */
package unnamed

class AllowedType(val type: ContentType, val allowed: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllowedType) return false
        if (allowed != other.allowed) return false
        return type == other.type
    }

    override fun hashCode(): Int = allowed.hashCode() * 31 + type.hashCode()

    override fun toString(): String = "Type(allowed=$allowed, type=$type)"
}
