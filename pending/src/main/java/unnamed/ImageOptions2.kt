/*
 * Holds the settings for one image request: context, target size, scaling, cache policies, file
 * system and extras.
 */
package unnamed

import android.content.Context

data class ImageOptions2(
    val context: Context,
    val size: Size2,
    val scale: ImageScale1,
    val precision: ImagePrecision,
    val diskCacheKey: String?,
    val fileSystem: FileSystemProvider,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val extras: Extras,
) {
    /**
     * Combines every field with the usual 31 multiplier. A null diskCacheKey counts as 0, and
     * extras contributes through its data rather than itself.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + precision.hashCode()
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + fileSystem.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        result = 31 * result + extras.data.hashCode()
        return result
    }

    /**
     * The label printed is Options, not the class name.
     */
    override fun toString() =
        "Options(context=$context, size=$size, scale=$scale, precision=$precision, diskCacheKey=$diskCacheKey, " +
        "fileSystem=$fileSystem, memoryCachePolicy=$memoryCachePolicy, diskCachePolicy=$diskCachePolicy, " +
        "networkCachePolicy=$networkCachePolicy, extras=$extras)"
}
