/*
 * Calls the stored listener on every click; kind selects a branch, but all branches, else
 * included, make the same call.
 */
package unnamed

import android.view.View

class ChannelHeaderClickListener(
    private val listener: () -> Unit,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) = when (kind) {
        0 -> listener()
        1 -> listener()
        2 -> listener()
        3 -> listener()
        4 -> listener()
        else -> listener()
    }
}
