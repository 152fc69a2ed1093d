package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.R
import com.obdavex.mva.core.analytics.CommonAnalyticsEvents
import com.obdavex.mva.pathways.data.repository.PathwaysRepository
import com.obdavex.mva.pathways.domain.model.Pathway
import com.obdavex.mva.pathways.domain.model.PathwayQuest
import com.obdavex.mva.pathways.domain.model.ProductOffering.Type
import com.obdavex.mva.profile.getprofile.data.repository.GetProfileRepository
import com.obdavex.mva.sales.domain.model.SalesProduct
import com.obdavex.mva.sales.domain.model.SalesProduct.Frequency
import com.obdavex.mva.sales.domain.model.SalesQuest
import com.obdavex.mva.sales.domain.model.Sku
import com.revenuecat.purchases.CustomerInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class PathwaysViewModel @Inject constructor(
    loginModule: LoginModule,
    profileRepo: GetProfileRepository,
    private val repo: PathwaysRepository,
    val savedStateHandle: SavedStateHandle,
    private val billingHelper: BillingHelper,
    private val analytics: AnalyticsHelper,
    ioDispatcher: CoroutineDispatcher
) : BaseBillingViewModel(loginModule, billingHelper, profileRepo, ioDispatcher), CommonAnalyticsEvents {

    /**
     * Returns the active subscription id without its period suffix, together with its billing frequency.
     */
    internal suspend fun parseActiveSubscription(): Pair<String?, Frequency> {
        // A failed fetch becomes null, which means no active subscription and the yearly default.
        val customerInfo: CustomerInfo? = billingHelper.fetchCustomerInfo().getOrNull()
        // Only the first active subscription is considered.
        val activeSub = customerInfo?.activeSubscriptions?.firstOrNull()
        // Group 1 of the regex match is compared in lower case against the known period suffixes.
        val skuSuffix = activeSub?.let { SUBSCRIPTION_PERIOD_REGEX.find(it) }?.groupValues?.get(1)?.lowercase()
        val activeFreq = when {
            skuSuffix == "p1m" -> Frequency.MONTHLY
            skuSuffix == "p1y" -> Frequency.YEARLY
            // With no recognised suffix, the id is searched for "monthly", and anything else
            // counts as yearly.
            activeSub != null -> if (activeSub.contains("MONTHLY".lowercase())) Frequency.MONTHLY else Frequency.YEARLY
            else -> Frequency.YEARLY
        }

        // Removing every regex match leaves the base id, which is null when there is no active
        // subscription.
        val baseId = activeSub?.let { SUBSCRIPTION_PERIOD_REGEX.replace(it, "") }

        return baseId to activeFreq
    }

    /**
     * Loads the checkout plans behind the web checkout links of the available offerings
     * for the frequency of the first displayed offering.
     */
    internal suspend fun loadCheckoutPlans() {
        val currentState = state.value
        // With no displayed offering, the frequency falls back to yearly.
        val frequency = currentState.displayedOfferings.firstOrNull()?.frequency ?: Frequency.YEARLY
        // The filter keeps only offerings with a non-empty link for this frequency, which is what
        // makes the !! below hold.
        val checkoutLinks = currentState.availableOfferings
            .filter { !it.webCheckoutLinks?.get(frequency).isNullOrEmpty() }
            .map { it.webCheckoutLinks!!.getValue(frequency) }
        // An empty link list is only logged; the request is still made with it.
        if (checkoutLinks.isEmpty()) {
            AppLog.e("Pathways upgrade: no $frequency web checkout link on any available offering")
        }

        // Any exception from the repository leads to the retryable error state.
        runCatching { repo.getCheckoutPlans(checkoutLinks) }
            .onSuccess { plans ->
                val offeringType = if (plans.size > 1) OfferingType.MULTI else OfferingType.SINGLE
                state.update { current ->
                    val checkoutPlans = persistentMapOf(
                        offeringType to plans.map { CheckoutPlanItem(it) }.toPersistentList()
                    )
                    // The pathway offering is preferred; first() throws when there are no
                    // available offerings at all.
                    val selectedOffering = current.availableOfferings.firstOrNull { it.type == Type.PATHWAY }
                        ?: current.availableOfferings.first()
                    current.copy(
                        offeringType = offeringType,
                        selectedOffering = selectedOffering,
                        activeFrequency = frequency,
                        loadingState = LoadedState.instance,
                        checkoutPlans = checkoutPlans
                    )
                }
            }
            .onFailure {
                // Retrying re-runs the whole initial load.
                setError(ErrorState(R.string.sorry_hit_a_snag_preparing_experience_try_again) { loadInitialData() })
            }
    }

    /**
     * This is declared before the init block because initializers run in source order and
     * loadInitialData reads it.
     */
    private val state = MutableStateFlow(
        PathwaysUpgradeUiState(
            originPathway = savedStateHandle.get<Pathway>("extra_pathway"),
            originQuest = PathwayQuest.fromSalesQuest(savedStateHandle.get<SalesQuest>("QUEST")),
            offeringType = OfferingType.UNSET,
            selectedOffering = null,
            activeFrequency = Frequency.YEARLY,
            loadingState = LoadingState.instance,
            availableOfferings = persistentListOf(),
            products = persistentListOf(),
            checkoutPlans = persistentMapOf()
        )
    )

    val liveState = MutableLiveData<PathwaysUpgradeUiState>()

    init {
        loadInitialData()
    }

    override fun onBillingError() {
        // Retrying a billing error resubmits the SKUs instead of reloading the plans.
        setError(ErrorState(R.string.sorry_hit_a_snag_preparing_experience_try_again) { submitSkus() })
    }

    override fun onBillingReady() {
        state.update { it.copy(loadingState = LoadingState.instance) }
    }

    override fun onProductsLoaded(products: ArrayList<SalesProduct>) {
        // toPersistentList copies the list, so later changes to the ArrayList do not reach the
        // state.
        viewModelScope.launch(ioDispatcher) {
            state.update { it.copy(products = products.toPersistentList()) }
        }
    }

    override fun getAnalytics(): AnalyticsHelper = analytics

    private fun loadInitialData() {
        viewModelScope.launch(ioDispatcher) {
            loadCheckoutPlans()
        }
    }

    /**
     * Requests the store products for the active frequency of every non-pathway offering.
     */
    fun submitSkus() {
        val currentState = state.value

        val subscriptionSkus = currentState.availableOfferings
            .filter { it.type != Type.PATHWAY }
            .map { offering ->
                val variant = offering.variants.first { it.frequency == currentState.activeFrequency && !it.isDisabled }
                Sku(variant.skuId, null)
            }

        loadProducts(subscriptionSkus)
    }

    fun setError(error: ErrorState) {
        state.update { it.copy(loadingState = error) }
    }
}
