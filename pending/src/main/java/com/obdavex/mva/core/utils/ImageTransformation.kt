package com.obdavex.mva.core.utils

import android.content.Context
import android.graphics.Bitmap
import java.lang.ref.WeakReference

class ImageTransformation(
    private val context: WeakReference<Context>,
    private val mSampling: Int,
    private val mBlur: Boolean,
    private val bitmapScale: Float = 0.2f,
    private val blurRadius: Float = 7.5f
) : Z.b() {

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
        size: X.h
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
                newBitmap = BlurBuilder.blur(result, con.applicationContext, bitmapScale, blurRadius)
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
