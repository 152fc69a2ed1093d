/*
 * Holds the outcome of a successful image load: the painter, the request, the data source, the
 * memory and disk cache keys, and the sampling and placeholder-cache flags.
 */
package unnamed

data class ImageSuccessResult(
    override val image: DrawablePainter,
    override val request: ImageRequest,
    val dataSource: FetchSource2,
    val memoryCacheKey: CacheKey?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
) :ServiceProvider3 {
    /**
     * Prints the label SuccessResult, not the class name.
     */
    override fun toString(): String =
        "SuccessResult(image=$image, request=$request, dataSource=$dataSource, memoryCacheKey=$memoryCacheKey, diskCacheKey=$diskCacheKey, isSampled=$isSampled, isPlaceholderCached=$isPlaceholderCached)"
}
