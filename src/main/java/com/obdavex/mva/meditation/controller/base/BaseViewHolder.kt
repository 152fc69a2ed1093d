/*
 * Base RecyclerView view holder whose getItemView returns the row view and can be overridden.
 */
package com.obdavex.mva.meditation.controller.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    open fun getItemView(): View {
        return itemView
    }
}
