/*
 * A serializable pair of x and y offsets stored as strings; equality compares both strings
 * exactly, so "10" and "10.0" are different.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class OffsetValue(
    public val x: String,
    public val y: String,
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is OffsetValue) return false

        if (this.x != other.x) return false

        if (this.y != other.y) return false

        return true
    }

    public override fun hashCode(): Int {
        // Example: if x hashes to 1 and y to 2, the result is 31 * 1 + 2 = 33.
        var result = x.hashCode()
        result = 31 * result + y.hashCode()
        return result
    }

    public override fun toString(): String {
        val result = StringBuilder()
        result.append("OffsetValue(")
        result.append("x=")
        result.append(this.x)
        result.append(", ")
        result.append("y=")
        result.append(this.y)
        result.append(")")
        return result.toString()
    }
}
