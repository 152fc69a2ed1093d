package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData

import com.obdavex.mva.profile.languagesettings.data.repository.LanguageSearchRepository

class LanguageSearchViewModel(
    private val languageSearchRepository: LanguageSearchRepository,
    private val ioDispatcher: IoDispatcher,
    private val mainDispatcher: IoDispatcher
) : ViewModel() {
    val searchResults = MutableLiveData<PagingData<Language>>()
    /**
     * postValue lets the observer deliver from any thread; LiveData keeps only the latest pending
     * value until the main thread runs.
     */
    val searchObserver = Observer<PagingData<Language>> { searchResults.postValue(it) }
}
