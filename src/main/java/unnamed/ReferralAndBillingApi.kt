/*
 * Retrofit service with four suspend GET calls, each relative to the base URL: referral rewards,
 * referral page visibility, subscriptions and transactions. Each returns the raw Response, so
 * callers can check the status before reading the parsed body.
 */
package unnamed

import com.obdavex.mva.profile.billing.data.api.SubscriptionsAPIModel
import com.obdavex.mva.profile.billing.data.api.TransactionsAPIModel
import com.obdavex.mva.profile.referral.data.api.ReferralAPIResponse

import retrofit2.Response
import retrofit2.http.GET

interface ReferralAndBillingApi {
  @GET("user_referral_rewards")
  suspend fun getReferralRewards(): Response<ReferralAPIResponse>

  @GET("show_referral_page")
  suspend fun getReferralPageVisibility(): Response<Boolean>

  @GET("purchase/subscriptions")
  suspend fun getSubscriptions(): Response<List<SubscriptionsAPIModel>>

  @GET("purchase/transactions")
  suspend fun getTransactions(): Response<List<TransactionsAPIModel>>
}
