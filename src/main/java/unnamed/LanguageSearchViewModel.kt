package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.showError
import com.obdavex.mva.core.extensions.showNetworkError
import com.obdavex.mva.profile.languagesettings.data.domain.model.LanguageModel
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.obdavex.mva.profile.languagesettings.data.repository.LanguageSearchRepository

class LanguageSearchViewModel(
    private val languageSearchRepository: LanguageSearchRepository,
    val ioDispatcher: IoDispatcher,
    private val mainDispatcher: IoDispatcher
) : ViewModel() {
    val searchResults = MutableLiveData<MVResult<List<LanguageModel>>>()
    /**
     * postValue lets the observer deliver from any thread; LiveData keeps only the latest pending
     * value until the main thread runs.
     */
    val searchObserver = Observer<MVResult<List<LanguageModel>>> { searchResults.postValue(it) }

    /** A failed load is published on mainDispatcher: a network error for IOException, else a generic error. */
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        viewModelScope.launch(mainDispatcher) {
            if (exception is IOException) searchResults.showNetworkError() else searchResults.showError()
        }
    }

    /** An empty search text loads the full list (fetched and stored first); otherwise the stored list is filtered. */
    suspend fun fetchLanguages(searchText: String = "") {
        val languages = if (searchText.isEmpty()) {
            languageSearchRepository.getLanguages()
        } else {
            languageSearchRepository.getLanguagesFromDB(searchText)
        }
        withContext(mainDispatcher) { publishResult(languages) }
    }
}
