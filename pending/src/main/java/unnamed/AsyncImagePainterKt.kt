/*
 * Compose helpers that turn image data into ImageRequest2 objects and wrap optional callbacks and
 * placeholder painters for the image loader. The two composables either pass an existing
 * ImageRequest2 through or build one from the current Context. They cache the built request with
 * remember, so recomposition reuses it until its keys change. rememberPainterWithScale also
 * attaches a size resolver chosen from the content scale. The two plain helpers return a cheap
 * default, null or an identity transform, when every argument is null.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Constraints

val zeroConstraints: Constraints = Constraints.fixed(0, 0)

val defaultTransform: ConstantValueFetcher = ConstantValueFetcher(ImageSize.zero)

fun imageLoaderListener(
    onLoading: ((Any?) -> Unit)?,
    onSuccess: ((Any?) -> Unit)?,
    onError: ((Any?) -> Unit)?
): TripleCaptureLambda? {
    // With no callbacks at all no listener object is made.
    if (onLoading == null && onSuccess == null && onError == null) {
        return null
    }
    return TripleCaptureLambda(onLoading, onSuccess, onError, 29)
}

@Composable
fun rememberImageRequest(data: Any?): ImageRequest2 {
    // A ready request is returned without remember, so its identity is the caller's.
    if (data is ImageRequest2) {
        return data
    }
    val context = LocalContext.current
    // Keyed on context and data, so a new request is built only when either changes.
    return remember(context, data) {
        val builder = ImageRequestBuilder2(context)
        builder.data = data
        builder.build()
    }
}

@Composable
fun rememberPainterWithScale(data: Any?, contentScale: ContentScale): ImageRequest2 {
    // a request that already carries a size resolver is used as is
    if (data is ImageRequest2 && data.defaults.sizeResolver != null) {
        return data
    }
    // ContentScale.None uses the shared defaultTransform fixed at ImageSize.zero. Any other scale
    // gets a SizeAwareModifier kept for the life of this composition.
    val resultMapper: ResultMapper = if (contentScale == ContentScale.None) {
        defaultTransform
    } else {
        remember { SizeAwareModifier() }
    }
    return if (data is ImageRequest2) {
        remember(data, resultMapper) {
            // The existing request is copied through a builder, so the caller's request is left as
            // it was.
            val builder = ImageRequest2.newBuilder(data)
            builder.sizeResolver = resultMapper
            builder.resetCachedValues()
            builder.build()
        }
    } else {
        val context = LocalContext.current
        remember(context, data, resultMapper) {
            val builder = ImageRequestBuilder2(context)
            builder.data = data
            builder.sizeResolver = resultMapper
            builder.resetCachedValues()
            builder.build()
        }
    }
}

fun placeholderTransform(painter: Painter?, painter2: Painter?, painter3: Painter?): Function1<*, *> {
    if (painter == null && painter2 == null && painter3 == null) {
        return PainterStateTransforms.identity
    }
    // The second and third painters reach PlaceholderTransform in swapped order.
    return PlaceholderTransform(painter, painter3, painter2, 0)
}
