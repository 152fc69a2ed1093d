/*
 * Loads coming-soon quests for a language and publishes them as an MVResult in one LiveData. A
 * database read and a network fetch run on the IO dispatcher at the same time. Each switches to
 * the main dispatcher to publish through updateComingSoonProgramToView. The networkDataShown flag
 * decides between them: once network data is published, a later database result is ignored.
 * Failures in either coroutine go to one shared exception handler.
 */
package com.obdavex.mva.quests.coming_soon.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.quest.ComingSoonQuest
import com.obdavex.mva.quests.discover.data.repository.ProductsRepository
import com.obdavex.mva.core.di.IODispatcher
import com.obdavex.mva.core.di.MainDispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ComingSoonProgramViewModel @Inject constructor(
    private var productsRepository: ProductsRepository,
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher
) :
    ViewModel() {

    /**
     * Backing LiveData for every state this view model publishes; outside code observes the
     * read-only view returned by getComingSoonItems.
     */
    internal val _comingSoonItems =
        MutableLiveData<MVResult<List<ComingSoonQuest>>>()
    fun getComingSoonItems(): LiveData<MVResult<List<ComingSoonQuest>>> = _comingSoonItems

    // Read and written on the main thread only.
    private var networkDataShown = false

    // Keeps already shown data on failure; reports an error only when nothing usable is shown.
    private val comingSoonExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            if (_comingSoonItems.value !is MVResult.Success) {
                // An IOException becomes NetworkError and any other throwable becomes
                // GenericError.
                if (exception is IOException) {
                    _comingSoonItems.postValue(MVResult.Error.NetworkError(exception))
                } else {
                    _comingSoonItems.postValue(MVResult.Error.GenericError(exception))
                }
            } else if (_comingSoonItems.value is MVResult.Success
            ) {
                val comingSoonSubscriptionList =
                    (_comingSoonItems.value as MVResult.Success<List<ComingSoonQuest>>).data
                        ?: emptyList()

                // A shown Success with null or no items is replaced by GenericError; otherwise the
                // same list is posted again as a new Success.
                if (comingSoonSubscriptionList.isEmpty()) {
                    _comingSoonItems.postValue(MVResult.Error.GenericError())
                } else {
                    comingSoonSubscriptionList.let {
                        _comingSoonItems.postValue(MVResult.Success(it))
                    }
                }
            }
        }

    internal fun updateComingSoonProgramToView(comingSoonList: List<ComingSoonQuest>?) {
        // Null and empty input both become Empty with an empty list, so this method never
        // publishes a null list.
        if (comingSoonList.isNullOrEmpty()) {
            _comingSoonItems.value = MVResult.Empty(emptyList())
        } else {
            _comingSoonItems.value = MVResult.Success(comingSoonList)
        }
    }

    fun clearCurrentData() {
        updateComingSoonProgramToView(emptyList())
    }

    fun getComingSoonFromAPI(languageCode: String) {
        viewModelScope.launch(ioDispatcher + comingSoonExceptionHandler) {
            val response = productsRepository.getComingSoonPrograms(languageCode)
            withContext(mainDispatcher) {
                // Set before publishing, so a database result that resumes on the main dispatcher
                // later sees the flag and is dropped.
                networkDataShown = true
                updateComingSoonProgramToView(response?.filterNotNull())
            }
        }
    }

    fun getComingSoonFromDb(languageCode: String) {
        // Reset so this call's database result can be shown until its own network fetch delivers.
        networkDataShown = false
        viewModelScope.launch(ioDispatcher + comingSoonExceptionHandler) {

            val response = productsRepository.getComingSoonQuests(languageCode)
            withContext(mainDispatcher) {
                if (!networkDataShown) {
                    updateComingSoonProgramToView(response?.filterNotNull())
                }
            }
        }
        // Starts the network fetch at once, alongside the database read; both write the same
        // LiveData, but the database result is dropped once network data has been shown.
        getComingSoonFromAPI(languageCode)
    }
}
