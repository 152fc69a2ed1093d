/*
 * Success wrapper around an optional Identity2; equality, hash and text depend only on that value,
 * and null hashes to 0.
 */
package unnamed

public class SuccessResult3(public val value: Identity2?) : ChatUtils() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessResult3) return false

        if (value != other.value) return false

        return true
    }

    public override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    public override fun toString(): String = "Success(value=$value)"
}
