/*
 * Captures a scaled-down snapshot of one view at construction and later turns it into a hash. The
 * constructor picks a scale and a render path by view kind. ViewGroups record only their
 * background into a Picture, TextureView and SurfaceView copy pixels asynchronously with PixelCopy
 * into a pooled bitmap, and other views draw themselves into a Picture. computeHash then
 * rasterizes whichever of picture or bitmap exists, hashes it and gives the bitmap back to the
 * pool, releasing both, so the rendering is used once and later calls return the stored hash.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Picture
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.PixelCopy
import android.view.Surface
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import kotlin.math.max
import kotlin.time.TimeSource

class ViewBitmapRendering(
    view: View,
    logger: LoggerDelegate,
    renderTextureView: Boolean,
    viewCache: ViewCache
) : BitmapRenderOptions {
    /**
     * Set to null at the end of every computeHash call, after being returned to the pool.
     */
    var bitmap: Bitmap? = null
    /**
     * Starts at 1000 and changes only for a ViewGroup with a background drawable.
     */
    var renderDurationMillis: Long
    /**
     * Stays null when either scaled dimension is zero or less, and in that case nothing is
     * recorded or copied.
     */
    var renderType: RenderType? = null
    var picture: Picture? = null

    /**
     * Wall-clock time of construction; computeHash writes it into its debug log.
     */
    val createdAtMillis: Long
    val scaledWidth: Int
    val scaledHeight: Int

    /**
     * Cached result: once set, computeHash skips rendering and returns it.
     */
    var hash: String? = null

    init {
        val delegateLogger = logger.delegate
        val statusChecker = viewCache.handlerThread
        createdAtMillis = System.currentTimeMillis()
        val scaleFactor: Float
        val width = view.width
        val height = view.height
        val isViewGroup = view is ViewGroup
        // Example: a 1080x1920 FrameLayout scales by 0.25 to 270x480, and a 200x50 TextView scales
        // by 0.5 to 100x25. Truncation turns a 1-pixel-wide plain view into 0, so it is skipped.
        scaleFactor = if (isViewGroup || view is ImageView || view is TextureView || view is SurfaceView) {
            0.25f
        } else {
            0.5f
        }

        // Scale down the dimensions
        scaledWidth = (view.width * scaleFactor).toInt()
        scaledHeight = (view.height * scaleFactor).toInt()
        renderDurationMillis = 1000
        if (scaledWidth > 0 && scaledHeight > 0) {
            // Only the background drawable is recorded, not the children; a ViewGroup without a
            // background leaves picture null.
            if (isViewGroup) {
                renderType = RenderType.VIEW_GROUP
                val backgroundDrawable: Drawable? = view.background
                if (backgroundDrawable != null) {
                    val startMark1 = TimeSource.Monotonic.markNow()
                    val pictureCanvas = Picture()
                    val canvas = pictureCanvas.beginRecording(scaledWidth, scaledHeight)
                    // Scale the canvas
                    canvas.scale(scaleFactor, scaleFactor)
                    backgroundDrawable.draw(canvas)
                    pictureCanvas.endRecording()
                    this.picture = pictureCanvas
                    // Derive the render duration from the recording time, never below 1000
                    val elapsedMillis = startMark1.elapsedNow().inWholeMilliseconds
                    // Example: 3 ms elapsed gives 3000, while 0 ms gives 0, which is raised to
                    // 1000. The upper bound is never below elapsed*1000, so only the lower bound
                    // takes effect.
                    renderDurationMillis = (elapsedMillis * 1000).coerceIn(1000L, max(elapsedMillis, 1000L) * 1000)
                }
            } else if (view is TextureView) {
                renderType = RenderType.TEXTURE_VIEW
                // When renderTextureView is true, TextureView and SurfaceView get only their
                // render type, and no pixels are captured.
                if (!renderTextureView) {
                    if (view.isAvailable) {
                        delegateLogger?.debug("TextureView is available, proceeding with screenshot")
                        val surfaceTexture = view.surfaceTexture
                        val surface = Surface(surfaceTexture)
                        val offscreenBitmap = viewCache.obtainBitmap(scaledWidth, scaledHeight)
                        // The listener is given this instance, the surface, the pooled bitmap and
                        // the cache.
                        val bitmapCopyListener = TextureViewBitmapCopyListener(
                            surface,
                            this,
                            offscreenBitmap,
                            logger,
                            viewCache
                        )
                        // PixelCopy completes asynchronously and calls the listener on the cache's
                        // handler-thread looper, so the constructor returns before the copy
                        // finishes.
                        PixelCopy.request(surface, offscreenBitmap, bitmapCopyListener, Handler(statusChecker.looper))
                    } else {
                        delegateLogger?.warn("AndroidViewBitmapRendering: TextureView is not available, skipping screenshot")
                    }
                }
            } else if (view is SurfaceView) {
                renderType = RenderType.SURFACE_VIEW
                if (!renderTextureView) {
                    val surface2: Surface = view.holder.surface
                    // An invalid surface skips the copy, leaving both picture and bitmap null.
                    if (surface2.isValid) {
                        val offscreenBitmap2 = viewCache.obtainBitmap(scaledWidth, scaledHeight)
                        val bitmapCopyListener2 = BitmapCopyListener(
                            this,
                            offscreenBitmap2,
                            logger,
                            viewCache
                        )
                        PixelCopy.request(surface2, offscreenBitmap2, bitmapCopyListener2, Handler(statusChecker.looper))
                    } else {
                        delegateLogger?.warn("AndroidViewBitmapRendering: SurfaceView holder surface is not valid, skipping screenshot")
                    }
                }
            } else {
                if (renderTextureView) {
                    renderType = RenderType.BASIC_VIEW
                    val pictureCanvasWithScaledView = Picture()
                    // The recording bounds use the full width and height while drawing is scaled
                    // down, so the content covers only the upper-left scaled area of the picture.
                    val canvas2 = pictureCanvasWithScaledView.beginRecording(width, height)
                    // Create a scaled canvas wrapper
                    val scaledCanvas = CanvasWrapper(canvas2)
                    scaledCanvas.canvas.scale(scaleFactor, scaleFactor)
                    view.draw(scaledCanvas)
                    pictureCanvasWithScaledView.endRecording()
                    this.picture = pictureCanvasWithScaledView
                } else {
                    renderType = RenderType.BASIC_VIEW
                    val pictureCanvasWithScaledCanvas = Picture()
                    val canvas3 = pictureCanvasWithScaledCanvas.beginRecording(width, height)
                    // Scale the canvas
                    canvas3.scale(scaleFactor, scaleFactor)
                    view.draw(canvas3)
                    pictureCanvasWithScaledCanvas.endRecording()
                    this.picture = pictureCanvasWithScaledCanvas
                }
            }
        }
    }

    override fun computeHash(
        viewCache: ViewCache,
        logger: LoggerDelegate
    ): String? {
        try {
            // Compute hash if not already computed
            if (hash == null && (bitmap != null || picture != null)) {
                logger.logDebug { "Rendering view to compute hash: $createdAtMillis" }

                // Create output bitmap from bitmapPool
                val output = bitmap ?: viewCache.obtainBitmap(scaledWidth, scaledHeight)

                val canvas = Canvas(output)
                picture?.draw(canvas)
                // Compute hash using the bitmap
                hash = BitmapHasher.hash(output)
                // The bitmap is cleared to transparent after hashing, so it goes back to the pool
                // blank.
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                bitmap = output
            }
        } catch (e: Throwable) {
            logger.logError(e) { "Failed to compute hash for view" }
        } finally {
            // Return the bitmap to the pool
            bitmap?.let {
                // Runs on success and on failure alike, giving whatever bitmap is held back to the
                // pool.
                viewCache.bitmapPool.value.recycle(it)
            }
            bitmap = null
            picture = null
        }

        return hash
    }
}
