/*
 * Click listener for a toggle dialog that launches a coroutine in the view model's scope. Variant
 * 0 launches a task given the view model and the fragment's h, and any other variant launches a
 * task given only the view model. Both require the fragment's i to be non-null, otherwise the
 * click throws IllegalArgumentException.
 */
package unnamed

import android.view.View
import io.getstream.chat.android.client.utils.internal.toggle.dialog.ToggleDialogFragment

class ToggleDialogClickListener(
    val fragment: ToggleDialogFragment,
    val variant: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when(variant){
            0 -> {
                val viewModel = requireNotNull(fragment.i)
                val listener = fragment.h
                CoroutineLaunchers.launchWithDefaults(
                    viewModel.scope as LaunchScope,
                    null,
                    null,
                    ListenerSuspendTask(viewModel, listener, null, 24),
                    3
                )
            }
            else -> {
                val viewModel = requireNotNull(fragment.i)
                CoroutineLaunchers.launchWithDefaults(
                    viewModel.scope as LaunchScope,
                    null,
                    null,
                    ViewModelSuspendTask(22, viewModel, null),
                    3
                )
            }
        }
    }
}
