/*
 * Pairs an image with an extras map and compares instances by both. The stored extras is dfb.U
 * applied to the constructor map, so equals, hashCode and toString all use that result, not the
 * argument.
 */
package unnamed

class ImageValue(
    val image: n0a,
    extras: Map<String, Any?>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageValue) return false

        return image == other.image && extras == other.extras
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Value(image=$image, extras=$extras)"
    }

    val extras: Map<String, Any?> = dfb.U(extras)
}
