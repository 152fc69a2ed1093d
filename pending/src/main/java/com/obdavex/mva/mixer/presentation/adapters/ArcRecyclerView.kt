/*
 * Shows its items on ArcLayoutManager's arc and scales each child by its distance from the
 * horizontal center. setupAdapter must be called to attach the adapter, the lazily created layout
 * manager and an ArcAdapterObserver, and then to queue a first scaling pass. updateChildScales and
 * scrollToSnapPosition both defer their work with post so that it runs after pending layout.
 */
package com.obdavex.mva.mixer.presentation.adapters

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.E
import kotlin.math.pow

class ArcRecyclerView(
    context: Context, attrs: AttributeSet
) :
    RecyclerView(context, attrs) {

    private val layoutManager: ArcLayoutManager by lazy {
        ArcLayoutManager(context)
    }

    fun setupAdapter(adapter: Adapter<ViewHolder>) {
        this@ArcRecyclerView.setAdapter(adapter)
        this@ArcRecyclerView.setLayoutManager(layoutManager)
        this@ArcRecyclerView.getAdapter()?.registerAdapterDataObserver(ArcAdapterObserver(this@ArcRecyclerView))
        this@ArcRecyclerView.updateChildScales()
    }

    fun updateChildScales() {
        // Posting lets the child positions reflect the next layout pass before they are measured.
        this@ArcRecyclerView.post {
            for (i in 0 until childCount) {
                getChildAt(i)?.let {
                    val childCenter = ((it.right + it.left) / 2)
                    val recyclerCenter = this@ArcRecyclerView.width / 2
                    val distance = (childCenter - recyclerCenter)
                    // Gaussian falloff: children shrink towards 80% as they move away from the center
                    val scale = E.pow(-distance.toDouble().pow(2.0) / (2 * 150.0.pow(2.0))) * 0.2f + 0.8f
                    it.scaleX = scale.toFloat()
                    it.scaleY = scale.toFloat()
                }
            }

        }
    }

    fun scrollToSnapPosition(position: Int, snapHelper: LinearSnapHelper) {
        this.scrollToPosition(position)
        // The target view only exists after layout, so the snap distance is computed in a posted
        // task. If the view or the distance is missing, nothing happens.
        this.post {
            this@ArcRecyclerView.getLayoutManager()?.findViewByPosition(position)?.let { view ->
                this@ArcRecyclerView.getLayoutManager()?.let { manager ->
                    snapHelper.calculateDistanceToFinalSnap(manager, view)
                        ?.let { result ->
                            this@ArcRecyclerView.scrollBy(result[0], result[1])
                            // scrollBy does not rescale the children on its own, so the scales are
                            // refreshed here.
                            this@ArcRecyclerView.updateChildScales()
                        }
                }
            }
        }
    }

}
