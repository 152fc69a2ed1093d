/*
 * Drives the pricing screen on top of BaseBillingViewModel. At creation it asks the base to load
 * two subscription SKUs. It then reacts to the base's billing hooks by toggling loading, filling a
 * per-frequency product map and reporting purchases to analytics. The screen reads the selected
 * frequency and the options from state. One-off signals, such as the initial default or a redirect
 * to an external purchase page, go through events.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.analytics.CommonAnalyticsEvents
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.profile.getprofile.data.repository.GetProfileRepository
import com.obdavex.mva.sales.domain.model.SalesProduct
import com.obdavex.mva.sales.domain.model.SalesProduct.Frequency
import com.obdavex.mva.sales.domain.model.Sku
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.googleProduct
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * ViewModel for the Pricing screen responsible for containing and managing the screen logic.
 */
@HiltViewModel
public class PricingViewModel @Inject constructor(
  loginModule: LoginModule,
  billingHelper: BillingHelper,
  profileRepo: GetProfileRepository,
  override val analytics: AnalyticsHelper,
  @IoDispatcher ioDispatcher: CoroutineDispatcher,
) : BaseBillingViewModel(
  loginModule = loginModule,
  billingHelper = billingHelper,
  profileRepo = profileRepo,
  ioDispatcher = ioDispatcher,
),
  CommonAnalyticsEvents {
  /**
   * Begins not loading, with yearly selected and every frequency mapped to null, so the map has a
   * key for each entry before any products arrive.
   */
  public val state: MutableStateFlow<PricingState> = MutableStateFlow(
    PricingState(
      false,
      false,
      Frequency.YEARLY,
      Frequency.entries.associateWith { null }.toStateMap(),
    ),
  )

  /**
   * Written with postValue, so events can be posted from any thread.
   */
  public val events: MutableLiveData<Event<PricingEvent>> = MutableLiveData()

  init {
    // Each Sku pairs a no-trial main product with a trial offer. onProductsLoaded later matches
    // products by these main ids, so the two places must stay in sync.
    loadProducts(
      listOf(
        Sku(
          mainId = "com.obdavex.mva.products.mvm99notrial",
          offerId = "com.obdavex.mva.products.mvm99trial7d",
        ),
        Sku(
          mainId = "com.obdavex.mva.products.mvm499notr",
          offerId = "com.obdavex.mva.products.mvm499trial7",
        ),
      ),
    )
  }

  override fun loadInitialState() {
    events.postValue(Event(InitDefault))
  }

  override fun onBillingReady() {
    state.update { oldValue ->
      oldValue.copy(isLoading = true)
    }
  }

  override fun onProductsLoaded(products: ArrayList<SalesProduct>) {
    // With no products at all, the screen is sent to an external purchase page and isLoading keeps
    // whatever value it had.
    if (products.isEmpty()) {
      postBillingEvent(
        OnPurchaseExternal(
          externalPurchaseUrl = "https://www.vendor.example/pricing/plans",
        ),
      )
      return
    }

    val monthlyPurchase: SalesProduct? = products.firstOrNull {
      it.mainOffer.mainId == "com.obdavex.mva.products.mvm99notrial"
    }
    val annualPurchase: SalesProduct? = products.firstOrNull {
      it.mainOffer.mainId == "com.obdavex.mva.products.mvm499notr"
    }

    // Only matched products get a key, unlike the initial all-null map. For example, if only the
    // annual id matched, options becomes {YEARLY=annual} with no MONTHLY entry.
    val options =
      buildMap {
        if (monthlyPurchase != null) put(Frequency.MONTHLY, monthlyPurchase)
        if (annualPurchase != null) put(Frequency.YEARLY, annualPurchase)
      }

    state.update { oldValue ->
      oldValue.copy(isLoading = false, options = options.toStateMap())
    }
  }

  override fun onPurchaseCompleted(
    product: StoreProduct,
    referrerSource: String?,
  ) {
    // Plan type and price come from the selected frequency, not from the purchased product. Yearly
    // gives 499.0 and "annual"; any other frequency gives 99.0 and "monthly".
    val isAnnual = state.value.frequency == Frequency.YEARLY
    // The cast requires the injected analytics helper to be AnalyticsHelperImpl; any other
    // implementation throws ClassCastException.
    val tracker = (analytics as AnalyticsHelperImpl).eventTracker
    val params = HashMap<String, Any>()
    params.put("product_name", product.title)
    params.put("screen_name", "general")
    params.put("cta_type", "subscribe_now")
    // referrer_source is optional
    if (referrerSource != null) {
      params.put("referrer_source", referrerSource)
    }
    // Falls back to an empty id when the product has no Google Play details.
    params.put("product_id", product.googleProduct?.productId ?: "")
    params.put("product_price", if (isAnnual) 499.0 else 99.0)
    params.put("plan_type", if (isAnnual) "annual" else "monthly")
    tracker.trackEvent("sales_page_cta_clicked", params)
  }
}
