/*
 * Holds a pin's expiration date string, and toString labels it Pin.
 */
package unnamed

data class PostFragmentPin(
    public val expirationDate: String,
) {
    override fun toString(): String = "Pin(expirationDate=$expirationDate)"
}
