/*
 * Configures an Android ImageDecoder once the image header has been read. The request's options
 * become a target size, allocator, memory policy, color space and alpha mode. Two values go into
 * the Ref holders passed in by the caller: the decoder itself, and whether the output is smaller
 * than the source.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

internal class ImageDecoderHeaderListener(
    private val decoderRef: Ref.ObjectRef<ImageDecoder?>,
    private val request: DecodeRequest,
    private val downscaled: Ref.BooleanRef,
) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(
        decoder: ImageDecoder,
        info: ImageDecoder.ImageInfo,
        source: ImageDecoder.Source,
    ) {
        // Publishing the decoder through the shared ref lets the code that created this listener
        // reach it after this callback returns.
        decoderRef.element = decoder
        val rawWidth = info.size.width
        val rawHeight = info.size.height
        val options = request.options
        val outputSize = options.size
        val scale = options.scale

        val targetWidth: Int
        val targetHeight: Int

        // Size.ZERO means no size was requested, so the target equals the raw size and the resize
        // block below is skipped.
        if (outputSize == Size.ZERO) {
            targetWidth = rawWidth
            targetHeight = rawHeight
        } else {
            targetWidth = resolve(outputSize.width, scale)
            targetHeight = resolve(outputSize.height, scale)
        }

        // Resizing happens only when the header reports positive dimensions that differ from the
        // target; a zero or negative raw size leaves the decoder at its native size.
        if (rawWidth > 0 && rawHeight > 0 && (rawWidth != targetWidth || rawHeight != targetHeight)) {
            val scaleRatio = computeScale(rawWidth, rawHeight, targetWidth, targetHeight, options.scale)

            // A ratio below 1 means the output is smaller than the source, and that is what gets
            // stored in the shared flag. For example, 4000x3000 at 0.25 becomes 1000x750.
            val upscaled = scaleRatio < 1.0
            downscaled.element = upscaled

            // The target size is applied whenever the image shrinks, but an enlarging ratio is
            // applied only when an exact size is required.
            if (upscaled || !options.allowInexactSize) {
                val newWidth = (rawWidth * scaleRatio).roundToInt()
                val newHeight = (rawHeight * scaleRatio).roundToInt()
                decoder.setTargetSize(newWidth, newHeight)
            }
        }

        decoder.allocator =
            if (options.config == Bitmap.Config.HARDWARE) {
                ImageDecoder.ALLOCATOR_HARDWARE
            } else {
                ImageDecoder.ALLOCATOR_SOFTWARE
            }

        // Allowing RGB_565 selects the low-RAM policy, which lets the decoder pick a smaller pixel
        // format.
        decoder.memorySizePolicy =
            if (!options.allowRgb565) {
                ImageDecoder.MEMORY_POLICY_DEFAULT
            } else {
                ImageDecoder.MEMORY_POLICY_LOW_RAM
            }

        val colorSpace = options.colorSpace
        if (colorSpace != null) {
            decoder.setTargetColorSpace(colorSpace)
        }

        // The decoder's flag is the inverse of the option, so premultipliedAlpha=false asks for
        // unpremultiplied pixels.
        decoder.isUnpremultipliedRequired = !options.premultipliedAlpha

        val transformationDrawable =
            options.parameters.value<Any?>("coil#animated_transformation")
        // Any animated transformation value fails the cast to the expected type.
        if (transformationDrawable != null) {
            throw ClassCastException()
        }

        decoder.setPostProcessor(null)
    }
}
