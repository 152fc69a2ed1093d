/*
 * Factory whose create call returns a new FeatureFlags2 instance, whatever modelClass is
 * requested.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FeatureFlagsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return FeatureFlags2() as T
    }
}
