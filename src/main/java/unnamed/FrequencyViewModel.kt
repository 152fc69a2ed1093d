/*
 * Drives a sales page from one MutableStateFlow of PathwaysSalesUiState. loadSalesPage sets
 * Loading and a pending-load flag. It then runs loadOfferings on the IO dispatcher, which fetches
 * offerings, keeps the available ones, chooses a selected offering and asks billingHelper for the
 * membership SKUs' store products. onProductsLoaded groups those products by offering type and
 * frequency and marks the state Success, or sends the user to the web plans page when none match,
 * while fetch or billing failures show a retry error. flushPendingLoad runs on each of these
 * outcomes and sends one sales_page_viewed event per pending load; the selection, bottom-sheet and
 * inline-action methods only copy new values into the state.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.controller.billing.BillingHelper
import com.obdavex.mva.core.R
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.pathways.data.repository.PathwaysRepository
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.pathways.domain.model.ProductOffering
import com.obdavex.mva.pathways.domain.model.ProductOffering.Type
import com.obdavex.mva.pathways.domain.model.toOfferingAnalyticsKey
import com.obdavex.mva.profile.getprofile.data.repository.GetProfileRepository
import com.obdavex.mva.sales.data.repository.PricingTierRepository
import com.obdavex.mva.sales.domain.model.SalesProduct
import com.obdavex.mva.sales.domain.model.SalesQuest
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.googleProduct
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import unnamed.PathwaysSalesUiState.LoadState.Error as ErrorState
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@HiltViewModel
open class FrequencyViewModel(
    loginModule: LoginModule,
    billingHelper: BillingHelper,
    profileRepo: GetProfileRepository,
    private val repo: PathwaysRepository,
    private val amplitude: AmplitudeHelper,
    private val pricingTierRepository: PricingTierRepository,
    override val analytics: AnalyticsHelper,
    private val savedStateHandle: SavedStateHandle,
    ioDispatcher: CoroutineDispatcher,
) : PostPurchaseViewModel<PathwaysSalesUiState>(loginModule, billingHelper, profileRepo, ioDispatcher) {
    private var pendingJob: Job? = null
    /**
     * Set by loadSalesPage and cleared by flushPendingLoad, so the page-view event is sent once
     * per load whichever path (error, redirect or success) ends it.
     */
    private var pendingLoad = false

    /**
     * Every change goes through update or updateAndGet with copy, so updates from IO coroutines
     * and UI callbacks replace the whole state atomically.
     */
    private val state = MutableStateFlow(PathwaysSalesUiState())
    override val uiState get() = state

    /**
     * Read from the current state each time it is accessed, so it follows later changes to
     * hasQuizPathwayId.
     */
    override val screenName: String get() = if (isPersonalized()) "pathways_personalized_sales_page" else "pathway_sales_page"

    /**
     * Null-valued properties are dropped so the map's values are non-null; with no analytics event
     * the result is an empty map.
     */
    final override fun getExtraAnalyticsParams(): Map<String, Any> = state.value.toAnalyticsEvent()?.toAnalyticsProperties()?.filterValues { it != null }?.mapValues { it.value!! } ?: emptyMap()

    private fun trackSalesPageViewed(state: PathwaysSalesUiState) {
        val offeringEvent = state.toAnalyticsEvent()
        // Counts as personalized only when a quiz pathway id is set and the state yields no
        // offering event.
        val isPersonalized = state.hasQuizPathwayId && offeringEvent == null
        val offeringType = state.selectedOffering?.toOfferingAnalyticsKey()
        val referrerSource = savedStateHandle.get<String>("referrer_source")

        // When the state is a yearly membership and a promo product exists, that product is used;
        // otherwise it is the membership product for the selected frequency, or null.
        val product = state.blackFridayYearlyProduct.takeIf { state.isYearlyMembership() }
            ?: state.products[Type.MEMBERSHIP]?.get(state.selectedFrequency)

        // The store product is looked up only when there is an offering event, so product_id,
        // currency and amount are sent only in that case.
        val queryProduct = offeringEvent?.let { product?.mainOffer?.id?.let(::findProductById) }
        with(HashMap<String, Any>().apply {
            put("screen_name", if (isPersonalized) "pathways_personalized_sales_page" else "pathway_sales_page")
            referrerSource?.let { put("referrer_source", it) }
            if (isPersonalized) {
                offeringType?.let { put("preselected_collection", it) }
                put("preselected_source", "pathways_interest_selection")
            }
            queryProduct?.let { product ->
                put("product_id", product.googleProduct?.productId ?: "")
                // Lowercased with the device's default locale before sending.
                put("currency", product.price.currencyCode.lowercase(Locale.getDefault()))
                put("amount", microsToAmount(product.price.amountMicros))
            }
            offeringEvent?.let {
                // These are added last, so any key they share with the entries above replaces the
                // earlier value.
                it.toAnalyticsProperties().forEach { (key, value) -> value?.let { put(key, it) } }
            }
        }) {
            (analytics as AnalyticsHelperImpl).eventTracker().track("sales_page_viewed", this)
        }
    }

    /**
     * By default loads both pathway and membership offerings; loadSingleProduct defaults to true
     * whenever MEMBERSHIP is among the requested types.
     */
    fun loadSalesPage(
        pathway: Pathway? = null,
        quest: SalesQuest?,
        offeringTypes: List<Type> = listOf(Type.PATHWAY, Type.MEMBERSHIP),
        loadSingleProduct: Boolean = Type.MEMBERSHIP in offeringTypes,
    ) {
        // Loading is shown before any fetch starts, so the page never shows stale Success while
        // the request runs.
        state.update { it.copy(loadingState = PathwaysSalesUiState.LoadState.Loading) }
        pendingLoad = true

        // Only a quest with a positive numeric id is kept
        val sanitizedQuest = quest?.takeIf { it.id.toIntOrNull() ?: 0 > 0 }
        val isValidPathwaySlug = pathway?.slug.isNullOrEmpty().not()
        val preSelectedPathwayId = PreferenceManager.getString("preselected_pathway_id", "")
            .takeIf { sanitizedQuest == null && pathway == null }

        // The sanitized quest is used for the fetch and the original quest for the retry, so a
        // retry goes through the same sanitizing again.
        viewModelScope.launch(ioDispatcher) {
            loadOfferings(
                offeringTypes = offeringTypes,
                pathway = pathway,
                loadSingleProduct = loadSingleProduct,
                quest = sanitizedQuest,
                originQuest = quest,
            )
        }
    }

    /**
     * Fetches the available offerings, preselects the pathway that was passed (by slug), then asks
     * the store for the selected pathway's and the membership's products. A failed or empty fetch
     * shows a retry error.
     */
    private suspend fun loadOfferings(
        offeringTypes: List<Type>,
        pathway: Pathway?,
        loadSingleProduct: Boolean,
        quest: SalesQuest?,
        originQuest: SalesQuest?,
    ) {
        // Cancellation is rethrown so the coroutine still stops; any other exception becomes null
        // and is handled like an empty result.
        val offerings = try {
            repo.getOfferings(OFFERINGS_LESSON_LIMIT, quest?.id, offeringTypes)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        val available = offerings?.filter { it.status == ProductOffering.Status.AVAILABLE }
        if (available.isNullOrEmpty()) {
            // Runs before showError, so the tracked snapshot is the state before the error is set.
            flushPendingLoad()
            showError(
                ErrorState(
                    message = R.string.sorry_hit_a_snag_preparing_experience_try_again,
                    onClick = { loadSalesPage(pathway, originQuest, offeringTypes, loadSingleProduct) },
                ),
            )
            return
        }
        // A match needs a PATHWAY offering whose slug equals the passed pathway's slug, ignoring
        // case: a slug of "Sleep" matches "sleep". With no pathway there is no match.
        val preselected = available.firstOrNull { it.type == Type.PATHWAY && pathway != null && it.slug.equals(pathway.slug, ignoreCase = true) }
        // updateAndGet returns the new state, so the SKU list below sees the offerings just
        // stored.
        val newState = state.updateAndGet {
            it.copy(
                allPathwaysCount = available.count { offering -> offering.type == Type.PATHWAY },
                originQuest = quest,
                canSelectPathway = preselected == null,
                hasQuizPathwayId = false,
                // PostPurchaseActivity's success data for a pathway reads the selected offering.
                selectedOffering = preselected ?: available.firstOrNull { offering -> offering.type == Type.PATHWAY },
                selectedOfferingType = preselected?.type ?: available.first().type,
                offerings = available,
            )
        }
        // Each membershipSkus entry contributes its trial id and then its main id, and null ids
        // are skipped.
        val ids = newState.membershipSkus.flatMap { listOfNotNull(it.trialId, it.mainId) }
        // Success stores the list in products and hands a copy to onProductsLoaded; failure goes
        // to loadInitialState, which shows a retry error.
        billingHelper.fetchProducts(
            skus = ids,
            isSingleProduct = loadSingleProduct,
            onSuccess = { loaded ->
                products = loaded
                onProductsLoaded(ArrayList(loaded))
            },
            onError = { loadInitialState() },
        )
    }

    private fun isPersonalized() = state.value.hasQuizPathwayId

    /**
     * The retry reloads with no pathway, the default offering types and the quest kept in state,
     * which is the sanitized one.
     */
    final override fun loadInitialState() {
        flushPendingLoad()
        showError(
            ErrorState(
                message = R.string.sorry_hit_a_snag_preparing_experience_try_again,
                onClick = { loadSalesPage(null, state.value.originQuest) },
            ),
        )
    }

    final override fun onBillingReady() {
        state.update { it.copy(loadingState = PathwaysSalesUiState.LoadState.Loading) }
    }

    /**
     * Called after the store products arrive; only offering variants whose product ids resolve to
     * store products become purchasable.
     */
    final override fun onProductsLoaded(storeProducts: ArrayList<StoreProduct>) {
        // Each non-trial variant of an offering with a store product becomes a SalesProduct, with
        // the same frequency's trial variant as its trial offer.
        val products = state.value.offerings.flatMap { offering ->
            offering.variants.groupBy { it.frequency }.values.mapNotNull { variants ->
                // As in membershipSkus: a frequency with only a trial variant sells that one.
                val variant = variants.firstOrNull { !it.isTrial } ?: variants.first()
                // A frequency whose chosen variant has no store product is skipped.
                findProductById(variant.productId)?.let { main ->
                    val trial = variants
                        .firstOrNull { it.isTrial && it !== variant }
                        ?.let { findProductById(it.productId) }
                    // The main offer keeps the variant's product id, while the trial offer uses
                    // the store product's Google product id, or its own id when there is no Google
                    // product.
                    SalesProduct(main.toOffer(variant.productId), trial?.let { it.toOffer(it.googleProduct?.productId ?: it.id) })
                }
            }
        }.distinct()
        when {
            products.isEmpty() -> {
                // In this branch loadingState is not changed, so it stays as it was (Loading after
                // a fresh load).
                flushPendingLoad()
                val questId = state.value.originQuest?.id
                // With an origin quest id of 12 the plans URL gets quest_id=12 appended; with no
                // quest it gets no query.
                val webUrl = Uri.parse("https://home.example/plans")
                    .buildUpon()
                    .also { builder ->
                        questId?.let { builder.appendQueryParameter("quest_id", it.toString()) }
                    }
                    .build()
                    .toString()
                postEvent(OnPurchaseExternal(webUrl))
            }

            else -> {
                val offerings = state.value.offerings
                // Each product joins the first offering with a variant whose product id
                // equals the product's main offer id; unmatched products are dropped. The result
                // maps type to frequency to product. If two products share a type and frequency,
                // the later one wins.
                products
                    .mapNotNull { product ->
                        offerings
                            .firstOrNull { offering ->
                                offering.variants.any { it.productId == product.mainOffer.id }
                            }
                            ?.let { offering ->
                                val variant = offering.variants
                                    .first { it.productId == product.mainOffer.id }
                                // For example, a product whose main offer id matches a MEMBERSHIP
                                // offering's variant ends up under products[MEMBERSHIP][that
                                // variant's frequency].
                                Triple(offering.type, variant.frequency, product)
                            }
                    }
                    .groupBy { it.first }
                    .mapValues { it.value.associate { it.second to it.third } }
                    .also { productsByType ->
                        val blackFridayYearlyProduct = state.value.blackFridayYearlySku?.let { blackFridaySku ->
                            products.firstOrNull { it.mainOffer.id == blackFridaySku.mainId }
                        }

                        // The promo product is the first product whose main offer id equals the
                        // promo SKU's main id; it is null when there is no SKU or no match.
                        state.update {
                            it.copy(
                                blackFridayYearlyProduct = blackFridayYearlyProduct,
                                products = productsByType,
                                loadingState = PathwaysSalesUiState.LoadState.Success,
                            ).let { updated ->
                                // A matching yearly promo product switches the page to the membership offering
                                if (blackFridayYearlyProduct != null) {
                                    // This also clears any selected pathway and the personalized
                                    // flag.
                                    updated.copy(
                                        hasQuizPathwayId = false,
                                        selectedOffering = null,
                                        selectedOfferingType = Type.MEMBERSHIP,
                                    )
                                } else {
                                    updated
                                }
                            }
                        }
                        // Runs after the state update, so the tracked snapshot already holds the
                        // products and the Success state.
                        flushPendingLoad()
                    }
            }
        }
    }

    /**
     * Only tracks the purchase; source is not used.
     */
    override fun onPurchaseCompleted(
        product: StoreProduct,
        source: String,
    ) {
        trackPurchase(product)
    }

    fun onBuyNowClicked() {
        val state = state.value
        val product = state.salesProduct
        // With no salesProduct the event carries a null id; otherwise it carries the id of the
        // offer selectOffer returns for the current free-trial choice.
        postEvent(NewPurchaseEvent(product?.selectOffer(state.freeTrialSelected)?.id))
    }

    private fun showError(error: ErrorState) {
        state.update { it.copy(loadingState = error) }
    }

    /**
     * Dismissing this error sets Success again, so the loaded page returns instead of a reload
     * starting.
     */
    override fun showError(messageId: Int) = showError(ErrorState(messageId) { state.update { it.copy(loadingState = PathwaysSalesUiState.LoadState.Success) } })

    override fun showLoading(show: Boolean) {
        state.update { it.copy(loadingState = if (show) PathwaysSalesUiState.LoadState.Loading else PathwaysSalesUiState.LoadState.Success) }
    }

    fun onFrequencySelected(frequency: SalesProduct.Frequency) {
        state.update { it.copy(selectedFrequency = frequency) }
    }

    fun onOfferingSelected(offering: ProductOffering) {
        // The offering and its type are set together so they cannot disagree.
        state.update { it.copy(selectedOffering = offering, selectedOfferingType = offering.type) }
    }

    fun onClose() {
        events.value = com.obdavex.mva.core.utils.Event(Event.CloseScreenEvent)
    }

    fun updateBottomSheet(show: Boolean) {
        state.update { it.copy(showPathwaysBottomSheet = show) }
        // Only opening the sheet is tracked, as a CTA click on the current screen name.
        if (show) trackCtaClicked("select_collection", screenName)
    }

    /**
     * Each null argument keeps its current value, so updateInlineAction(alpha = 0.5f) changes only
     * inActionAlpha.
     */
    fun updateInlineAction(
        alpha: Float? = null,
        visible: Boolean? = null,
        top: Float? = null,
    ) = state.update {
        it.copy(
            inActionAlpha = alpha ?: it.inActionAlpha,
            inlineActionTopY = top ?: it.inlineActionTopY,
            purchaseCtaIsOnScreen = visible ?: it.purchaseCtaIsOnScreen,
        )
    }

    private fun flushPendingLoad() {
        // Without this check, later error or success paths of the same load would send a second
        // page-view event.
        if (!pendingLoad) {
            return
        }
        pendingLoad = false
        // The state is captured now, before any later update, and tracking then runs on the IO
        // dispatcher.
        state.value.let { state ->
            viewModelScope.launch(ioDispatcher) { trackSalesPageViewed(state) }
        }
    }

    /**
     * The id is passed in because the main offer and the trial offer take their ids from different
     * sources.
     */
    private fun StoreProduct.toOffer(id: String) = SalesProduct.Offer(id, price.amountMicros, price.formatted)

    companion object {
        // Sent as the first argument of every offerings fetch.
        private const val OFFERINGS_LESSON_LIMIT = 6
        private val AMOUNT_UPDATE_DISPLAY_TIMEOUT = 5.toDuration(DurationUnit.SECONDS)
    }
}
