/*
 * Keeps one floating Compose overlay on whichever activity is current and preserves its position
 * across activities. A listener registered at construction calls show on each activity start while
 * the overlay is visible and saves the position on stop. show builds a ComposeView for a new
 * activity and passes it to attachToContainer, which moves the view and the layout listener into
 * the decor view. Both the listener and a posted task call clampToBounds. dispose clears the
 * visible flag, cancels the job, resets the shared state stores and removes the view on the UI
 * thread.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

internal class EngagementOverlayController(
    private val engagement: Engagement
) {
    private var composeView: ComposeView? = null
    private var container: ViewGroup? = null
    private var isVisible: Boolean = false

    /**
     * Last saved position in pixels. While these are null, attachToContainer leaves the view where
     * it is.
     */
    private var lastX: Float? = null
    private var lastY: Float? = null

    // Scope
    private var dataJob: Job? = null
    private val scope = CoroutineScope(Dispatchers.Main)

    // Listeners
    private val layoutListener = View.OnLayoutChangeListener { v, l, t, r, b, ol, ot, or, ob ->
        val view = composeView
        // Clamping runs only when the bounds really changed and a view exists.
        if (view != null && (l != ol || t != ot || r != or || b != ob)) {
            clampToBounds(v as ViewGroup, view)
        }
    }

    private val activityListener = object : EngagementActivityLifecycle() {
        override fun onActivityStarted(activity: Activity) {
            if (isVisible) {
                show(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            composeView?.let { saveViewPosition(it) }
        }
    }

    init {
        EngagementActivityTracker.addListener(activityListener)
    }

    /**
     * Attaches the pre-created Compose View to a new Activity's container.
     * Safe to call on Activity Recreate.
     */
    fun attachToContainer(container: ViewGroup, view: ComposeView) {
        // A View can have only one parent, and addView throws if one is still set, so the view is
        // detached from its old parent first.
        if (view.parent !== container) {
            (view.parent as? ViewGroup)?.removeView(view)
            container.addView(view)
        }
        val current = this.container
        // Moving the listener means only the current container triggers clamping.
        if (current !== container) {
            current?.removeOnLayoutChangeListener(layoutListener)
            this.container = null
            container.addOnLayoutChangeListener(layoutListener)
            this.container = container
        }
        // Restore the saved position once the view has been laid out
        view.post {
            lastX?.let { view.x = it }
            lastY?.let { view.y = it }
            clampToBounds(container, view)
        }
    }

    /**
     * Completely stops the controller, cancels the job, resets the overlay state and removes the view.
     */
    fun dispose() {
        isVisible = false
        dataJob?.cancel()
        dataJob = null

        ConversationStateStore.state.update(false, emptyList())
        synchronized(AnchorStateStore.lock) {
            AnchorStateStore.currentTarget = null
        }
        AnchorStateStore.state.update(false, emptyList())
        TooltipStateStore.state.update(false, emptyList())

        // Cleanup UI on Main Thread
        val act = EngagementActivityTracker.getCurrentActivity()
        // With no current activity the view and container references stay set.
        if (act != null) {
            act.runOnUiThread {
                composeView?.let { view -> (view.parent as? ViewGroup)?.removeView(view) }
                container?.removeOnLayoutChangeListener(layoutListener)
                container = null
                composeView = null
            }
        }
    }

    // --- Internal Rendering ---

    fun show(activity: Activity) {
        isVisible = true
        val current = composeView
        // The same activity keeps its existing view. For another activity, the old view's position
        // is saved so the new view starts there.
        if (current != null && current.context === activity) {
            return
        }
        if (current != null) {
            saveViewPosition(current)
        }

        val view = ComposeView(activity).apply {
            // -2 is WRAP_CONTENT in both dimensions.
            layoutParams = ViewGroup.LayoutParams(-2, -2)
            elevation = 100f
            setContent {
                EngagementOverlayContent(this@EngagementOverlayController, this)
            }
        }
        composeView = view
        attachToContainer(activity.window.decorView as ViewGroup, view)
    }

    fun saveViewPosition(v: View) {
        lastX = v.x
        lastY = v.y
    }

    fun clampToBounds(container: ViewGroup, view: ComposeView) {
        if (container.width == 0 || container.height == 0) {
            return
        }
        val density = view.resources.displayMetrics.density
        // Before layout the view reports zero size, so a 66 dp square is assumed. For example,
        // density 2 gives 132 px, and in a 1080 px wide container maxX is 948, so x = 1000 becomes
        // 948 and x = -10 becomes 0.
        val defaultSize = density * 66.0f
        val width = if (view.width > 0) view.width.toFloat() else defaultSize
        val height = if (view.height > 0) view.height.toFloat() else defaultSize
        // maxOf keeps the upper bound at zero or above, so a view larger than the container is
        // pinned to 0.
        val maxX = maxOf(0.0f, container.width.toFloat() - width)
        val maxY = maxOf(0.0f, container.height.toFloat() - height)
        view.x = view.x.coerceIn(0.0f, maxX)
        view.y = view.y.coerceIn(0.0f, maxY)
        // Storing the clamped position means a later reattachment restores a valid spot.
        saveViewPosition(view)
    }
}
