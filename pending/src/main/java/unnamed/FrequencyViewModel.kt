package unnamed

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.R
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.pathways.data.repository.PathwaysRepository
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.pathways.domain.model.ProductOffering.Type
import com.obdavex.mva.pathways.domain.model.getRenderableOfferingTypes
import com.obdavex.mva.pathways.domain.model.toOfferingAnalyticsKey
import com.obdavex.mva.profile.getprofile.data.repository.GetProfileRepository
import com.obdavex.mva.sales.data.repository.PricingTierRepository
import com.obdavex.mva.sales.domain.model.SalesProduct
import com.obdavex.mva.sales.domain.model.SalesQuest
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.googleProduct
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Drives the pathway sales page: loads offerings, maps billing products to offering type and
 * frequency, and sends sales page analytics.
 */
@HiltViewModel
internal open class FrequencyViewModel(
    loginModule: LoginModule,
    billingHelper: BillingHelper,
    profileRepo: GetProfileRepository,
    private val repo: PathwaysRepository,
    private val amplitude: AmplitudeHelper,
    private val pricingTierRepository: PricingTierRepository,
    override val analytics: AnalyticsHelper,
    private val savedStateHandle: SavedStateHandle,
    ioDispatcher: CoroutineDispatcher,
) : BaseBillingViewModel(loginModule, billingHelper, profileRepo, ioDispatcher), SalesPageAnalyticsEvents {
    private var pendingJob: Job? = null
    /**
     * While true, the next flushPendingLoad sends one sales_page_viewed event and clears the flag,
     * so repeated flushes send nothing more.
     */
    private var pendingLoad = false

    private val state = MutableStateFlow(PathwaysSalesUiState())
    private val events = MutableLiveData<MviEvent<PathwaysSalesEvent>>()

    /**
     * Must match the screen_name put by trackSalesPageViewed; both depend on hasQuizPathwayId.
     */
    override fun getScreenName(): String = if (isPersonalized()) "pathways_personalized_sales_page" else "pathway_sales_page"

    final override fun getExtraAnalyticsParams(): Map<String, Any> = state.value.toAnalyticsEvent()?.toAnalyticsProperties() ?: emptyMap()

    private fun trackSalesPageViewed(state: PathwaysSalesUiState) {
        val offeringEvent = state.toAnalyticsEvent()
        // A page counts as personalized only when it has a quiz pathway id and no offering
        // analytics event.
        val isPersonalized = state.hasQuizPathwayId && offeringEvent == null
        val offeringType = state.selectedOffering?.toOfferingAnalyticsKey()
        val referrerSource = savedStateHandle.get<String>("referrer_source")

        // When the yearly membership is selected, the yearly promo product takes precedence over
        // the regular membership product for the selected frequency.
        val product = state.blackFridayYearlyProduct.takeIf { state.isYearlyMembership() }
            ?: state.products[Type.MEMBERSHIP]?.get(state.selectedFrequency)

        // The store product is looked up only when an offering event exists, so product_id,
        // currency and amount are sent only alongside offering properties.
        val queryProduct = offeringEvent?.let { findProductById(product?.mainOffer?.id) }
        with(HashMap<String, Any>().apply {
            put("screen_name", if (isPersonalized) "pathways_personalized_sales_page" else "pathway_sales_page")
            referrerSource?.let { put("referrer_source", it) }
            if (isPersonalized) {
                offeringType?.let { put("preselected_collection", it) }
                put("preselected_source", "pathways_interest_selection")
            }
            queryProduct?.let { product ->
                put("product_id", product.googleProduct?.productId ?: "")
                put("currency", product.price.currencyCode.lowercase(Locale.getDefault()))
                put("amount", product.price.amountMicros.microsToSeconds())
            }
            offeringEvent?.let {
                putAll(it.toAnalyticsProperties())
            }
        }) {
            (analytics as AnalyticsHelperImpl).eventTracker.trackEvent("sales_page_viewed", this)
        }
    }

    fun loadSalesPage(
        pathway: Pathway? = null,
        quest: SalesQuest?,
        offeringTypes: List<Type> = getRenderableOfferingTypes(),
        loadSingleProduct: Boolean = Type.MEMBERSHIP in offeringTypes,
    ) {
        // The loading state is set before the loader starts, so the page never shows stale content
        // while products load.
        state.update { it.copy(loadingState = LoadingState) }

        // Only a quest with a positive numeric id is kept
        val sanitizedQuest = quest?.takeIf { it.id.toIntOrNull() ?: 0 > 0 }
        val isValidPathwaySlug = pathway?.slug.isNullOrEmpty().not()
        // A stored preselected pathway id is used only when neither a valid quest nor a pathway
        // was passed; otherwise it is null.
        val preSelectedPathwayId = PreferenceManager.getString("preselected_pathway_id", "")
            .takeIf { sanitizedQuest == null && pathway == null }

        // originQuest keeps the unfiltered quest, so its id can still reach the web fallback URL
        // when the filtered quest was dropped.
        viewModelScope.launch(ioDispatcher) {
            PathwaysSalesLoader(
                offeringTypes = offeringTypes,
                pathway = pathway,
                preSelectedPathwayId = preSelectedPathwayId,
                pathwaysSalesRepository = this@FrequencyViewModel,
                loadSingleProduct = loadSingleProduct,
                quest = sanitizedQuest,
                isValidPathwaySlug = isValidPathwaySlug,
                originQuest = quest,
            )
        }
    }

    private fun isPersonalized() = state.value.hasQuizPathwayId

    final override fun loadInitialState() {
        flushPendingLoad()
        // The retry action calls this same method, so each retry flushes pending tracking and
        // shows the error again.
        showError(
            ErrorState(
                message = R.string.sorry_hit_a_snag_preparing_experience_try_again,
                onClick = ::loadInitialState,
            ),
        )
    }

    final override fun onBillingReady() {
        state.update { it.copy(loadingState = LoadingState) }
    }

    final override fun onProductsLoaded(products: ArrayList<SalesProduct>) {
        when {
            // With no store products, purchase moves to the web plans page, carrying quest_id from
            // the original quest when one exists.
            products.isEmpty() -> {
                flushPendingLoad()
                val questId = state.value.originQuest?.id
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
                // Each product joins the first offering with a visible variant whose offerId
                // equals the product's main offer id; unmatched products are dropped. The result
                // maps type to frequency to product. If two products share a type and frequency,
                // the later one wins.
                products
                    .mapNotNull { product ->
                        offerings
                            .firstOrNull { offering ->
                                offering.variants.any { it.isHidden.not() && it.offerId == product.mainOffer.id }
                            }
                            ?.let { offering ->
                                val variant = offering.variants
                                    .first { it.isHidden.not() && it.offerId == product.mainOffer.id }
                                Triple(offering.type, variant.frequency, product)
                            }
                    }
                    .groupBy { it.first }
                    .mapValues { it.value.associate { it.second to it.third }.toImmutableMap() }
                    .toImmutableMap()
                    .also { productsByType ->
                        val blackFridayYearlyProduct = state.value.blackFridayYearlySku?.let { blackFridaySku ->
                            products.firstOrNull { it.mainOffer.id == blackFridaySku.id }
                        }

                        state.update {
                            it.copy(
                                blackFridayYearlyProduct = blackFridayYearlyProduct,
                                products = productsByType,
                                loadingState = Success,
                            ).let { updated ->
                                // A matching yearly promo product switches the page to the membership offering
                                if (blackFridayYearlyProduct != null) {
                                    // Clearing preselection and the quiz flag makes the page
                                    // non-personalized for analytics and screen name.
                                    updated.copy(
                                        isPreselected = false,
                                        hasQuizPathwayId = false,
                                        selectedOffering = null,
                                        selectedOfferingType = Type.MEMBERSHIP,
                                    )
                                } else {
                                    updated
                                }
                            }
                        }
                        // Runs after the state update, so the tracked snapshot includes the loaded
                        // products.
                        flushPendingLoad()
                    }
            }
        }
    }

    override fun onPurchaseCompleted(
        product: StoreProduct,
        source: String,
    ) {
        trackSalesPageCtaClicked(state.value, product, source, null, emptyMap())
    }

    fun onBuyNowClicked() {
        val state = state.value
        val product = state.getSalesProduct()
        // With no product for the current selection, the event carries a null offer id.
        postEvent(NewPurchaseEvent(product?.selectOffer(state.freeTrialSelected)?.id))
    }

    private fun showError(error: ErrorState) {
        state.update { it.copy(loadingState = error) }
    }

    fun updateBottomSheet(show: Boolean) {
        state.update { it.copy(showPathwaysBottomSheet = show) }
        // Only opening the sheet is tracked; closing it is not.
        if (show) trackPathwayCtaClicked("select_collection", isPersonalized())
    }

    fun updateInlineAction(
        alpha: Float? = null,
        visible: Boolean? = null,
        top: Float? = null,
    ) = state.update {
        // A null argument keeps the current value, so callers can update one field at a time.
        it.copy(
            inActionAlpha = alpha ?: it.inActionAlpha,
            inlineActionTopY = top ?: it.inlineActionTopY,
            purchaseCtaIsOnScreen = visible ?: it.purchaseCtaIsOnScreen,
        )
    }

    private fun flushPendingLoad() {
        if (!pendingLoad) {
            return
        }
        pendingLoad = false
        // The state is read before launching, so later updates do not change the tracked event.
        state.value.let { state ->
            viewModelScope.launch(ioDispatcher) { trackSalesPageViewed(state) }
        }
    }

    companion object {
        private val AMOUNT_UPDATE_DISPLAY_TIMEOUT = 5.toDuration(DurationUnit.SECONDS)
    }
}
