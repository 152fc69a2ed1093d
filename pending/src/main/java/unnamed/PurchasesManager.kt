/*
 * Wraps RevenueCat purchases behind BillingHelper, tied to the logged-in user. Configuration
 * happens when analyticsHelper.relaunch delivers a user, or lazily when getPurchases cannot read
 * the shared instance and falls back to the LoginModule user. Product and customer-info lookups
 * both go through getPurchases and report errors as a Result instead of throwing.
 */
package unnamed

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.core.extensions.getUser
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.awaitCustomerInfo
import com.revenuecat.purchases.getProductsWith
import com.revenuecat.purchases.models.StoreProduct
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class PurchasesManager(
  application: MVApplication,
  analyticsHelper: AnalyticsHelper,
  private val loginModule: LoginModule,
  private val appsFlyerLib: AppsFlyerLib
) : BillingHelper {

  private val application: Application = application

  private var appsFlyerId: String? = null

  init {
    // configure runs before the AppsFlyer id is stored, so on the first callback the id is not
    // applied; it only reaches later configure calls.
    analyticsHelper.relaunch {
      this.configure(it.user)
      appsFlyerId = it.appsFlyerId
    }
  }

  /**
   * The error callback resumes with a failure carrying the error message, and the success callback
   * resumes with the product list.
   */
  override suspend fun fetchProducts(skuList: ArrayList<String>): Result<List<StoreProduct>> {
    return suspendCancellableCoroutine { continuation ->
      getPurchases().getProductsWith(
        skuList,
        { error -> continuation.resume(Result.failure(Exception(error.message))) }
      ) { products -> continuation.resume(Result.success(products)) }
    }
  }

  override suspend fun fetchCustomerInfo(): Result<CustomerInfo> = runCatching {
    getPurchases().awaitCustomerInfo()
  }

  /**
   * If reading the shared instance fails, the fallback configures with the current user; a null
   * user makes the !! throw.
   */
  fun getPurchases(): Purchases = runCatching { Purchases.sharedInstance }
    .getOrElse {
      configure(loginModule.getUser()!!)
      Purchases.sharedInstance
    }

  @Synchronized
  fun configure(user: MVUserProfileDetails) {
    val purchasesConfiguration = PurchasesConfiguration.Builder(application, "YOUR_REVENUECAT_API_KEY")
      .appUserID(user.uid)
      .build()

    val purchases = Purchases.configure(purchasesConfiguration)
    appsFlyerId?.let(purchases::setAppsflyerID)
  }

  companion object {
    internal var instance: PurchasesManager? = null
  }
}
