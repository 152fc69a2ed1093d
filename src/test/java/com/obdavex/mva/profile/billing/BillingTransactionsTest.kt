package com.obdavex.mva.profile.billing

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.initLoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.data.network.NetworkUtils
import com.obdavex.mva.profile.billing.data.datasource.BillingRemoteDataSourceImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.AppServer
import unnamed.ReferralAndBillingApi

// The billing screen's payments for the member through the Osiris service (stubs.server), built as
// the billing module builds it: the member's one paid membership payment, with its invoice and card.
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class BillingTransactionsTest {

  @Test
  fun fetchesTheMembersPayments() = runBlocking {
    val server = AppServer.start()
    val context = RuntimeEnvironment.getApplication()
    initLoginModule(context)
    PreferenceManager.initialize(context)
    PreferenceManager.putBoolean("use_access_token", true)
    val authentication = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
    val credentials = authentication.login("member@example.com", "member-pass-2").execute()
    LoginModule.userInfo.setUserToken(
      UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com"))
    val service = Retrofit.Builder()
      .baseUrl("https://osiris.example")
      .addConverterFactory(GsonConverterFactory.create())
      .client(NetworkUtils.getHttpClient(true, LoginModule, authentication))
      .build()
      .create(ReferralAndBillingApi::class.java)

    val transactions = BillingRemoteDataSourceImpl(service, LoginModule, authentication).fetchTransactions()
    assertEquals(listOf("txn-1002-1"), transactions.map { it.id })
    val payment = transactions.single()
    assertEquals("paid", payment.status)
    assertEquals("299.00", payment.total.amount)
    assertEquals("INV-2025-0001", payment.invoiceNumber)
    assertEquals("4242", payment.paymentMethod.last4Digits)
    server.close()
  }
}
