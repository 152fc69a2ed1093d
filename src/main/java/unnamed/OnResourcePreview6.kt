/*
 * Wraps one subtype string with equality and hashing based only on it. toString prints the class
 * name without its trailing 6.
 */
package unnamed

class OnResourcePreview6(
    val subtype: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnResourcePreview6) return false

        if (this.subtype != other.subtype) return false

        return true
    }

    override fun hashCode(): Int {
        return subtype.hashCode()
    }

    override fun toString(): String {
        return "OnResourcePreview(subtype=$subtype)"
    }
}
