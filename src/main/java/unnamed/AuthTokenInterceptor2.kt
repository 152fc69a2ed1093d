/*
 * Runs inside an OkHttp chain. With retryOnAuthFailure off, requests pass through untouched. With
 * it on, GraphqlApiClient adds the headers and supplies the stored user token, and the reloaded
 * token is written back to authHelper.accessToken so later requests use it.
 */
package unnamed

import com.obdavex.loginmodule.model.UserToken
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the auth headers to outgoing requests when enabled, and retries once with a reloaded
 * user token when the server answers 401 or 403.
 */
class AuthTokenInterceptor2(val retryOnAuthFailure: Boolean, val authHelper: GraphqlApiClient) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val debugBuild = authHelper.debugBuild

        // Without retry enabled, no auth headers are added at all.
        return if (!retryOnAuthFailure) {
            chain.proceed(chain.request())
        } else {
            val request = chain.request()
            var response: Response

            // Non-IO throwables are wrapped, so callers of the chain only ever see an IOException.
            try {
                response = chain.proceed(GraphqlApiClient.withAuthHeaders(authHelper, request, debugBuild))
            } catch (e: Throwable) {
                if (e is IOException) {
                    throw e
                } else {
                    throw IOException(e)
                }
            }

            // Only one retry is made; if no stored token exists, the original 401 or 403 response
            // is returned.
            if (response.code == 401 || response.code == 403) {
                val userToken: UserToken? = GraphqlApiClient.loadUserToken()
                if (userToken != null) {
                    authHelper.accessToken = userToken.accessToken

                    // OkHttp needs the earlier response closed before the chain can proceed again.
                    response.close()
                    // The original request is re-signed, so the headers carry the newly loaded
                    // token rather than the old one.
                    response = chain.proceed(GraphqlApiClient.withAuthHeaders(authHelper, chain.request(), debugBuild))
                }
            }

            response
        }
    }
}
