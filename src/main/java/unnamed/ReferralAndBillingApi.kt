package unnamed

import com.obdavex.mva.profile.billing.data.api.SubscriptionsAPIModel
import com.obdavex.mva.profile.billing.data.api.TransactionsAPIModel
import com.obdavex.mva.profile.referral.data.api.ReferralAPIResponse

import retrofit2.http.GET
import unnamed.t6h as ApiResponse

/**
 * Relative paths, resolved against the Retrofit base URL. Every call is a parameterless suspend
 * GET.
 */
interface ReferralAndBillingApi {
  @GET("user_referral_rewards")
  suspend fun getReferralRewards(): ApiResponse<ReferralAPIResponse>

  /**
   * Returns only whether the referral page should be shown.
   */
  @GET("show_referral_page")
  suspend fun getReferralPageVisibility(): ApiResponse<Boolean>

  @GET("purchase/subscriptions")
  suspend fun getSubscriptions(): ApiResponse<List<SubscriptionsAPIModel>>

  @GET("purchase/transactions")
  suspend fun getTransactions(): ApiResponse<List<TransactionsAPIModel>>
}
