/*
 * Fetches billing data from the network. Transaction and subscription lists come from the injected
 * service, and their response bodies go through throwExceptionIfNull. A transaction download
 * builds its own call on a client configured with the login module and user authenticator. The
 * login module's staging flag chooses the host, and the response body is written to a file the
 * caller names.
 */
package com.obdavex.mva.profile.billing.data.datasource

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.data.network.NetworkUtils
import com.obdavex.mva.profile.billing.data.api.SubscriptionsAPIModel
import com.obdavex.mva.profile.billing.data.api.TransactionsAPIModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Request
import unnamed.ReferralAndBillingApi
import unnamed.UserAuthenticator

class BillingRemoteDataSourceImpl constructor(
    private val service: ReferralAndBillingApi,
    private val loginModule: LoginModule,
    private val userAuthentication: UserAuthenticator
) : BillingRemoteDataSource {

    @Throws(IOException::class)
    override fun downloadTransaction(
        transactionId: String?,
        fileName: String?,
        directory: File?
    ): File? {
        // The URL is the host, then the transactions path, the transaction id and a download
        // suffix, joined with no separator.
        val url = arrayOf(if (this.loginModule.isStagingEnabled()) "https://api-staging.example" else "https://api.example",
            "/api/auth0_jwt/purchase/transactions/",
            transactionId,
            "/download").joinToString("")
        val call = NetworkUtils
            .getHttpClient(true, this.loginModule, this.userAuthentication)
            .newCall(Request.Builder()
                .url(url)
                .build())

		// `use` closes the response on every path. A non-successful status throws before any file
		// is created, so a failed request writes nothing to disk.
		return FirebasePerfOkHttpClient.execute(call).use {
			if (!it.isSuccessful) throw IOException("Request failed $it")
			val file = File(directory, fileName)
			FileOutputStream(file).use { output ->
				output.write(it.body?.bytes())
			}
			file
		}
    }

    override suspend fun fetchTransactions(): List<TransactionsAPIModel> {
        val response = this.service.getTransactions()
        return throwExceptionIfNull(response.body())
    }

    override suspend fun fetchSubscriptions(): List<SubscriptionsAPIModel> {
        val response = this.service.getSubscriptions()
        return throwExceptionIfNull(response.body())
    }
}
