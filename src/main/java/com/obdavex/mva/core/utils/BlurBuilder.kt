package com.obdavex.mva.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

import kotlin.math.roundToInt

/**
 * BlurBuilder blurs bitmaps with RenderScript.
 * The input is scaled down first to speed up the blur.
 */
object BlurBuilder {
  @Suppress("unused")
  fun Bitmap.blur(
    context: Context,
    bitmapScale: Float = 0.2f,
    blurRadius: Float = 7.5f
  ): Bitmap {
    // Allocate input and output Allocations based on the input Bitmap
    var bitmap = this
    // The blur uses a U8_4 element, which matches ARGB_8888, so the input is copied into that
    // config and the caller's bitmap is left alone.
    bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false)
    // With the default scale of 0.2, a 1000x500 bitmap is blurred at 200x100.
    val scaledWidth =
      (bitmap.width * bitmapScale).roundToInt().coerceAtLeast(1)
    val scaledHeight =
      (bitmap.height * bitmapScale).roundToInt().coerceAtLeast(1)
    val scaledInputBitmap = Bitmap.createScaledBitmap(
      bitmap,
      scaledWidth, scaledHeight, false
    )
    // Copies the scaled input to get an output bitmap of the same size and config.
    val outputBitmap = Bitmap.createBitmap(scaledInputBitmap)
    val renderScript = RenderScript.create(context)
    val theIntrinsic =
      ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
    val tmpIn =
      Allocation.createFromBitmap(renderScript, scaledInputBitmap)
    val tmpOut =
      Allocation.createFromBitmap(renderScript, outputBitmap)

    // Blur the image
    theIntrinsic.setRadius(blurRadius)
    theIntrinsic.setInput(tmpIn)
    theIntrinsic.forEach(tmpOut)

    // Fill the output Bitmap with the blurred image
    tmpOut.copyTo(outputBitmap)
    tmpIn.destroy()
    tmpOut.destroy()
    theIntrinsic.destroy()
    renderScript.destroy()
    // The result keeps the scaled-down size, not the original size.
    return outputBitmap
  }
}
