package com.obdavex.mva.meditation.mixer.presentation.adapters

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * The mixer's horizontal list of background sounds, laid out on an arc by [ArcLayoutManager].
 */
class ArcRecyclerView(
  context: Context,
  attrs: AttributeSet?
) : RecyclerView(context, attrs) {

  private val arcLayoutManager by lazy { ArcLayoutManager(context) }

  fun attachAdapter(adapter: Adapter<*>) {
    this.adapter = adapter
    layoutManager = arcLayoutManager
  }

  /**
   * Jumps to position, then, once it is laid out, scrolls by what snapHelper needs to centre it.
   */
  fun scrollToPosition(position: Int, snapHelper: LinearSnapHelper) {
    scrollToPosition(position)
    post {
      val manager = layoutManager ?: return@post
      val view = manager.findViewByPosition(position) ?: return@post
      snapHelper.calculateDistanceToFinalSnap(manager, view)?.let { scrollBy(it[0], it[1]) }
    }
  }
}
