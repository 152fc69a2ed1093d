/*
 * Holds every setting of one image load as read-only properties: source data, target and listener,
 * decode flags, three cache policies, four dispatchers, lifecycle, sizing, fallback images,
 * defaults and options. equals and hashCode both cover all 34 properties. hashCode reads tags.a
 * and extras.map where equals compares tags and extras themselves. newBuilder is the way to start
 * a changed request from an existing one.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.Lifecycle
import okhttp3.Headers

/**
 * Placeholder, error and fallback each have a nullable resource id and a nullable Drawable.
 */
class ImageRequest2(
    val context: Context,
    val data: Any,
    val target: RequestTarget?,
    val listener: ImageRequestListener?,
    val bitmapConfig: Bitmap.Config,
    val scale: ScaleType,
    val decoder: Decoder3?,
    val transformations: List<Any>,
    val precision: lck,
    val headers: Headers,
    val tags: blj,
    val allowHardware: Boolean,
    val allowRgb565: Boolean,
    val allowConversionToBitmap: Boolean,
    val premultipliedAlpha: Boolean,
    val memoryCachePolicy: CacheMode,
    val diskCachePolicy: CacheMode,
    val networkCachePolicy: CacheMode,
    val fetchDispatcher: IoDispatcher,
    val decoderDispatcher: IoDispatcher,
    val transformationDispatcher: IoDispatcher,
    val interceptorDispatcher: IoDispatcher,
    val lifecycle: Lifecycle,
    val sizeResolver: ResultMapper,
    val requestScale: RequestScale,
    val extras: TagMap,
    val placeholderResId: Int?,
    val placeholderDrawable: Drawable?,
    val errorResId: Int?,
    val errorDrawable: Drawable?,
    val fallbackResId: Int?,
    val fallbackDrawable: Drawable?,
    val defaults: EquatableSnapshot,
    val options: ImageOptions,
) {

    /**
     * Nullable properties are equal when both are null. The order of the checks only decides where
     * evaluation stops early; it never changes the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageRequest2) return false
        return context == other.context &&
                data == other.data &&
                target == other.target &&
                listener == other.listener &&
                bitmapConfig == other.bitmapConfig &&
                scale == other.scale &&
                decoder == other.decoder &&
                transformations == other.transformations &&
                precision == other.precision &&
                headers == other.headers &&
                tags == other.tags &&
                allowHardware == other.allowHardware &&
                allowRgb565 == other.allowRgb565 &&
                allowConversionToBitmap == other.allowConversionToBitmap &&
                premultipliedAlpha == other.premultipliedAlpha &&
                memoryCachePolicy == other.memoryCachePolicy &&
                diskCachePolicy == other.diskCachePolicy &&
                networkCachePolicy == other.networkCachePolicy &&
                fetchDispatcher == other.fetchDispatcher &&
                decoderDispatcher == other.decoderDispatcher &&
                transformationDispatcher == other.transformationDispatcher &&
                interceptorDispatcher == other.interceptorDispatcher &&
                placeholderResId == other.placeholderResId &&
                placeholderDrawable == other.placeholderDrawable &&
                errorResId == other.errorResId &&
                errorDrawable == other.errorDrawable &&
                fallbackResId == other.fallbackResId &&
                fallbackDrawable == other.fallbackDrawable &&
                lifecycle == other.lifecycle &&
                sizeResolver == other.sizeResolver &&
                requestScale == other.requestScale &&
                extras == other.extras &&
                defaults == other.defaults &&
                options == other.options
    }

     // Multipliers of 961 and 29791 keep the slots of fields this request does not carry.
     override fun hashCode(): Int {
         // Each step multiplies the running value by its factor before adding the next field, so
         // reordering lines changes the hash. Ints wrap on overflow. Example: context hash 1 and
         // data hash 2 give 1*31+2 = 33, and a null target then gives 33*31+0 = 1023. A property
         // added to equals must also be added here so that equal requests keep equal hashes.
         var result = context.hashCode()
         result = 31 * result + data.hashCode()
         result = 31 * result + (target?.hashCode() ?: 0)
         result = 31 * result + (listener?.hashCode() ?: 0)
         result = 29791 * result + bitmapConfig.hashCode()
         result = 961 * result + scale.hashCode()
         result = 961 * result + (decoder?.hashCode() ?: 0)
         result = 31 * result + transformations.hashCode()
         result = 31 * result + precision.hashCode()
         result = 31 * result + headers.hashCode()
         result = 31 * result + tags.a.hashCode()
         result = 31 * result + allowHardware.hashCode()
         result = 31 * result + allowRgb565.hashCode()
         result = 31 * result + allowConversionToBitmap.hashCode()
         result = 31 * result + premultipliedAlpha.hashCode()
         result = 31 * result + memoryCachePolicy.hashCode()
         result = 31 * result + diskCachePolicy.hashCode()
         result = 31 * result + networkCachePolicy.hashCode()
         result = 31 * result + fetchDispatcher.hashCode()
         result = 31 * result + decoderDispatcher.hashCode()
         result = 31 * result + transformationDispatcher.hashCode()
         result = 31 * result + interceptorDispatcher.hashCode()
         result = 31 * result + lifecycle.hashCode()
         result = 31 * result + sizeResolver.hashCode()
         result = 31 * result + requestScale.hashCode()
         result = 31 * result + extras.map.hashCode()
         // Resource ids are added as plain Ints, and a null id adds 0.
         result = 961 * result + (placeholderResId ?: 0)
         result = 31 * result + (placeholderDrawable?.hashCode() ?: 0)
         result = 31 * result + (errorResId ?: 0)
         result = 31 * result + (errorDrawable?.hashCode() ?: 0)
         result = 31 * result + (fallbackResId ?: 0)
         result = 31 * result + (fallbackDrawable?.hashCode() ?: 0)
         result = 31 * result + defaults.hashCode()
         result = 31 * result + options.hashCode()
         return result
     }

    companion object {
        /**
         * Builds a new builder from the request and passes its context separately. The request
         * itself is left as it is.
         */
        @JvmStatic
        fun newBuilder(request: ImageRequest2): ImageRequestBuilder2 {
            return ImageRequestBuilder2(request, request.context)
        }
    }
}
