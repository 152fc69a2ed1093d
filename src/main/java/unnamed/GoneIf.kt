package unnamed

import android.view.View

/**
 * GONE when [gone] is true, VISIBLE otherwise.
 */
fun View.goneIf(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}
