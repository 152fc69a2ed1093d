/*
 * Value pair of width and height constraints whose equality and hash use both; UNSPECIFIED wraps
 * content on each axis.
 */
package unnamed

class Size2(val width: SizeConstraint, val height: SizeConstraint) {
    companion object {
        val UNSPECIFIED = Size2(WrapContentSize, WrapContentSize)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size2) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        // The 31-multiplier combine keeps hashes consistent with equals, so equal pairs hash
        // alike.
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }
}
