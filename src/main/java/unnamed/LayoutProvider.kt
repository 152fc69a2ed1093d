/*
 * Returns the same held FrameLayout on every call, whatever context is given.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout

class LayoutProvider(
    val layout: FrameLayout,
    val kind: Int
) : (Context) -> Any {
    override fun invoke(context: Context): Any {
        return layout
    }
}
