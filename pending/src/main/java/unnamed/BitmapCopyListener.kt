/*
 * Handles the end of a PixelCopy for two kinds of caller, chosen by `mode`, which each secondary
 * constructor fixes. Mode 0 passes the copy result to `k.a` along with the stored callback, bitmap
 * and list. Mode 1 either gives the bitmap to a `ViewBitmapRenderer` or returns it to a pool. The
 * `Any` fields are cast back per mode, so `mode` must match the constructor that filled them.
 */
package unnamed

import android.graphics.Bitmap
import android.view.PixelCopy
import sprig.h.k

class BitmapCopyListener private constructor(
    val mode: Int,
    val target: Any,
    val bitmap: Bitmap,
    val logger: Any,
    val viewCache: Any,
) : PixelCopy.OnPixelCopyFinishedListener {

    constructor(target: ViewBitmapRenderer, bitmap: Bitmap, logger: LoggerDelegate, viewCache: ViewMaskResolver) :
            this(1, target, bitmap, logger, viewCache)

    constructor(target: k, callback: Function2<Any, Any, Any>, bitmap: Bitmap, masks: List<Any>) :
            this(0, target, bitmap, callback, masks)

    override fun onPixelCopyFinished(i: Int) {
        when (mode) {
            0 -> {
                k.a(
                    target as k,
                    logger as Function2<Any, Any, Any>,
                    bitmap,
                    viewCache as List<Any>,
                    i,
                )
            }
            else -> {
                val renderer = target as ViewBitmapRenderer
                val log = logger as LoggerDelegate
                val pool = viewCache as ViewMaskResolver
                // PixelCopy reports success as 0, and any other code is a failure.
                if (i == 0) {
                    renderer.bitmap = bitmap
                    log.delegate?.debug("AndroidViewBitmapRendering: Successfully copied surface view to bitmap")
                } else {
                    // On failure the bitmap goes back to the pool instead of to the renderer, so
                    // the renderer keeps whatever bitmap it already had.
                    pool.bitmapPool.value.release(bitmap)
                    log.error("AndroidViewBitmapRendering: Failed to copy surface view to bitmap: $i")
                }
            }
        }
    }
}
