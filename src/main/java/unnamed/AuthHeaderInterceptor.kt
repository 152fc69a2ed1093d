/*
 * Adds time zone and app headers to each OkHttp request, plus an Authorization header for a
 * signed-in user, then passes the request on down the chain. The token type is chosen per request
 * from the preference "use_access_token", which defaults to false.
 */
package unnamed

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.utils.PreferenceManager
import okhttp3.Interceptor
import okhttp3.Response
import java.util.TimeZone

class AuthHeaderInterceptor(
    private val loginModule: LoginModule?
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        val systemTimeZone = TimeZone.getDefault().id
        // addHeader appends rather than replaces, so a request already carrying one of these names
        // gets a second value. The zone is the device default ID, such as "UTC".
        requestBuilder.addHeader("Timezone", systemTimeZone)
        requestBuilder.addHeader("x-mv-app", "mv-android")

        // This null check smart-casts loginModule for the reads below. Without a user, no
        // Authorization header is added.
        if (loginModule?.userInfo?.user != null) {
            val useAccessToken = PreferenceManager.getBoolean("use_access_token", false)

            if (!useAccessToken) {
                requestBuilder.addHeader("x-mv-auth0", "mobile").build()
                val token = loginModule.userInfo.jwtToken
                requestBuilder.addHeader("Authorization", "Bearer $token")
            } else {
                val accessToken = loginModule.userInfo.accessToken
                requestBuilder.addHeader("Authorization", "Bearer $accessToken")
            }
        }

        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
