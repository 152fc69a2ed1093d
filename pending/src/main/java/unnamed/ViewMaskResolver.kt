/*
 * Decides, for each Android view, whether session-replay captures should hide its content. The
 * resulting ViewBitmapRenderer is cached under a view hash supplied by the caller. resolveMask
 * reuses the cached renderer unless its render type, its age or a dirty mark from a
 * DirtyViewTracker calls for a new one. Trackers are registered once per ViewTreeObserver and
 * dropped when the view detaches. obtainBitmap hands out ARGB_8888 bitmaps and reuses pooled ones
 * of the same size under the pool's lock. A background HandlerThread is started at construction
 * for pixel copying.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.collection.LruCache

import com.amplitude.android.sessionreplay.config.MaskLevel
import com.amplitude.android.sessionreplay.config.PrivacyConfig

class ViewMaskResolver(
    var privacyConfig: PrivacyConfig,
    private val logger: LoggerDelegate,
) {
    /**
     * The cache is keyed by the caller's viewHash and keeps at most 1,000 renderers.
     */
    private val viewMaskCache = LruCache<Int, ViewBitmapRenderer>(1_000)
    /**
     * The pool is only created on the first call to obtainBitmap.
     */
    private val bitmapPool: Lazy<BitmapSizePool> = lazy { BitmapSizePool() }
    /**
     * There is one tracker per ViewTreeObserver, keyed by the observer's hash code, so views that
     * share an observer share a tracker.
     */
    private val viewTreeListeners = mutableMapOf<Int, DirtyViewTracker>()

    /**
     * The thread starts when the resolver is built, but its Handler is only created on first use.
     */
    val pixelCopyThread = HandlerThread("PixelCopyThread").apply { start() }
    val pixelCopyHandler = lazy { Handler(pixelCopyThread.looper) }

    /**
     * An explicit content description wins over the mask level. Each stricter level adds view
     * types: LIGHT masks only sensitive input, MEDIUM also masks any EditText, and CONSERVATIVE
     * also masks any TextView. A null level masks nothing.
     */
    private fun View.shouldMaskView(contentDescription: String?): Boolean {
        return when (contentDescription) {
            "amp-unmask" -> false
            "amp-mask" -> true
            else -> when (privacyConfig.maskLevel) {
                MaskLevel.LIGHT -> isSensitiveInput()
                MaskLevel.MEDIUM -> isSensitiveInput() || this is EditText
                MaskLevel.CONSERVATIVE -> isSensitiveInput() || this is EditText || this is TextView
                null -> false
            }
        }
    }

    fun obtainBitmap(
        width: Int,
        height: Int,
    ): Bitmap {
        val pool = bitmapPool.value
        synchronized(pool) {
            // Reuse a pooled bitmap of the same size when one is available.
            val pooledBitmaps = pool.bitmapsBySize.getOrPut(BitmapSizePool.sizeKey(width, height)) { LinkedHashSet() }
            // When a bitmap is taken from the pool, it is also removed from the set, so one pooled
            // bitmap is never handed to two callers. On a miss, getOrPut leaves an empty set
            // behind for that size.
            val pooledBitmap = pooledBitmaps.firstOrNull()
            if (pooledBitmap != null) {
                pooledBitmaps.remove(pooledBitmap)
                return pooledBitmap
            }
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        }
    }

    fun resolveMask(
        view: View,
        viewHash: Int,
        contentDescription: String?,
    ): ViewBitmapRenderer {
        // The cached renderer is read first, so the tracker lookup below does not affect which
        // entry is checked.
        val currentMask = viewMaskCache[viewHash]
        val observerHash = view.viewTreeObserver.hashCode()
        // While the view is attached, the pre-draw listener is added at once, and a detach
        // listener removes itself and the map entry when the view detaches. Otherwise, the
        // listener is attached later through an attach/detach listener.
        val mask = viewTreeListeners.getOrPut(observerHash) {
            DirtyViewTracker(view).apply {
                val preDrawListener = this
                if (view.isAttachedToWindow) {
                    view.viewTreeObserver.addOnPreDrawListener(preDrawListener)
                } else {
                    view.addOnAttachStateChangeListener(
                        object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(view: View) {
                                view.viewTreeObserver.addOnPreDrawListener(preDrawListener)
                            }
                            override fun onViewDetachedFromWindow(view: View) {
                                view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                            }
                        },
                    )
                }
                if (view.isAttachedToWindow) {
                    view.addOnAttachStateChangeListener(
                        object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(view: View) {
                            }
                            override fun onViewDetachedFromWindow(view: View) {
                                view.removeOnAttachStateChangeListener(this)
                                viewTreeListeners.remove(observerHash)
                            }
                        },
                    )
                } else {
                    view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                    viewTreeListeners.remove(observerHash)
                }
            }
        }
        // remove returns true only if this view had been marked dirty, and it clears that mark at
        // the same time, so each dirty mark triggers at most one check.
        val isDirty = mask.dirtyViewHashes.remove(view.hashCode())
        currentMask?.let { mask ->
            val shouldRecreate = when (mask.renderType) {
                ViewBitmapRenderType.AUTO_MASK -> {
                    val shouldForceRefresh = isDirty && System.currentTimeMillis() - mask.createdAtMillis > (mask.renderDurationMillis)
                    shouldForceRefresh
                }
                ViewBitmapRenderType.AUTO_UNMASK -> {
                    isDirty
                }
                ViewBitmapRenderType.MANUAL_UNMASK, ViewBitmapRenderType.MANUAL_MASK -> {
                    val shouldForceRefresh = System.currentTimeMillis() - mask.createdAtMillis > 1_000
                    shouldForceRefresh
                }
                else -> {
                    false
                }
            }
            if (!shouldRecreate) {
                return mask
            }
        }

        // The new renderer replaces any cached one under the same viewHash.
        return ViewBitmapRenderer(
            view = view,
            logger = logger,
            shouldMask = view.shouldMaskView(contentDescription),
            masker = this,
        ).also {
            viewMaskCache.put(viewHash, it)
        }
    }
}
