/*
 * Completion callback for a PixelCopy from a texture view's surface into a bitmap. On success the
 * bitmap goes to the renderer; otherwise it returns to the pool. Both outcomes are logged.
 */
package unnamed

import android.graphics.Bitmap
import android.view.PixelCopy
import android.view.Surface

class TextureViewBitmapCopyListener(
    private val surface: Surface,
    private val owner: ViewBitmapRenderer,
    private val textureBitmap: Bitmap,
    private val logger: LoggerDelegate,
    private val viewCache: ViewMaskResolver,
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        // The surface is released on every result, before the outcome is checked, since it is only
        // needed for the copy.
        surface.release()
        if (copyResult == PixelCopy.SUCCESS) {
            owner.bitmap = textureBitmap
            logger.debug("AndroidViewBitmapRendering: Successfully copied texture view to bitmap $owner")
        } else {
            // Hand the unused bitmap back to the pool.
            viewCache.bitmapPool.value.put(textureBitmap)
            logger.error("AndroidViewBitmapRendering: Failed to copy texture view to bitmap: $copyResult")
        }
    }
}
