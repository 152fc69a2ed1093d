/*
 * Routes each touch event to one of four handlers chosen by variant, casting target to the type
 * that handler needs, so a target of the wrong type throws ClassCastException. The returned
 * boolean, which tells Android whether the event was consumed, comes straight from that handler.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.core.view.DragStartHelper
import com.google.android.material.search.SearchView
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity

class TouchListenerDispatcher(
    private val target: Any,
    private val variant: Int
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        return when (variant) {
            0 -> CommentsActivity.handleTouch(target as CommentsActivity, view, event)
            1 -> (target as TouchEventDelegate).touchHandler(event)
            2 -> (target as DragStartHelper).onTouch(view, event)
            else -> SearchView.c(target as SearchView, view, event)
        }
    }
}
