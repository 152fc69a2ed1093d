/*
 * Callback that reports a ScrollView's new and previous scroll positions.
 */
package com.obdavex.mva.core.listeners

import android.widget.ScrollView

interface ScrollViewListener {
    fun onScrollChanged(scrollView: ScrollView, x: Int, y: Int, oldX: Int, oldY: Int)
}
