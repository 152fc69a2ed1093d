package unnamed

/**
 * Holds information of a particular Giphy image.
 *
 * @property url The URL of the Giphy image.
 * @property width The width of the Giphy image.
 * @property height The height of the Giphy image.
 */
public data class GiphyInfo(
    public val url: String,
    public val width: Int,
    public val height: Int,
)
