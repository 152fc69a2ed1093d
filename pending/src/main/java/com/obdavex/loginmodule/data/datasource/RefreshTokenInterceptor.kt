/*
 * Retries requests that come back 401 or 403 after renewing the session with the stored refresh
 * token. intercept buffers the body so the first response can be closed, then hands off to
 * refreshTokenIfNeeded. There, one thread calls getAuthCredential while the others wait on the
 * shared lock. Renewed tokens go to the user-info helper through setToken, and the request is
 * rebuilt with a new bearer header. If no refresh token exists or renewal fails, the buffered
 * 401/403 copy is returned.
 */
package com.obdavex.loginmodule.data.datasource

import com.auth0.android.NetworkErrorException
import com.auth0.android.result.Credentials
import com.obdavex.loginmodule.core.LoginModule
import java.io.IOException
import java.util.concurrent.locks.ReentrantLock
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import unnamed.UserAuthenticator

class RefreshTokenInterceptor(
    private val loginModule: LoginModule,
    private val userAuthentication: UserAuthenticator
) : Interceptor {

    private val lock = ReentrantLock()

    private var interceptListener: RefreshTokenInterceptListener? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            val originalRequest = chain.request()
            val originalResponse = chain.proceed(originalRequest)

            if (originalResponse.code in listOf(
                    401,
                    403
                )
            ) {
                // Reads the whole body into memory so the copy survives closing the original,
                // which must be closed before chain.proceed is called again.
                val responseBody = originalResponse.peekBody(Long.MAX_VALUE)
                val copyResponse = originalResponse.newBuilder().body(responseBody).build()
                originalResponse.close()
                interceptListener?.onBeforeRefresh()
                refreshTokenIfNeeded(chain, copyResponse)
            } else {
                originalResponse
            }
        } catch (e: Exception) {
            // Any failure other than an IOException logs the user out. In every case the request
            // is sent once more, and an exception from that retry propagates.
            if (e !is IOException) {
                loginModule.getUserInfo().logout()
            }

            chain.proceed(chain.request())
        }
    }

    // Only one caller refreshes the token; the others wait for it and retry with the new access token.
    private fun refreshTokenIfNeeded(
        chain: Interceptor.Chain,
        copyResponse: Response
    ): Response {
        val copyOriginalRequest = chain.request()
        // tryLock fails only while another thread holds the lock. This caller then blocks until
        // that refresh ends and retries with whatever access token is stored by then.
        if (!lock.tryLock()) {
            lock.lock()
            try {
                return chain.proceed(recreateRequestWithNewAccessToken(copyOriginalRequest))
            } finally {
                lock.unlock()
            }
        }

        try {
            val refreshToken = loginModule.getUserInfo().refreshToken
            return if (refreshToken.isNotEmpty()) {
                val authCredential = getAuthCredential(refreshToken)
                if (authCredential != null) {
                    loginModule.getUserInfo().setToken(
                        authCredential.idToken,
                        authCredential.accessToken
                    )
                    chain.proceed(recreateRequestWithNewAccessToken(copyOriginalRequest))
                } else {
                    copyResponse
                }
            } else {
                loginModule.getUserInfo().logout()
                copyResponse
            }
        } finally {
            lock.unlock()
        }
    }

    private fun recreateRequestWithNewAccessToken(copyOriginalRequest: Request): Request {
        val accessToken = loginModule.getUserInfo().accessToken

        // header replaces any existing Authorization value. An empty stored token yields just the
        // Bearer prefix.
        return copyOriginalRequest.newBuilder()
            .header("Authorization", "Bearer $accessToken")
            .build()
    }

    private fun getAuthCredential(
        refreshToken: String
    ): Credentials? {
        return try {
            val call = userAuthentication.renewAuth(refreshToken)
            call.addParameter(
                "scope",
                "openid profile email offline_access"
            )
            call.execute()
        } catch (e: Exception) {
            e.printStackTrace()
            // A network-type cause two levels down returns null and keeps the session, while other
            // failures log out first. Either way the caller returns the buffered error response.
            if (e.cause?.cause is IOException || e.cause?.cause is NetworkErrorException) {
                null
            } else {
                loginModule.getUserInfo().logout()
                null
            }
        }
    }

    fun setInterceptListener(listener: RefreshTokenInterceptListener) {
        this.interceptListener = listener
    }

    interface RefreshTokenInterceptListener {
        fun onBeforeRefresh()
    }
}
