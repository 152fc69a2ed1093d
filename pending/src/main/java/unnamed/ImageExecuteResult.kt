/*
 * The outcome of one image execution: painter, sampled flag, data source and an optional disk
 * cache key.
 */
package unnamed

data class ImageExecuteResult(val image: DrawablePainter, val isSampled:Boolean, val dataSource: FetchSource2, val diskCacheKey: String?) {
    override fun toString(): String =
        "ExecuteResult(image=$image, isSampled=$isSampled, dataSource=$dataSource, diskCacheKey=$diskCacheKey)"
}
