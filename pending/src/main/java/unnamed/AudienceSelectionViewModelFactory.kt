/*
 * Builds an AudienceSelectionViewModel from the repository and dispatcher it holds, for a
 * ViewModelProvider to use.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AudienceSelectionViewModelFactory(
    val audienceSelectionRepository: AudienceSelectionRepository,
    val dispatcher: IoDispatcher
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is ignored, so every request gets this same view model type.
        return AudienceSelectionViewModel(
            audienceSelectionRepository,
            dispatcher
        ) as T
    }
}
