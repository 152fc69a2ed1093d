/*
 * Shows each URL in imageUrls as a zoomable PhotoView page, reusing page views and carrying their
 * view state through save and restore. instantiateItem takes a free PhotoViewState from one shared
 * pool or builds a new one. It then marks that wrapper in use, attaches its view and has
 * imageLoader fetch the URL. destroyItem detaches the view and frees the wrapper. saveState copies
 * each in-use view's hierarchy state into savedStates by position, and restoreState reloads that
 * map for later instantiateItem calls.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import java.util.ConcurrentModificationException

class PhotoPagerAdapter(
    private val context: Context,
    private val imageUrls: ArrayList<String>,
    private val imageLoader: FactoryDispatcher,
    private val viewsEnabled: Boolean
) : PagerAdapter() {

    private val liveItems = ArrayList<PhotoViewState>()

    /**
     * Only key 0 is used, so every page shares one ItemBuffer.
     */
    private val recyclerPools = SparseArray<ItemBuffer>()

    private var savedStates = SparseArray<Parcelable>()

    override fun getCount() = imageUrls.size

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val buffer = recyclerPools.get(0) ?: ItemBuffer(this).also {
            recyclerPools.put(0, it)
        }
        // Reuses the first wrapper with scaleFixed false, meaning one released by destroyItem;
        // otherwise builds a new PhotoView whose enabled state follows viewsEnabled.
        val item = buffer.items.firstOrNull { !it.scaleFixed } ?: PhotoViewState(
            buffer.parent,
            PhotoView(
                buffer.parent.context, null
            ).also {
                it.isEnabled = buffer.parent.viewsEnabled
                // Keep drag gestures inside a zoomed photo instead of paging
                it.setOnViewDragListener { _, _ ->
                    it.parent?.requestDisallowInterceptTouchEvent(it.scale > 1f)
                }
            }
        ).also {
            buffer.parent.liveItems.add(it)
            buffer.items.add(it)
        }
        val view = item.photoView
        // scaleFixed marks the wrapper in use so no later call picks it, and scale stores the
        // position that saveState keys on.
        item.scaleFixed = true
        item.scale = position
        with(view) { collection.addView(this) }
        item.also {
            it.scale = position
            val (adapter, photoView) = it.owner to it.boundPhotoView
            val url = adapter.imageUrls[position]
            adapter.imageLoader.loadImageWithDefaults(photoView, url)
            // Saved state is applied only when it is a Bundle with a sparse array under u3a;
            // otherwise the freshly loaded view is left as is.
            val restoredState = savedStates[position]
            val hierarchyState =
                if(restoredState != null && restoredState is Bundle) {
                    if (restoredState.containsKey("u3a")) restoredState.getSparseParcelableArray<Parcelable>("u3a")
                    else null
                } else null
            if(hierarchyState != null) view.restoreHierarchyState(hierarchyState)
        }
        return item
    }

    override fun destroyItem(pager: ViewGroup, position: Int, view: Any) {
        if (view is PhotoViewState) {
            with(view) {
                pager.removeView(photoView)
                // Freeing rather than dropping the wrapper lets the next instantiateItem reuse its
                // PhotoView.
                scaleFixed = false
            }
        }
    }

    /**
     * Only attached pages are snapshotted; entries for destroyed pages keep their last saved
     * state, so paging back to one restores it.
     */
    override fun saveState(): Parcelable {
        val toParcel: List<PhotoViewState> = ArrayList<PhotoViewState>().apply {
            val size = recyclerPools.size()
            for (index in 0 until size) {
                // Fails fast if the pool map changes size during the walk.
                if (size != recyclerPools.size()) throw ConcurrentModificationException()
                recyclerPools.valueAt(index).items.forEach { if(it.scaleFixed) add(it) }
            }
        }
        toParcel.forEach {
            savedStates.put(
                it.scale, Bundle().also { b ->
                    b.putSparseParcelableArray(
                        "u3a", SparseArray<Parcelable>().also(
                            it.photoView::saveHierarchyState
                        )
                    )
                }
            )
        }
        return Bundle().also {
            it.putSparseParcelableArray("v3a", savedStates)
        }
    }

    override fun restoreState(parcelable: Parcelable?, classLoader: ClassLoader?) {
        if(parcelable != null && parcelable is Bundle) {
            parcelable.classLoader = classLoader
            // A missing array resets savedStates to empty rather than keeping the old map.
            savedStates = parcelable.getSparseParcelableArray("v3a")
                ?: SparseArray()
        }
        super.restoreState(parcelable, classLoader)
    }

    /**
     * POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged.
     */
    override fun getItemPosition(item: Any) = POSITION_NONE

    override fun isViewFromObject(view: View, `object`: Any) =
        (`object` as? PhotoViewState)?.photoView === view
}
