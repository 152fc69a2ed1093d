package unnamed

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.children
import java.lang.ref.WeakReference

class DirtyViewTracker(rootView: View) : ViewTreeObserver.OnPreDrawListener {

    /**
     * The root is held weakly so the tracker does not keep it alive. Once the root is collected,
     * passes find no dirty views.
     */
    private val rootViewRef = WeakReference(rootView)

    /**
     * Whenever collecting dirty views, the hashcodes of each dirty view is added here.
     */
    private val dirtyViewHashes = mutableSetOf<Int>()

    private fun collectDirtyViews(view: View) {

        if (view.isDirty) {
            // Only hash codes are kept, so no view is retained. Distinct views with equal hash
            // codes count once.
            dirtyViewHashes.add(view.hashCode())
        }

        (view as? ViewGroup)?.children?.forEach { child -> collectDirtyViews(child) }
    }

    override fun onPreDraw(): Boolean {
        // whenever the window is about to be redrawn, any views that are dirty will be included.
        // we first reset the "dirty views state" by clearing the hash codes of previous dirty views.
        dirtyViewHashes.clear()

        rootViewRef.get()?.let { root ->
            collectDirtyViews(root)
        }

        // Returning true lets every draw proceed.
        return true
    }

}
