/*
 * Builds and holds the state of a sales screen in one Compose state object, with every change
 * written through mutate. On creation, fetchData builds the ordered section list at once and
 * starts background loads of quest covers, meditations and stories. Prices are merged in later,
 * when the screen passes store products to updatePrice, which reads a bundled currency map off the
 * main thread. Plan changes update the state and also emit a wrapped event through LiveData.
 * hasValidData tells whether every loaded part is present.
 */
package com.obdavex.mva.sales.presentation.viewmodel

import android.app.Application
import androidx.annotation.WorkerThread
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.R
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.compose.extensions.mutate
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase
import com.obdavex.mva.sales.data.repository.SalesRepository
import com.obdavex.mva.sales.domain.model.Currency
import com.obdavex.mva.sales.domain.model.SalesSection
import com.obdavex.mva.sales.domain.model.SalesVariant
import com.obdavex.mva.sales.presentation.view.widgets.states.SalesBUIEvent
import com.obdavex.mva.sales.presentation.view.widgets.states.SalesUIState
import com.obdavex.mva.sales.presentation.view.widgets.states.fromProduct
import com.revenuecat.purchases.models.StoreProduct
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlin.math.ceil

class SalesViewModel(
  salesRepo: SalesRepository,
  ioDispatcher: CoroutineDispatcher,
  analytics: MVAnalyticsHelper,
  profileUseCase: GetProfileUseCase,
  loginModule: LoginModule,
  application: Application,
  private val amplitudeHelper: AmplitudeHelper,
) : BaseSalesViewModel(salesRepo, ioDispatcher, analytics, profileUseCase, loginModule, application) {

    /**
     * Screen content lives in this state, while one-off notifications go through the separate
     * LiveData below.
     */
    private val _uiState = mutableStateOf(SalesUIState())
    private val _uiEvent = MutableLiveData<Event<SalesBUIEvent>>()

    val uiState: State<SalesUIState> = _uiState
    val uiEvent: LiveData<Event<SalesBUIEvent>> = _uiEvent

    init {
        fetchData()
    }

    private fun fetchMeditations() {
        viewModelScope.launch(ioDispatcher) {
            // A thrown error or a null result leaves the current meditation unchanged.
            val result = runCatching { salesRepo.getMeditations() }.getOrNull() ?: return@launch
            mutate(_uiState) { copy(meditation = result) }
        }
    }

    private fun fetchQuestCovers() {
        viewModelScope.launch(ioDispatcher + logExceptionHandler) {
            val questCovers = salesRepo.getQuestCovers(2)
            // Split the covers into two rows of roughly equal length
            val maxNumberOfItemsEachRows = ceil((questCovers.size.toDouble() / 2.0)).toInt()
            val dividedCovers = questCovers.chunked(maxNumberOfItemsEachRows)

            mutate(_uiState) { copy(questCovers = dividedCovers) }
        }
    }

    private fun fetchSections() {
        val pricingVariant3 = getSalesPagePricing3Variant()
        val variant = if (pricingVariant3) SalesVariant.SalesCVariant else SalesVariant.SalesBVariant

        // Every enum value maps to itself, so the lookup below keeps defaultOrder's sequence and
        // distinct drops repeated types.
        val sectionMap = SalesSection.Type.values().associateBy { it }

        val sectionTypes = defaultOrder.mapNotNull { type -> sectionMap[type] }
            .distinct()

        var currentNumbering = 0

        val sections = sectionTypes.map { type ->
            val numbering = if (type.isNumbered()) {
                // Numbered sections get zero-padded running labels such as 01 and 02, while the
                // others get "0" and leave the counter unchanged.
                String.format("%02d", ++currentNumbering)
            } else {
                "0"
            }

            SalesSection(type, numbering, variant)
        }

        mutate(_uiState) { copy(sections = sections) }
    }

    private fun fetchStories() {
        viewModelScope.launch(ioDispatcher + logExceptionHandler) {
            // Each emission from the flow replaces the stories in the state, sorted in ascending
            // order of rating.
            salesRepo.getSalesStories("auto", 6, 4..5)
                .collect { stories ->
                    mutate(_uiState) { copy(stories = stories.sortedBy { it.rating }) }
                }
        }
    }

    /**
     * Reads the bundled JSON file from raw resources, which is blocking I/O.
     */
    @WorkerThread
    private fun getCurrencies(): List<Currency> {
        val listType = object : TypeToken<List<Currency>>() {}.type
        val inputStream = getApplication<Application>().resources
            .openRawResource(R.raw.country_currency_map)

        val json = inputStream.bufferedReader()
            .use { reader -> reader.readText() }

        return Gson().fromJson(json, listType)
    }

    private fun getSalesPagePricing3Variant(): Boolean {
        // True selects SalesCVariant in fetchSections, and false selects SalesBVariant.
        return amplitudeHelper.getABTestingVariant("mob-sales-page-test-3", "variant", "control", false)
    }

    /**
     * Sections are built synchronously on the caller's thread, while the other three loads run on
     * ioDispatcher and finish in any order.
     */
    fun fetchData() {
        fetchSections()
        fetchQuestCovers()
        fetchMeditations()
        fetchStories()
    }

    /**
     * Returns true only after all four loads have produced content.
     */
    fun hasValidData(): Boolean {
        val state = uiState.value
        return state.sections.isNotEmpty() && state.meditation.isValid() &&
          state.stories.isNotEmpty() && state.questCovers.isNotEmpty()
    }

    fun onPlanChange(isAnnual: Boolean) {
        mutate(_uiState) { copy(isAnnual = isAnnual) }
        // The state is updated before the event is published, so observers of the event see the
        // new plan in uiState.
        publishEvent(SalesBUIEvent(SalesBUIEvent.Type.PLAN_CHANGE, isAnnual))
    }

    fun publishEvent(event: SalesBUIEvent) {
        _uiEvent.value = Event(event)
    }

    fun updateLearnMore(learnMore: SalesUIState.LearnMoreState) {
        mutate(_uiState) { copy(learnMore = learnMore) }
    }

    fun updatePrice(products: List<StoreProduct>) {
        viewModelScope.launch(ioDispatcher) {
            val currencies = getCurrencies()
            // Prices start from the current state, so a SKU missing from products keeps its
            // previous price.
            val uiState = uiState.value
            var monthlyPrice: SalesUIState.PriceState = uiState.monthlyPrice
            var yearlyPrice: SalesUIState.PriceState = uiState.yearlyPrice

            products.forEach { product ->
                when (product.sku) {
                    // Products whose SKU matches neither plan are ignored; if several products
                    // match the same SKU, each one builds on the previous result.
                    skuMonthly -> monthlyPrice = fromProduct(monthlyPrice, product, currencies)
                    skuAnnual -> yearlyPrice = fromProduct(yearlyPrice, product, currencies)
                }
            }

            mutate(_uiState) { copy(yearlyPrice = yearlyPrice, monthlyPrice = monthlyPrice) }
        }
    }

    fun updateProgress(loading: Boolean) {
        mutate(_uiState) { copy(isLoading = loading) }
    }
}

/**
 * Sets the display order of the sections, and fetchSections numbers them in this order.
 */
private val defaultOrder = listOf(
    SalesSection.Type.PLANS,
    SalesSection.Type.CATEGORIES,
    SalesSection.Type.MEET_UPS,
    SalesSection.Type.MEDITATIONS,
    SalesSection.Type.COMMUNITY,
    SalesSection.Type.CURRICULUM,
    SalesSection.Type.EVENTS,
    SalesSection.Type.STORIES,
    SalesSection.Type.FAQS
)
