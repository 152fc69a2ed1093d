/*
 * Builds LanguageSearchViewModel with its repository, the IO dispatcher and the Main dispatcher,
 * whatever modelClass is requested.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.obdavex.mva.profile.languagesettings.data.repository.LanguageSearchRepository

import kotlinx.coroutines.Dispatchers

class LanguageSearchViewModelFactory(
    private val repository: LanguageSearchRepository,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so a modelClass other than LanguageSearchViewModel is not
        // rejected here.
        @Suppress("UNCHECKED_CAST")
        return LanguageSearchViewModel(
            repository,
            Dispatchers.IO,
            Dispatchers.Main,
        ) as T
    }
}
