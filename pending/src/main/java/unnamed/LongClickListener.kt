/*
 * Forwards a view's long click to the listener and returns true to mark it consumed; every kind
 * makes the same call.
 */
package unnamed

import android.view.View

class LongClickListener(
    private val listener: AttachmentLongClickListener,
    private val kind: Int
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        when (kind) {
            0 -> listener.onLongClicked()
            else -> listener.onLongClicked()
        }
        return true
    }
}
