package unnamed

import android.view.View

class HeaderLongClickListener(
    val listener: () -> Unit,
    val kind: Int,
) : View.OnLongClickListener {
    // Every kind handles the long click the same way
    override fun onLongClick(v: View?): Boolean {
        listener()
        // Returning true consumes the long click, so no further handling runs.
        return true
    }
}
