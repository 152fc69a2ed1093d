/*
 * Holds the state of an upgrade page offering pathway and membership plans. Creation runs
 * loadInitialData on ioDispatcher, which marks the state Loading, fetches offerings, then loads
 * the checkout plans behind their web links and marks the state Loaded. If the plans fail, it sets
 * an error whose retry repeats the whole load. All page state sits in one MutableStateFlow,
 * exposed as uiState and changed through update, while close requests go out through uiEvent. The
 * store path is separate: submitSkus asks the billing helper for products of non-pathway
 * offerings, and on failure it sets an error whose retry calls submitSkus again.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.controller.billing.BillingHelper
import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.core.analytics.CommonAnalyticsEvents
import com.obdavex.mva.pathways.data.repository.PathwaysRepository
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.pathways.domain.model.PathwayQuest
import com.obdavex.mva.pathways.domain.model.ProductOffering
import com.obdavex.mva.pathways.domain.model.ProductOffering.Type
import com.obdavex.mva.profile.getprofile.data.repository.GetProfileRepository
import com.obdavex.mva.sales.domain.model.SalesProduct
import com.obdavex.mva.sales.domain.model.SalesProduct.Frequency
import com.obdavex.mva.sales.domain.model.SalesQuest
import com.obdavex.mva.sales.domain.model.Sku
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.models.StoreProduct
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

@HiltViewModel
class PathwaysViewModel @Inject constructor(
    loginModule: LoginModule,
    profileRepo: GetProfileRepository,
    private val repo: PathwaysRepository,
    val savedStateHandle: SavedStateHandle,
    billingHelper: BillingHelper,
    override val analytics: AnalyticsHelper,
    ioDispatcher: CoroutineDispatcher
) : BaseBillingViewModel(loginModule, billingHelper, profileRepo, ioDispatcher), CommonAnalyticsEvents {

    override val screenName: String = "pathways_upgrade"

    /**
     * Returns the active subscription id without its period suffix, together with its billing frequency.
     */
    internal suspend fun parseActiveSubscription(): Pair<String?, Frequency> {
        // Turns the callback into a suspend call; onError resumes with null, so a failed lookup
        // reads as no subscription: a null id and YEARLY.
        val customerInfo: CustomerInfo? = suspendCancellableCoroutine { cont ->
            billingHelper.getCustomerInfo(onError = { cont.resume(null) }, onSuccess = { cont.resume(it) })
        }
        // Only the first active subscription is looked at.
        val activeSub = customerInfo?.activeSubscriptions?.firstOrNull()
        // Captures a trailing :p1m or :p1y in any case and lowercases it; for example plan:P1M
        // gives p1m, hence MONTHLY, and the base id plan.
        val skuSuffix = activeSub?.let { SUBSCRIPTION_PERIOD_REGEX.find(it) }?.groupValues?.get(1)?.lowercase()
        val activeFreq = when {
            skuSuffix == "p1m" -> Frequency.MONTHLY
            skuSuffix == "p1y" -> Frequency.YEARLY
            // Without that suffix, the id is searched case-sensitively for lowercase monthly:
            // pro_monthly gives MONTHLY, but Pro_Monthly gives YEARLY.
            activeSub != null -> if (activeSub.contains("MONTHLY".lowercase())) Frequency.MONTHLY else Frequency.YEARLY
            else -> Frequency.YEARLY
        }

        val baseId = activeSub?.let { SUBSCRIPTION_PERIOD_REGEX.replace(it, "") }

        return baseId to activeFreq
    }

    /**
     * Loads the checkout plans behind the web checkout links of the available offerings
     * for the frequency of the first displayed offering.
     */
    internal suspend fun loadCheckoutPlans() {
        val currentState = state.value
        // With no displayed offering, the frequency defaults to YEARLY.
        val frequency = currentState.displayedOfferings.firstOrNull()?.frequency ?: Frequency.YEARLY
        // The filter keeps only offerings with a non-empty link for that frequency, so the !! and
        // getValue in the map step cannot throw.
        val checkoutLinks = currentState.availableOfferings
            .filter { !it.checkoutLinks?.get(frequency).isNullOrEmpty() }
            .map { it.checkoutLinks!!.getValue(frequency) }
        // An empty list is only logged; it still goes to getCheckoutPlans.
        if (checkoutLinks.isEmpty()) {
            AppLogger.w("Pathways upgrade: no $frequency web checkout link on any available offering")
        }

        runCatching { repo.getCheckoutPlans(checkoutLinks) }
            .onSuccess { plans ->
                val offeringType = if (plans.size > 1) OfferingType.MULTI else OfferingType.SINGLE
                state.update { current ->
                    val checkoutPlans = mapOf(
                        offeringType to plans.map { CheckoutPlanItem(it) }
                    )
                    // The pathway offering is preferred; the selection stays null when there are no
                    // available offerings at all.
                    val selectedOffering = current.availableOfferings.firstOrNull { it.type == Type.PATHWAY }
                        ?: current.availableOfferings.firstOrNull()
                    // Loaded is set only here, when plans arrive, and frequency becomes the
                    // activeFrequency that submitSkus uses to pick variants.
                    current.copy(
                        offeringType = offeringType,
                        selectedOffering = selectedOffering,
                        activeFrequency = frequency,
                        loadingState = PathwaysUpgradeUiState.LoadState.Loaded,
                        checkoutPlans = checkoutPlans
                    )
                }
            }
            .onFailure {
                // The retry reruns loadInitialData, so the offerings are fetched again too.
                setError(ErrorStatus(R.string.sorry_hit_a_snag_preparing_experience_try_again) { loadInitialData() })
            }
    }

    /**
     * Starts Loading with the pathway and quest passed under the extra_pathway and QUEST keys;
     * later loads fill the lists and maps.
     */
    private val state = MutableStateFlow(
        PathwaysUpgradeUiState(
            originPathway = savedStateHandle.get<Pathway>("extra_pathway"),
            originQuest = PathwayQuest.fromSalesQuest(savedStateHandle.get<SalesQuest>("QUEST")),
            offeringType = OfferingType.UNSET,
            selectedOffering = null,
            activeFrequency = Frequency.YEARLY,
            loadingState = PathwaysUpgradeUiState.LoadState.Loading,
            availableOfferings = emptyList(),
            products = emptyList(),
            checkoutPlans = emptyMap()
        )
    )

    val liveState = MutableLiveData<PathwaysUpgradeUiState>()

    /**
     * Exposes the same MutableStateFlow, not a read-only view.
     */
    val uiState get() = state

    val uiEvent = MutableLiveData<Event<CloseUpgradeEvent>>()

    /**
     * Initializers run top to bottom, so this block must stay below state, which loadInitialData
     * updates.
     */
    init {
        loadInitialData()
    }

    override fun loadInitialState() {
        // submitSkus calls this on failure; the error's retry fetches the products again.
        setError(ErrorStatus(R.string.sorry_hit_a_snag_preparing_experience_try_again) { submitSkus() })
    }

    override fun onBillingReady() {
        // Only marks the page Loading; nothing here loads data.
        state.update { it.copy(loadingState = PathwaysUpgradeUiState.LoadState.Loading) }
    }

    override fun onProductsLoaded(products: ArrayList<StoreProduct>) {
        viewModelScope.launch(ioDispatcher) {
            state.update { it.copy(products = products.toList()) }
        }
    }

    private fun loadInitialData() {
        viewModelScope.launch(ioDispatcher) {
            state.update { it.copy(loadingState = PathwaysUpgradeUiState.LoadState.Loading) }
            // Offerings must load first, because loadCheckoutPlans reads availableOfferings from
            // the state this call sets.
            loadOfferings()
            loadCheckoutPlans()
        }
    }

    /**
     * Fetches the offerings for the origin quest (all without one): the member's ACTIVE ones and
     * those still AVAILABLE to upgrade to. A failed fetch leaves both empty.
     */
    private suspend fun loadOfferings() {
        val offerings = runCatching {
            // The quest id is sent only when it is positive, otherwise null; only PATHWAY and
            // MEMBERSHIP types are requested, with OFFERINGS_LESSON_LIMIT as the limit.
            repo.getOfferings(OFFERINGS_LESSON_LIMIT, state.value.originQuest?.id?.takeIf { it > 0 }?.toString(), listOf(Type.PATHWAY, Type.MEMBERSHIP))
        }.getOrDefault(emptyList())
        state.update {
            // offerings keeps every status, while availableOfferings keeps AVAILABLE ones only.
            it.copy(offerings = offerings, availableOfferings = offerings.filter { offering -> offering.status == ProductOffering.Status.AVAILABLE })
        }
    }

    /**
     * Requests the store products for the active frequency of every non-pathway offering.
     */
    fun submitSkus() {
        val currentState = state.value

        // Pathway offerings are skipped, and each other offering needs a variant for
        // activeFrequency, or first throws NoSuchElementException.
        val subscriptionSkus = currentState.availableOfferings
            .filter { it.type != Type.PATHWAY }
            .map { offering ->
                val variant = offering.variants.first { it.frequency == currentState.activeFrequency }
                Sku(variant.productId, null)
            }

        // Only the main ids are requested; the products reach the state through onProductsLoaded.
        billingHelper.fetchProducts(
            skus = subscriptionSkus.map { it.mainId },
            isSingleProduct = false,
            onSuccess = { loaded ->
                products = loaded
                onProductsLoaded(ArrayList(loaded))
            },
            onError = { loadInitialState() },
        )
    }

    fun setError(error: ErrorStatus) {
        // An error replaces loadingState, so the page is never loading and in error at once.
        state.update { it.copy(loadingState = error) }
    }

    fun showError(error: ErrorStatus) = setError(error)

    /** Clears a shown error: the page goes back to its loaded content. */
    fun dismissError() {
        // Sets Loaded even when nothing was loaded before the error.
        state.update { it.copy(loadingState = PathwaysUpgradeUiState.LoadState.Loaded) }
    }

    /** Asks the activity to close the page. */
    fun onClose() {
        uiEvent.value = Event(CloseUpgradeEvent)
    }

    companion object {
        private const val OFFERINGS_LESSON_LIMIT = 6
        /**
         * Matches a colon plus P1M or P1Y at the end of the id, ignoring case, and captures the
         * period.
         */
        private val SUBSCRIPTION_PERIOD_REGEX = Regex(":(p1[my])$", RegexOption.IGNORE_CASE)
    }
}
