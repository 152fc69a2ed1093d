package com.obdavex.mva.ui.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

/**
 * Every ViewHolder under RecyclerView Adapter needs this ViewHolder.
 * by this way we can directly use the ViewID as SynthicView. No need to use findViewById;
 */
abstract class BaseViewHolder(private var view: View) : RecyclerView.ViewHolder(view), LayoutContainer {
  /**
   * The row view is the LayoutContainer root, so synthetic view lookups resolve inside this row
   * only.
   */
  override val containerView: View?
    get() = view
}
