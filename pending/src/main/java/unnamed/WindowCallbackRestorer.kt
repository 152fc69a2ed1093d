/*
 * Puts back the saved window callback and clears the owner's reference to this restorer.
 */
package unnamed

import android.view.Window

class WindowCallbackRestorer(private val window : Window, private val callback : Window.Callback, private val owner: NudgeController) : () -> Unit {
    override fun invoke() {
        window.callback = callback
        owner.windowCallbackRestorer = null
    }
}
