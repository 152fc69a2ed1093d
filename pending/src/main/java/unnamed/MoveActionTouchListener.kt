/*
 * Touch listener whose result depends on mode. Mode 0 returns whatever SearchView.i gives for the
 * event and view. Every other mode returns true only for ACTION_MOVE, leaving all other touch
 * events unconsumed.
 */
package unnamed

import android.view.MotionEvent
import android.view.View

import com.google.android.material.search.SearchView

class MoveActionTouchListener(
    private val mode: Int,
) : View.OnTouchListener {
    override fun onTouch(
        v: View,
        event: MotionEvent,
    ): Boolean =
        when (mode) {
            0 -> SearchView.i(event, v)
            1 -> event.action == MotionEvent.ACTION_MOVE
            2 -> event.action == MotionEvent.ACTION_MOVE
            else -> event.action == MotionEvent.ACTION_MOVE
        }
}
