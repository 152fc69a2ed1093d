package unnamed

import android.graphics.Bitmap

/**
 * Options applied to image requests.
 */
public data class ImageOptions internal constructor(
    public val fetchDispatcher: IoDispatcher,
    public val decoderDispatcher: IoDispatcher,
    public val transformationDispatcher: IoDispatcher,
    public val interceptorDispatcher: IoDispatcher,
    public val precision: Precision,
    public val scale: ScaleType,
    public val bitmapConfig: Bitmap.Config,
    public val allowRgb565: Boolean,
    public val memoryCachePolicy: CachePolicy,
    public val diskCachePolicy: CachePolicy,
    public val networkCachePolicy: CachePolicy,
)
