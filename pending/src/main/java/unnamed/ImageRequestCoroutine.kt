/*
 * Builds an image request in which the placeholder, fallback and error slots all show the given
 * drawable, and attaches default headers, the caller's callbacks and the mutator's
 * transformations. It then runs the request on the shared loader and returns the loaded drawable,
 * or null when the result has none.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import okhttp3.Headers.Companion.toHeaders

suspend fun imageRequestCoroutine(
    context: Context,
    placeHolder: Drawable,
    imageDataSource: Any?,
    mutator: AccessChecker,
    onSuccess: () -> Unit,
    onError: () -> Unit
): Drawable? {
    val imageLoader = SingletonRegistry.instance12.getInstance(context)

    val request = ImageRequestBuilder2(context).apply {
        headersBuilder = MapUtils.headerMap().toHeaders().newBuilder()
        placeholderDrawable = placeHolder
        placeholderResId = 0
        fallbackDrawable = placeHolder
        fallbackResId = 0
        errorDrawable = placeHolder
        errorResId = 0
        data = imageDataSource

        // onSuccess fills the first callback slot, onError the remaining three
        listener = ImageRequestListener(onSuccess, onError, onError, onError)

        ImageDrawableLoader.applyTransformations(this, mutator)
    }.build()
    // Suspends until the request finishes.
    val result = imageLoader.execute(request)
    return result.drawable
}
