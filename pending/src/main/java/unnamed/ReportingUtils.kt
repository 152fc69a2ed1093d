/*
 * Builds intents that open ReportingContainerActivity, captures one view as a bitmap for a report,
 * and turns ad results into AdBundle lists with two suspend helpers. captureViewBitmap renders the
 * view. It unmasks EditText text and draws texture, GL and web content through FileUtils2. It
 * blacks out the render if the view matches a visible private view, then crops it to the clip
 * bounds and shrinks it by the item's depth. Both list helpers fall back to
 * ExpiringCache.fetchWithTimeout, which may yield null.
 */
package unnamed

import com.instabug.bug.view.reporting.ReportingContainerActivity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.opengl.GLSurfaceView
import android.text.InputType
import android.view.TextureView
import android.view.View
import android.webkit.WebView
import android.widget.EditText

object ReportingUtils {
    @JvmStatic
    fun createReportingIntent161(context: Context): Intent {
        // The three builders are identical except for the integer stored under the process extra.
        // NEW_TASK is set because the context may not be an activity, and NO_ANIMATION suppresses
        // the opening transition.
        return Intent(context, ReportingContainerActivity::class.java).apply {
            putExtra("com.instabug.library.process", 161)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
    }

    @JvmStatic
    fun createReportingIntent162(context: Context): Intent {
        return Intent(context, ReportingContainerActivity::class.java).apply {
            putExtra("com.instabug.library.process", 162)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
    }

    @JvmStatic
    fun createReportingIntent163(context: Context): Intent {
        return Intent(context, ReportingContainerActivity::class.java).apply {
            putExtra("com.instabug.library.process", 163)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        }
    }

    @JvmStatic
    fun captureViewBitmap(mediaItemInfo: MediaItemInfo): Bitmap? {
        var scaledBitmap: Bitmap? = null
        val view = mediaItemInfo.view
        val visibleBounds = mediaItemInfo.clipBounds
        if (view != null && visibleBounds != null && view.height > 0 && view.width > 0 && visibleBounds.height() > 0 && visibleBounds.width() > 0) {
            var bitmap: Bitmap? = null
            try {
                // if the view is type of edit text, we have to capture the text in the edit text
                if (view is EditText) {
                    val currentTransformationMethod = view.transformationMethod
                    val currentInputType = view.inputType
                    // A plain text input type and a non-masking transformation make password
                    // characters draw as text; the finally block restores both even when caching
                    // throws.
                    view.inputType = InputType.TYPE_CLASS_TEXT
                    view.transformationMethod = NoMaskTransformationMethod()
                    try {
                        view.buildDrawingCache()
                        bitmap = Bitmap.createBitmap(view.drawingCache)
                    } finally {
                        view.inputType = currentInputType
                        view.transformationMethod = currentTransformationMethod
                    }
                } else {
                    // The bitmap is assigned before drawing, so if a later step throws, the caught
                    // exception is only logged and the partly drawn render still goes on to
                    // cropping.
                    val b = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    bitmap = b
                    val c = Canvas(b)
                    view.isDrawingCacheEnabled = true
                    view.buildDrawingCache(true)
                    view.draw(c)
                    view.isDrawingCacheEnabled = false
                    val main = IntArray(2)

                    // if the view is a TextureView/GLSurfaceView we must draw it in the canvas so it could be part of the bitmap capture
                    if (view is TextureView) {
                        FileUtils2.drawTextureView(view, main, c)
                    }

                    if (view is GLSurfaceView) {
                        FileUtils2.drawGlSurfaceView(view, main, c)
                    }

                    //If the view is a WebView
                    if (view is WebView) {
                        FileUtils2.drawWebView(view, c)
                    }
                    ReportingSettings.getInstance()
                    // Black out the capture if this view is a private view that is visible on screen
                    for (privateView in PrivateViewsStore.getInstance().privateViews) {
                        if (privateView != null) {
                            // A private view counts as visible only when it is VISIBLE and its
                            // global visible rect overlaps the display. With no application
                            // context the display rect is empty, so intersect returns false and
                            // nothing is blacked out.
                            val isVisible = if (privateView.visibility != View.VISIBLE) {
                                false
                            } else {
                                val rect = Rect()
                                privateView.getGlobalVisibleRect(rect)
                                val appContext = AppContextProvider.getApplicationContext()
                                val width = if (appContext == null) 0 else DisplayUtils.getDisplayMetrics(appContext).widthPixels
                                val height = if (appContext == null) 0 else DisplayUtils.getDisplayMetrics(appContext).heightPixels
                                rect.intersect(Rect(0, 0, width, height))
                            }
                            // Matching is by view id only, and a match paints the whole canvas
                            // black rather than just the private view's area.
                            if (isVisible && privateView.id == view.id) {
                                c.drawColor(Color.BLACK)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                FlowUtils.logError(
                    "BELMETOR-BR",
                    "Error: " + e.message + " occurred while capturing view"
                )
            }
            //Only the part of the capture inside the visible bounds is kept, offset relative to the view's bounds.
            //If that part does not fit into the capture, nothing is returned.
            if (bitmap != null) {
                val parentBounds = mediaItemInfo.bounds
                if (parentBounds != null) {
                    val childBounds = mediaItemInfo.clipBounds
                    val mediaBitmap: Bitmap? = if (childBounds != null && childBounds.width() > 0 && childBounds.height() > 0) {
                        // These are the offsets of the clip area inside the render. For bounds at
                        // (100, 200) and clipBounds at (120, 250) sized 300x400, the crop starts
                        // at (20, 50) and needs a render of at least 320x450.
                        val xTo = childBounds.left - parentBounds.left
                        val yTo = childBounds.top - parentBounds.top
                        if (xTo >= 0 && yTo >= 0 && xTo + childBounds.width() <= bitmap.width && yTo + childBounds.height() <= bitmap.height) {
                            try {
                                Bitmap.createBitmap(
                                    bitmap,
                                    xTo,
                                    yTo,
                                    childBounds.width(),
                                    childBounds.height()
                                )
                            } catch (error: OutOfMemoryError) {
                                // An out-of-memory crop is logged and treated as no capture, so
                                // the method returns null.
                                SdkLogger.e(
                                    0,
                                    "Cropping bitmap throws an OOM",
                                    error
                                )
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }

                    if (mediaBitmap != null) {
                        val depth = mediaItemInfo.depth
                        // Divides both sides by depth, so a 300x400 crop with depth 2 becomes
                        // 150x200. A crop not larger than depth in either dimension leaves the
                        // result null.
                        if (mediaBitmap.width > depth && mediaBitmap.height > depth) {
                            scaledBitmap = Bitmap.createScaledBitmap(
                                mediaBitmap,
                                mediaBitmap.width / depth,
                                mediaBitmap.height / depth,
                                false
                            )
                        }
                    }
                }
            }
        }
        return scaledBitmap
    }

    /**
     *
     * Maps [SourceItem]s to [AdBundle]s, fetching one from [pool] for each failed item; null results are dropped.
     *
     */
    @JvmStatic
    suspend fun mapAndCollect(
        items: List<SourceItem>,
        pool: ExpiringCache,
    ): List<AdBundle> = items.mapNotNull { feedItem ->
        when (feedItem) {
            is AdSuccessResult -> AdBundle(feedItem.ad, feedItem.wrappers)
            is SourceItem.Failure -> pool.fetchWithTimeout()
        }
    }

    /**
     *
     * Returns [bundles] if it is not empty; otherwise a list with one [AdBundle] fetched from [pool],
     * or an empty list if none could be fetched.
     * It does not alter the original list.
     *
     */
    @JvmStatic
    suspend fun fetchIfEmpty(
        bundles: List<AdBundle>,
        pool: ExpiringCache,
    ): List<AdBundle> = if (bundles.isNotEmpty()) {
        bundles
    } else {
        pool.fetchWithTimeout()?.let { listOf(it) } ?: emptyList()
    }
}
