/*
 * Exposes the profession list and search results to the UI as LiveData holding MVResult states.
 * getProfessions marks the list as loading, then keeps collecting the repository's database flow
 * while it separately calls the repository's getProfessions. getFilteredList runs a search off the
 * main thread and publishes its result separately. Failures become error states through two
 * exception handlers, one for each LiveData.
 */
package com.obdavex.mva.profile.profession.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.profile.profession.ProfessionEntity
import com.obdavex.mva.profile.profession.data.repository.ProfessionRepository
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfessionViewModel(
    private val professionRepository: ProfessionRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
) : ViewModel() {

    private val _professionList = MutableLiveData<MVResult<List<ProfessionEntity>>>()
    private val _filteredList = MutableLiveData<MVResult<List<ProfessionEntity>>>()
    val filteredList: LiveData<MVResult<List<ProfessionEntity>>> get() = _filteredList
    val professionList: LiveData<MVResult<List<ProfessionEntity>>> get() = _professionList

    /**
     * Shared by both launches in getProfessions and by setLoading, so any failure in them replaces
     * the profession list: IOException gives NetworkError, anything else GenericError.
     */
    private val professionExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            if (throwable is IOException) {
                _professionList.postValue(MVResult.Error.NetworkError())
            } else {
                _professionList.postValue(MVResult.Error.GenericError())
            }
        }

    /**
     * Any search failure, whatever its type, becomes GenericError on the filtered list.
     */
    private val filteredListExceptionHandler =
        CoroutineExceptionHandler { _, _ ->
            viewModelScope.launch(mainDispatcher) {
                _filteredList.postValue(MVResult.Error.GenericError())
            }
        }


    /**
     * Nothing here awaits the loading post, the database collection or the repository call.
     */
    fun getProfessions() {
        setLoading()

        viewModelScope.launch(ioDispatcher + professionExceptionHandler) {
            professionRepository.getProfessionsFromDatabase().collect { list ->
                withContext(mainDispatcher) {
                    // setValue in the update methods must run on the main thread, hence the switch
                    // to mainDispatcher.
                    updateProfessionListToView(list)
                }
            }
        }

        // The repository call's return value is not used; the profession list changes only through
        // the database flow or the exception handler.
        getProfessionFromAPI()
    }

    private fun getProfessionFromAPI() {
        viewModelScope.launch(ioDispatcher + professionExceptionHandler) {
            professionRepository.getProfessions()
        }
    }

    fun getFilteredList(searchText: String) {
        // A blank query returns without posting, so the previous search result stays visible.
        if(searchText.isBlank()) return
        _filteredList.postValue(MVResult.Loading())
        viewModelScope.launch(ioDispatcher + filteredListExceptionHandler) {
            val professions = professionRepository.getSearchResults(searchText)
            withContext(mainDispatcher) {
                updateFilteredLiveData(professions)
            }
        }
    }

    private fun setLoading() {
        viewModelScope.launch(mainDispatcher + professionExceptionHandler) {
            _professionList.postValue(MVResult.Loading())
        }
    }

    private fun updateFilteredLiveData(filteredList: List<ProfessionEntity>?) {
        // Null and empty results both map to Empty(null): [] gives Empty, [a] gives Success([a]).
        _filteredList.value = when(filteredList) {
            null -> MVResult.Empty(null)
            else -> if(filteredList.isNotEmpty()) MVResult.Success(filteredList)
            else MVResult.Empty(null)
        }
    }

    private fun updateProfessionListToView(profList: List<ProfessionEntity>?) {
        // Same mapping as updateFilteredLiveData, applied to each list the database flow emits.
        _professionList.value = when(profList) {
            null -> MVResult.Empty(null)
            else -> if(profList.isNotEmpty()) MVResult.Success(profList)
            else MVResult.Empty(null)
        }
    }

}
