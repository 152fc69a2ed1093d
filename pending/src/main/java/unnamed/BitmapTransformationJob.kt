package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable

class BitmapTransformationJob(
    val owner: DataFetcher2,
    val input: DrawableResult,
    val parameters: TransformParams,
    val transformations: List<BitmapTransformation>,
    val pool: BitmapPool,
    val contextSource: ImageRequest2
) {

    /**
     * Runs through the sequence of transformations on the loaded [DrawableResult.drawable]
     *
     * @return A drawable holding the transformed bitmap.
     */
    suspend fun run(scope: CoroutineContextOwner): DrawableResult {
        // Bitmap drawables with an allowed config are reused as they are. Every other drawable is
        // rasterized with the request's config, size and scale.
        var bitmap = when (val drawable = input.drawable) {
            is BitmapDrawable -> {
                val bitmap = drawable.bitmap
                // A bitmap reporting no config is treated as ARGB_8888 for the allowed-config
                // check.
                val config = bitmap.config ?: Bitmap.Config.ARGB_8888
                if (config !in Utils.ALLOWED_CONFIGS) {
                    // Bitmaps with an unsupported config are redrawn.
                    ChatUtils.drawableToBitmap(
                        drawable,
                        parameters.config,
                        parameters.size,
                        parameters.scale,
                        parameters.allowInexactSize
                    )
                } else {
                    bitmap
                }
            }
            else -> ChatUtils.drawableToBitmap(
                drawable,
                parameters.config,
                parameters.size,
                parameters.scale,
                parameters.allowInexactSize
            )
        }

        // Apply the sequence of transformations to the loaded bitmap.
        for (i in 0 until transformations.size) {
            val transformation = transformations[i]
            // Each transformation gets the previous one's output, so list order is the order of
            // application.
            bitmap = transformation.transform(
                bitmap,
                parameters.size,
            )
            // Cancellation is checked after every step, so a cancelled job stops between
            // transformations instead of finishing the list.
            ScopeChecks.ensureActive(scope)
        }


        // Return a new drawable containing the transformed bitmap.
        return DrawableResult(
            drawable = BitmapDrawable(contextSource.context.resources, bitmap),
            isSampled = input.isSampled,
            dataSource = input.dataSource,
            key = input.key
        )
    }
}
