/*
 * Forwards each window-insets change to the host by scheduling an EventRunnable2 on Executor3,
 * stamped with the current time in microseconds.
 */
package unnamed

import android.view.View
import android.view.WindowInsets

class KeyboardInsetsListener(@JvmField val host: ActivityInsetsListener) :
    View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        Executor3.execute(
            "KeyboardListener",
            EventRunnable2(
                insets,
                this.host,
                System.nanoTime() / 1000,
                3
            )
        )
        // Insets are returned unconsumed.
        return insets
    }
}
