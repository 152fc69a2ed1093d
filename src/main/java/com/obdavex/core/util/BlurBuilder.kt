package com.obdavex.core.util

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import kotlin.math.roundToInt

/**
 *
 * generate Blur Image based on the bitmap image
 *
 * With some basic customization
 * */
object BlurBuilder {

    /**
     * With the defaults, a 1000x500 image is shrunk to 200x100 before blurring. setRadius accepts
     * values above 0 up to 25.
     */
    @Suppress("LongParameterList")
    fun blurImage(context: Context, image: Bitmap, bitmapScale: Float = 0.2f, blurRadius: Float = 7.5f): Bitmap {

        // Converted to ARGB_8888 to match Element.U8_4, four 8-bit channels per pixel.
        val copyImage = image.copy(Bitmap.Config.ARGB_8888, false)

        // Scale down the bitmap we want to blur
        val inputBitmap = Bitmap.createScaledBitmap(copyImage,
                (copyImage.width * bitmapScale).roundToInt().coerceAtLeast(1), (copyImage.height * bitmapScale).roundToInt().coerceAtLeast(1), false)

        // Let's create a bitmap with the same size of the bitmap we want to blur
        val outputBitmap = Bitmap.createBitmap(inputBitmap)

        // Instantiate a new Renderscript
        val rsScript = RenderScript.create(context)

        // Create an Intrinsic Blur Script using the Renderscript
        val blurScript = ScriptIntrinsicBlur.create(rsScript, Element.U8_4(rsScript))

        // Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
        val allIn = Allocation.createFromBitmap(rsScript, inputBitmap)
        val allOut = Allocation.createFromBitmap(rsScript, outputBitmap)

        // Set the radius of the blur
        blurScript.setRadius(blurRadius)

        // Perform the Renderscript
        blurScript.setInput(allIn)
        // Reads allIn and writes allOut, so input and output need separate allocations.
        blurScript.forEach(allOut)

        // Copy the final bitmap created by the out Allocation to the outBitmap
        allOut.copyTo(outputBitmap)
        allIn.destroy()
        allOut.destroy()
        blurScript.destroy()
        rsScript.destroy()

        // The result keeps the scaled-down size, not the input's size.
        return outputBitmap
    }
}
