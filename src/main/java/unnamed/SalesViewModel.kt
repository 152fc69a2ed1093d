package unnamed

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.controller.billing.BillingHelper
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.profile.getprofile.data.repository.GetProfileRepository
import com.obdavex.mva.sales.domain.model.Sku
import com.obdavex.mva.sales.presentation.view.widgets.states.fromProduct
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.StoreProduct
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The general sales page: loads the yearly and monthly store products through the billing helper,
 * keeps the selected plan and starts its purchase.
 */
class SalesViewModel(
    loginModule: LoginModule,
    billingHelper: BillingHelper,
    profileRepository: GetProfileRepository,
    ioDispatcher: CoroutineDispatcher,
    override val analytics: AnalyticsHelper,
) : BaseBillingViewModel(loginModule, billingHelper, profileRepository, ioDispatcher) {

    override val screenName: String? = "general"

    val state = MutableStateFlow(SalesPageState())

    private val _events = MutableLiveData<Event<SalesUiEvent>>()
    val events: LiveData<Event<SalesUiEvent>> = _events

    private var yearlyProduct: StoreProduct? = null
    private var monthlyProduct: StoreProduct? = null

    /** Asks the store for each sku's trial product and its no-trial product. */
    @JvmName("loadSkuProducts")
    fun loadProducts(skus: List<Sku>) {
        val ids = skus.flatMap { listOfNotNull(it.trialId, it.mainId) }
        state.update { it.copy(isLoading = true) }
        billingHelper.fetchProducts(
            skus = ids,
            isSingleProduct = false,
            onSuccess = { loaded ->
                products = loaded
                // A sku's trial product is offered when the store has it, else its no-trial one.
                onProductsLoaded(ArrayList(skus.mapNotNull { findProductById(it.trialId ?: "") ?: findProductById(it.mainId) }))
            },
            onError = { loadInitialState() },
        )
    }

    override fun onProductsLoaded(products: ArrayList<StoreProduct>) {
        yearlyProduct = products.firstOrNull { it.period?.unit == Period.Unit.YEAR }
        monthlyProduct = products.firstOrNull { it.period?.unit == Period.Unit.MONTH }
        state.update { current ->
            current.copy(
                isLoading = false,
                plansLoaded = yearlyProduct != null || monthlyProduct != null,
                yearlyPrice = yearlyProduct?.let { current.yearlyPrice.fromProduct(it, emptyList()) } ?: current.yearlyPrice,
                monthlyPrice = monthlyProduct?.let { current.monthlyPrice.fromProduct(it, emptyList()) } ?: current.monthlyPrice,
            )
        }
    }

    /** The store gave no products: the page stays without prices and says so. */
    override fun loadInitialState() {
        state.update { it.copy(isLoading = false, plansLoaded = false) }
        postEvent(PurchaseEvent.UnknownError)
    }

    override fun onBillingReady() = Unit

    fun selectPlan(annual: Boolean) {
        state.update { it.copy(annualSelected = annual) }
    }

    /** Buys the selected plan. Without a store product for it nothing is bought and an error shows. */
    fun purchaseSelected(activity: Activity) {
        val product = if (state.value.annualSelected) yearlyProduct else monthlyProduct
        if (product == null) {
            postEvent(PurchaseEvent.UnknownError)
            return
        }
        postEvent(PurchaseEvent.ShowProgressBar)
        billingHelper.purchaseProduct(
            activity = activity,
            product = product,
            onSuccess = {
                trackPurchase(product)
                onPurchaseCompleted(product, product.id)
                state.update { it.copy(isLoading = false) }
                postEvent(PurchaseEvent.PurchaseCompleted(product))
            },
            onError = { code -> postEvent(PurchaseEvent.PurchaseError(product, PurchasesError(code))) },
        )
    }

    fun onClose() {
        _events.value = Event(SalesUiEvent.OnBackPress)
    }
}
