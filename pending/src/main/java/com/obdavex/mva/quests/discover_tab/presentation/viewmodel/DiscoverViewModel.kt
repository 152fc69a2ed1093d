/*
 * Backs a discover screen with six LiveData streams: store categories, category quest rows,
 * on-ramp outcomes, ML quests, country quests and global quests, each wrapped in MVResult. Each
 * fetch method launches a coroutine in viewModelScope on ioDispatcher and posts results with
 * postValue, because the work runs off the main thread. Each stream has its own
 * CoroutineExceptionHandler, so a failure posts a GenericError to that stream only. The FromDb
 * variants post cached data and then start the matching API fetch, so observers can see cached
 * values followed by network values. getDataUpCards runs synchronously and builds profile prompt
 * cards from its arguments alone.
 */
package com.obdavex.mva.quests.discover_tab.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.R
import com.obdavex.mva.categories.data.repository.CategoryRepository
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.MVResultLiveDataHelpers
import com.obdavex.mva.core.extensions.getCityValue
import com.obdavex.mva.common.extensions.getProfessionValue
import com.obdavex.mva.database.entities.category.StoreCategory
import com.obdavex.mva.onramp.data.repository.OnRampRepository
import com.obdavex.mva.onramp.domain.model.OnRampOutcomeModel
import com.obdavex.mva.quests.data.repository.QuestsRepository
import com.obdavex.mva.quests.discover_tab.model.CategoryQuestModel
import com.obdavex.mva.quests.discover_tab.presentation.view.model.QuestsCategoriesItemWrapper
import com.obdavex.mva.quests.discover_tab.presentation.view.model.UpdateDataModel
import com.obdavex.mva.quests.discover_tab.presentation.view.model.UpdateDataType
import com.obdavex.mva.quests.location.data.repository.LocationQuestsRepository
import com.obdavex.mva.quests.location.domain.model.LocationQuestModel
import com.obdavex.mva.today.domain.model.MLQuestModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Repositories are the only data sources. Every coroutine launched here runs on ioDispatcher
 * combined with one of the exception handlers.
 */
class DiscoverViewModel(
    private val categoryRepository: CategoryRepository,
    private val onRampRepository: OnRampRepository,
    private val questsRepository: QuestsRepository,
    private val locationQuestsRepository: LocationQuestsRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Mutable backing streams are written only inside this class. The public read-only views below
     * expose the same instances.
     */
    private val _storeCategoriesItems = MutableLiveData<MVResult<List<StoreCategory>>>()
    private val _questsCategories = MutableLiveData<MVResult<List<QuestsCategoriesItemWrapper>>>()
    private val _onRampOutcomes = MutableLiveData<MVResult<List<OnRampOutcomeModel>>>()
    private val _mlQuests = MutableLiveData<MVResult<List<MLQuestModel>>>()
    private val _countryQuests = MutableLiveData<MVResult<List<LocationQuestModel>>>()
    private val _globalQuests = MutableLiveData<MVResult<List<LocationQuestModel>>>()

    val storeCategoriesItems: LiveData<MVResult<List<StoreCategory>>> = _storeCategoriesItems
    val questsCategories: LiveData<MVResult<List<QuestsCategoriesItemWrapper>>> = _questsCategories
    val onRampOutcomes: LiveData<MVResult<List<OnRampOutcomeModel>>> = _onRampOutcomes
    val mlQuests: LiveData<MVResult<List<MLQuestModel>>> = _mlQuests
    val countryQuests: LiveData<MVResult<List<LocationQuestModel>>> = _countryQuests
    val globalQuests: LiveData<MVResult<List<LocationQuestModel>>> = _globalQuests

    /**
     * Fires only for exceptions not caught inside a coroutine launched with it. It ignores the
     * exception and posts a fixed message. postValue is used because the handler runs on the io
     * thread.
     */
    private val onRampExceptionHandler = CoroutineExceptionHandler { _, _ ->
        _onRampOutcomes.postValue(MVResult.Error.GenericError("Problem fetching quests."))
    }

    /**
     * Category failures report only on questsCategories, so storeCategoriesItems can keep an
     * earlier Success while the quest rows show an error.
     */
    private val categoriesExceptionHandler = CoroutineExceptionHandler { _, _ ->
        _questsCategories.postValue(MVResult.Error.GenericError("Problem fetching quests."))
    }

    private val mlQuestsExceptionHandler = CoroutineExceptionHandler { _, _ ->
        _mlQuests.postValue(MVResult.Error.GenericError("Problem fetching M.L. quests."))
    }

    private val countryQuestsExceptionHandler = CoroutineExceptionHandler { _, _ ->
        _countryQuests.postValue(MVResult.Error.GenericError("Problem fetching country quests."))
    }

    private val globalQuestsExceptionHandler = CoroutineExceptionHandler { _, _ ->
        _globalQuests.postValue(MVResult.Error.GenericError("Problem fetching global quests."))
    }

    /**
     * Builds flat list rows by calling fetchQuests once per category, in order and one after
     * another. Categories with no quests are dropped. Each kept category adds a header, its quest
     * items and a divider. Example: A with 2 quests, B with 0 and C with 1 give [Header A, Items
     * A, Divider, Header C, Items C]. An empty input gives an empty list.
     */
    private suspend fun getQuestsByCategory(
        items: List<StoreCategory>,
        languageCode: String?,
        fetchQuests: suspend (String) -> List<CategoryQuestModel>
    ): List<QuestsCategoriesItemWrapper> {
        val categoriesWithQuests = mutableListOf<QuestsCategoriesItemWrapper>()
        items.forEach { category ->
            val quests = fetchQuests(category.id.toString())
            if (quests.isNotEmpty()) {
                val categoryItems = listOf(
                    QuestsCategoriesItemWrapper.CategoryHeader(category),
                    QuestsCategoriesItemWrapper.QuestItems(
                        quests = quests,
                        categoryName = category.name,
                        filterLang = languageCode
                    ),
                    QuestsCategoriesItemWrapper.Divider()
                )
                categoriesWithQuests.addAll(categoryItems)
            }
        }
        // Drops only the trailing divider so the list doesn't end with a separator. lastOrNull
        // keeps this step from failing when no category had quests.
        if (categoriesWithQuests.lastOrNull() is QuestsCategoriesItemWrapper.Divider) {
            categoriesWithQuests.removeLast()
        }
        return categoriesWithQuests
    }

    /**
     * Any exception from the API or from a quest fetch propagates to the caller's coroutine
     * handler. Categories are posted before the per-category quest calls start, so the category
     * stream updates first.
     */
    private suspend fun refreshCategories(
        interfaceLanguageCode: String,
        selectedLanguageCode: String?,
        perPage: Int
    ) {
        val items = categoryRepository.getCategoriesFromAPI(interfaceLanguageCode)
        // With no categories, both streams get Empty, so the quest rows never keep stale Success
        // data from an earlier load.
        if (items.isEmpty()) {
            _storeCategoriesItems.postValue(MVResult.Empty(items))
            _questsCategories.postValue(MVResult.Empty(emptyList()))
        } else {
            _storeCategoriesItems.postValue(MVResult.Success(items))
            val categoriesWithQuests = getQuestsByCategory(items, selectedLanguageCode) { id ->
                questsRepository.getCategoryQuestsFromApi(id, perPage)
            }
            _questsCategories.postValue(MVResult.Success(categoriesWithQuests))
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread. It takes effect at once, but an
     * in-flight coroutine can still post newer data afterward. mlQuests isn't reset here.
     */
    fun clearCurrentData() {
        _onRampOutcomes.value = MVResult.Empty(emptyList())
        _questsCategories.value = MVResult.Empty(emptyList())
        _storeCategoriesItems.value = MVResult.Empty(emptyList())
        _globalQuests.value = MVResult.Empty(emptyList())
        _countryQuests.value = MVResult.Empty(emptyList())
    }

    fun fetchCategoriesFromAPI(
        uiLang: String,
        filterLang: String,
        limit: Int
    ) {
        // A thrown error is routed to questsCategories through categoriesExceptionHandler.
        viewModelScope.launch(ioDispatcher + categoriesExceptionHandler) {
            refreshCategories(uiLang, filterLang, limit)
        }
    }

    /**
     * Cache-then-network. If the local categories are empty, nothing is posted from the database
     * and the screen waits for refreshCategories. Both steps run in one coroutine, so the API call
     * starts only after the cached rows are posted. An exception in the database step also skips
     * the refresh.
     */
    fun fetchCategoriesFromDb(
        uiLang: String,
        filterLang: String,
        limit: Int
    ) {
        viewModelScope.launch(ioDispatcher + categoriesExceptionHandler) {
            val items = categoryRepository.getLocalCategories(uiLang)
            if (items.isNotEmpty()) {
                _storeCategoriesItems.postValue(MVResult.Success(items))
                val categoriesWithQuests = getQuestsByCategory(items, filterLang) { id ->
                    questsRepository.getCategoryQuestsFromDb(id, limit)
                }
                _questsCategories.postValue(MVResult.Success(categoriesWithQuests))
            }
            refreshCategories(uiLang, filterLang, limit)
        }
    }

    /**
     * Each MVResult emitted by the flow is posted as is. Collection ends when the flow completes
     * or viewModelScope is cancelled.
     */
    fun fetchMLQuestsFromAPI(limit: Int) {
        viewModelScope.launch(ioDispatcher + mlQuestsExceptionHandler) {
            questsRepository.getMLQuestsFromAPI(limit)
                .collect { value -> _mlQuests.postValue(value) }
        }
    }

    fun fetchMLQuestsFromDb() {
        viewModelScope.launch(ioDispatcher + mlQuestsExceptionHandler) {
            questsRepository.getMLQuestsFromDb()
                .collect { value -> _mlQuests.postValue(value) }
        }
    }

    fun fetchOnRampOutcomesFromAPI(
        lang: String,
        limit: Int
    ) {
        viewModelScope.launch(ioDispatcher + onRampExceptionHandler) {
            // Passes the dimen resource id itself, not a resolved size, together with the
            // "discover" tag.
            onRampRepository.fetchOutcomesFromAPI(
                R.dimen.discover_quest_card_width_multiplier,
                limit,
                lang,
                "discover"
            ).collect { value ->
                _onRampOutcomes.postValue(value)
            }
        }
    }

    fun fetchOnRampOutcomesFromDb(
        lang: String,
        limit: Int,
        showLoading: Boolean = true
    ) {
        // The loading state is written before any coroutine starts, so it reaches observers ahead
        // of the cached and network results.
        if (showLoading) {
            MVResultLiveDataHelpers.showLoadingWithDefaults(0, 1, null, _onRampOutcomes)
        }
        // The database and API fetches run as two separate coroutines. This code does not fix the
        // order in which their posts arrive.
        viewModelScope.launch(ioDispatcher + onRampExceptionHandler) {
            onRampRepository.fetchOutcomesFromDb(
                R.dimen.discover_quest_card_width_multiplier,
                "discover"
            ).collect { value ->
                _onRampOutcomes.postValue(value)
            }
        }
        // Runs on every call, whether or not the cache produced anything.
        fetchOnRampOutcomesFromAPI(lang, limit)
    }

    fun fetchQuestsGloballyFromAPI(lang: String, limit: Int) {
        viewModelScope.launch(ioDispatcher + globalQuestsExceptionHandler) {
            locationQuestsRepository.getGlobalQuestsFromAPI(lang, limit)
                .collect { value ->
                    _globalQuests.postValue(value)
                }
        }
    }

    /**
     * lang and limit are used only by the API call that follows. The database read takes no
     * arguments.
     */
    fun fetchQuestsGloballyFromDb(lang: String, limit: Int) {
        viewModelScope.launch(ioDispatcher + globalQuestsExceptionHandler) {
            locationQuestsRepository.getGlobalQuestsFromDb()
                .collect { value ->
                    _globalQuests.postValue(value)
                }
        }
        fetchQuestsGloballyFromAPI(lang, limit)
    }

    fun fetchQuestsInCountryFromAPI(
        lang: String,
        countryId: Long?,
        limit: Int
    ) {
        // With a null countryId nothing is launched or posted, so countryQuests keeps whatever
        // value it last held.
        if (countryId == null) {
            return
        }
        viewModelScope.launch(ioDispatcher + countryQuestsExceptionHandler) {
            locationQuestsRepository.getCountryQuestsFromAPI(
                lang,
                countryId,
                limit
            ).collect { value ->
                _countryQuests.postValue(value)
            }
        }
    }

    fun fetchQuestsInCountryFromDb(
        lang: String,
        countryId: Long?,
        limit: Int
    ) {
        // The early return also skips the API call at the end of this method.
        if (countryId == null) {
            return
        }
        viewModelScope.launch(ioDispatcher + countryQuestsExceptionHandler) {
            // getCountryQuestsFromDb is called without countryId, so which country's cached quests
            // it returns is up to the repository.
            locationQuestsRepository.getCountryQuestsFromDb()
                .collect { value ->
                    _countryQuests.postValue(value)
                }
        }
        fetchQuestsInCountryFromAPI(lang, countryId, limit)
    }

    /**
     * The refresh result isn't posted to any stream here; only a failure shows up, as an error on
     * onRampOutcomes. It uses the outcome card width dimen rather than the discover one.
     */
    fun refreshOutcomesForAllTabs(
        lang: String,
        limit: Int
    ) {
        viewModelScope.launch(ioDispatcher + onRampExceptionHandler) {
            onRampRepository.refreshOutcomesForAllTabs(
                R.dimen.outcome_quest_card_width_multiplier,
                lang,
                limit
            )
        }
    }

    /**
     * Get info that can be updated to get better recommendations.
     */
    fun getDataUpCards(profile: MVUserProfile?, outcomesSize: Int): List<UpdateDataModel> {
        // Cards are added in a fixed order: goals, profession, location. A null profile makes both
        // safe calls yield null, so isNullOrBlank is true and both profile cards appear. For
        // example, a null profile with outcomesSize 3 gives [PROFESSION, LOCATION].
        val cards = mutableListOf<UpdateDataModel>()
        // Only an exact zero adds the goals card, so any other count, negative ones included,
        // leaves it out.
        if (outcomesSize == 0) {
            cards += UpdateDataModel(
                type = UpdateDataType.GOALS,
                title = R.string.recommendation_growth_goals_title,
                subtitle = R.string.recommendation_growth_goals_subtitle,
                cta = R.string.take_quiz_cta
            )
        }
        if (profile?.getProfessionValue().isNullOrBlank()) {
            cards += UpdateDataModel(
                type = UpdateDataType.PROFESSION,
                title = R.string.recommendation_profession_title,
                subtitle = R.string.recommendation_profession_subtitle,
                cta = R.string.add_profession
            )
        }
        // A blank or missing city adds the location card. This check does not depend on the
        // profession check above.
        if (profile?.getCityValue().isNullOrBlank()) {
            cards += UpdateDataModel(
                type = UpdateDataType.LOCATION,
                title = R.string.recommendation_location_title,
                subtitle = R.string.recommendation_location_subtitle,
                cta = R.string.add_location
            )
        }
        return cards
    }
}
