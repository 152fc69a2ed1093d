/*
 * A Coil transformation that downsamples a bitmap by an integer factor and, when mBlur is set,
 * blurs the result with BlurBuilder's blur extension. The context is held weakly. If it has been
 * cleared, or if blur returns null, the scaled bitmap is returned unblurred. cacheKey, equals and
 * hashCode all use the same four settings, so instances with equal settings count as the same
 * transformation.
 */
package com.obdavex.mva.core.utils

import android.content.Context
import android.graphics.Bitmap
import coil3.size.Size
import coil3.transform.Transformation
import com.obdavex.mva.core.utils.BlurBuilder.blur
import java.lang.ref.WeakReference

/**
 * bitmapScale and blurRadius are passed through to blur unchanged.
 */
class ImageTransformation(
    private val context: WeakReference<Context>,
    private val mSampling: Int,
    private val mBlur: Boolean,
    private val bitmapScale: Float = 0.2f,
    private val blurRadius: Float = 7.5f
) : Transformation() {

    companion object {
        private const val ID = "com.obdavex.mva.util.ImageTransformation"
    }

    /**
     * The key carries sampling, blur, scale and radius, so differing settings get their own entry.
     */
    override val cacheKey: String
        get() = "$ID-$mSampling-$mBlur-$bitmapScale-$blurRadius"

    override suspend fun transform(
        input: Bitmap,
        size: Size
    ): Bitmap {
        // Integer division by mSampling, floored at 1 pixel: 1080x720 with mSampling 4 becomes
        // 270x180. filter false skips bilinear filtering.
        var result = Bitmap.createScaledBitmap(
            input,
            (input.width / mSampling).coerceAtLeast(1),
            (input.height / mSampling).coerceAtLeast(1),
            false
        )

        val ctx = this@ImageTransformation.context.get()

        // The blur step needs a live context, so it is skipped once the weak reference is cleared.
        ctx?.let { con ->
            var newBitmap = result
            if (mBlur) {
                newBitmap = result.blur(con.applicationContext, bitmapScale, blurRadius)
            }
            newBitmap?.let {
                result = it
            }
        }

        return result
    }

    /**
     * Instances compare equal when their settings match; hashCode is built from the same settings.
     */
    override fun equals(other: Any?): Boolean = other is ImageTransformation &&
        other.mSampling == mSampling &&
        other.mBlur == mBlur &&
        other.bitmapScale == bitmapScale &&
        other.blurRadius == blurRadius

    override fun hashCode(): Int = listOf(mSampling, mBlur, bitmapScale, blurRadius).hashCode()
}
