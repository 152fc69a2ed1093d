/*
 * Serves as a base view model for purchase screens, holding loaded store products, the user level
 * at purchase time and campaign parameters, and posting purchase actions through LiveData.
 * Subclasses supply the initial loading and the product and billing callbacks. trackPurchase
 * records a product_purchased analytics event and refetches the profile in the background to pick
 * up the changed level. trackExitProcess records where the user left the flow. Both events merge
 * the campaign entries last, so campaign keys overwrite the standard ones.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.controller.billing.BillingHelper
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.profile.getprofile.data.repository.GetProfileRepository
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.googleProduct
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.time.Duration.Companion.milliseconds

abstract class BaseBillingViewModel(
  val loginModule: LoginModule,
  val billingHelper: BillingHelper,
  val profileRepository: GetProfileRepository,
  val ioDispatcher: CoroutineDispatcher,
) : ViewModel(), BillingAnalyticsEvents {

  /**
   * Read from the signed-in user when a purchase is tracked; the background profile refresh
   * compares each fetched level against it.
   */
  var userLevel: MVUserProfileDetails.UserLevel? = null
  var products: List<StoreProduct> = emptyList()
  val eventLiveData = MutableLiveData<Event<PurchaseAction>>()

  abstract fun loadInitialState()
  abstract fun onProductsLoaded(products: ArrayList<StoreProduct>)
  abstract fun onBillingReady()

  var campaign: Map<String, Any> = emptyMap()

  open fun getExtraAnalyticsParams(): Map<String, Any> = emptyMap()

  fun loadProducts(skus: List<String>) {
    viewModelScope.launch(ioDispatcher + CoroutineExceptionHandler { _, _ -> }) {
    }
  }

  fun findProductById(productId: String): StoreProduct? {
    // Matches on the Google product id, and the first match wins; products without a Google
    // product never match.
    return products.find { it.googleProduct?.productId == productId }
  }

  open fun onPurchaseCompleted(product: StoreProduct, subscriptionId: String) {
  }

  fun trackPurchase(product: StoreProduct) {
    val params = HashMap<String, Any>()

    // The bought level reaches the profile: it is fetched again, up to four times two seconds apart,
    // until its level differs from the one held at purchase, and then held as the signed-in user.
    userLevel = loginModule.userInfo.user?.userLevel
    viewModelScope.launch(ioDispatcher + CoroutineExceptionHandler { _, _ -> }) {
      for (index in 0..3) {
        val fetched = profileRepository.fetchProfileInfo().getOrNull()
        if (fetched?.userLevel != userLevel) {
          loginModule.getUserInfo().setUser(fetched)
          return@launch
        }
        // Waits only between attempts and not after the last, so four fetches give at most three
        // delays.
        if (index < 3) delay(2000.milliseconds)
      }
    }
    params["amount"] = microsToAmount(product.price?.amountMicros ?: 0L)
    // A missing currency becomes an empty string; lowercasing here uses the device locale, whereas
    // trackExitProcess uses Locale.ROOT.
    params["currency"] = (product.price?.currencyCode ?: "").lowercase(Locale.getDefault())
    params["product_id"] = "3196"
    params["product_name"] = product.googleProduct?.productId ?: ""
    screenName?.let { params["screen_name"] = it }
    params.putAll(campaign)
    (analytics as AnalyticsHelperImpl).eventTracker().track("product_purchased", params)
  }

  /** Tracks that the user left the purchase flow at the given point. */
  fun trackExitProcess(dropOff: DropOff) {
    val params = HashMap<String, Any>()
    params["drop_off"] = dropOff.name.lowercase(Locale.ROOT)
    screenName?.let { params["screen_name"] = it }
    params.putAll(campaign)
    (analytics as AnalyticsHelperImpl).eventTracker().track("purchase_process_exited", params)
  }

  fun postEvent(event: PurchaseAction) {
    // postValue allows posting from any thread, and the value reaches observers later on the main
    // thread.
    eventLiveData.postValue(Event(event))
  }
}
