package com.obdavex.mva.core.utils

import android.content.Context
import android.graphics.Bitmap
import coil3.size.Size
import coil3.transform.Transformation
import com.obdavex.mva.core.utils.BlurBuilder.blur
import java.lang.ref.WeakReference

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
     * One key for all instances: sampling, blur, scale and radius are not part of it.
     */
    override val cacheKey: String
        get() = ID

    override suspend fun transform(
        input: Bitmap,
        size: Size
    ): Bitmap {
        // Integer division: sampling 4 turns 1000x750 into 250x187. Sampling 0 throws.
        var result = Bitmap.createScaledBitmap(
            input,
            input.width / mSampling,
            input.height / mSampling,
            false
        )

        // If the context has been collected, blur is skipped and only the downsampled bitmap
        // returns.
        val ctx = this@ImageTransformation.context.get()

        ctx?.let { con ->
            var newBitmap = result
            if (mBlur) {
                newBitmap = result.blur(con.applicationContext, bitmapScale, blurRadius)
            }
            // A null blur result keeps the downsampled bitmap.
            newBitmap?.let {
                result = it
            }
        }

        return result
    }

    /**
     * All instances compare equal whatever their settings; the constant hashCode matches that.
     */
    override fun equals(other: Any?): Boolean = other is ImageTransformation

    override fun hashCode(): Int = -1476138562
}
