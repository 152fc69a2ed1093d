/*
 * A ScrollView that passes each scroll change, after the base handling, to an optional listener,
 * and overrides child focus requests without calling the base version.
 */
package com.obdavex.uicomponents.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import unnamed.OnScrollChangedListener

open class CustomScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {
    var scrollViewListener: OnScrollChangedListener? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // No-op while no listener is set.
        scrollViewListener?.onScrollChanged(this, l, t, oldl, oldt)
    }

    override fun requestChildFocus(child: View, focused: View) {
        // Should be empty to avoid auto scroll behavior
    }
}
