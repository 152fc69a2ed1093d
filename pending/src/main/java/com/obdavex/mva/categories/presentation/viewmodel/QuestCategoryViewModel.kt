/*
 * Exposes two observable streams, store categories and the quests of one category, each wrapped in
 * an MVResult state such as Loading, Empty, Success or an error. Each public fetch first sets
 * Loading, then starts a database read and a separate API call on the IO dispatcher, switching to
 * the main dispatcher before writing. Failures in either coroutine go to that stream's exception
 * handler, which writes the error to the same LiveData. The fetch methods set values directly, so
 * they must be called on the main thread.
 */
package com.obdavex.mva.categories.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.categories.data.repository.CategoryRepository
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.handleCoroutineExceptionList
import com.obdavex.mva.database.entities.category.StoreCategory
import com.obdavex.mva.quests.data.repository.QuestsRepository
import com.obdavex.mva.quests.data.repository.fetchQuestsForCategoryFromApi
import com.obdavex.mva.quests.data.repository.getQuestsForCategoryFromDb
import com.obdavex.mva.quests.discover_tab.model.CategoryQuestModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuestCategoryViewModel(
    private val categoryRepository: CategoryRepository,
    private val questsRepository: QuestsRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {
    private val _categories = MutableLiveData<MVResult<List<StoreCategory>>>()
    private val _questsForCategory = MutableLiveData<MVResult<List<CategoryQuestModel>>>()

    /**
     * The handler may run on whichever thread failed, so it relaunches on mainDispatcher because
     * setting a LiveData value requires the main thread.
     */
    private val categoriesExceptionHandler =
        CoroutineExceptionHandler { coroutineContext, throwable ->
            viewModelScope.launch(mainDispatcher) {
                throwable.handleCoroutineExceptionList(_categories)
            }
        }

    private val questsForCategoryExceptionHandler =
        CoroutineExceptionHandler { coroutineContext, throwable ->
            viewModelScope.launch(mainDispatcher) {
                throwable.handleCoroutineExceptionList(_questsForCategory)
            }
        }

    /**
     * The return value is discarded, so categories reach _categories only through the database
     * flow collected in fetchCategories.
     */
    private fun fetchCategoriesFromAPI(languageCode: String) {
        viewModelScope.launch(ioDispatcher + categoriesExceptionHandler) {
            categoryRepository.getCategoriesFromAPI(languageCode)
        }
    }

    /**
     * A null id becomes the string "null" through toString.
     */
    private fun fetchQuestsForCategoryFromAPI(id: Long?, languageCode: String) {
        viewModelScope.launch(ioDispatcher + questsForCategoryExceptionHandler) {
            val questsFromApi =
                questsRepository.fetchQuestsForCategoryFromApi(languageCode, id.toString())
            // An empty list still yields Empty carrying that list, so observers can tell "no
            // quests" apart from Loading.
            val questsResult = when {
                questsFromApi.isEmpty() -> MVResult.Empty(questsFromApi)
                else -> MVResult.Success(questsFromApi)
            }
            // The API result always overwrites the current value, including cached quests already
            // shown.
            withContext(mainDispatcher) {
                _questsForCategory.value = questsResult
            }
        }
    }

    fun fetchCategories(languageCode: String) {
        _categories.value = MVResult.Loading()
        viewModelScope.launch(ioDispatcher + categoriesExceptionHandler) {
            // The collection runs for each emission until viewModelScope is cancelled, so every
            // later database change republishes Empty or Success.
            categoryRepository.getCategoriesFromDbFlow(languageCode).collect { categories ->
                withContext(mainDispatcher) {
                    _categories.value = if (categories.isEmpty()) {
                        MVResult.Empty(categories)
                    } else {
                        MVResult.Success(categories)
                    }
                }
            }
        }
        // This call starts right after the flow coroutine, so both run concurrently with no fixed
        // completion order.
        fetchCategoriesFromAPI(languageCode)
    }

    fun fetchQuestsForCategory(id: Long?, languageCode: String) {
        _questsForCategory.value = MVResult.Loading()
        viewModelScope.launch(ioDispatcher + questsForCategoryExceptionHandler) {
            val questsFromDb =
                questsRepository.getQuestsForCategoryFromDb(languageCode, id.toString())
            withContext(mainDispatcher) {
                // Cached quests are only shown when there are some and no API list has arrived yet;
                // they still replace an API error
                val current = _questsForCategory.value
                // For example, 3 cached quests while the value is Loading show Success(3). If the
                // API already set Empty, they are dropped.
                if (questsFromDb.isNotEmpty() && (current is MVResult.Loading || current is MVResult.Error)) {
                    _questsForCategory.value = MVResult.Success(questsFromDb)
                }
            }
        }
        fetchQuestsForCategoryFromAPI(id, languageCode)
    }

    /**
     * Returned as read-only LiveData so only this class can set values.
     */
    fun getCategories(): LiveData<MVResult<List<StoreCategory>>> {
        return _categories
    }

    fun getQuestsForCategory(): LiveData<MVResult<List<CategoryQuestModel>>> {
        return _questsForCategory
    }
}
