/*
 * Works as a callable that shows the loading progress bar when mode is 0 and hides it with GONE
 * for any other value.
 */
package unnamed

import android.view.View

class LoadingProgressToggle( private val binding: ActivityUnsplashConfirmationBinding, private val mode: Int) :
    () -> Unit
{
    override fun invoke() {
        when (mode) {
            0 -> binding.binding.loadingProgressBar.visibility = View.VISIBLE
            else -> binding.binding.loadingProgressBar.visibility = View.GONE
        }
    }
}
