/*
 * Rebuilds each outgoing OkHttp request with three extra headers added, then passes it on down the
 * chain.
 */
package unnamed

import java.util.TimeZone

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor2 : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        // The zone is read on every call, so a change to the device time zone applies from the
        // next request onward.
        val timezoneId: String = TimeZone.getDefault().id
        requestBuilder.addHeader("Timezone", timezoneId)
        requestBuilder.addHeader("x-mv-app", "mv-android")
        requestBuilder.addHeader("X-TYPESENSE-API-KEY", "YOUR_TYPESENSE_API_KEY")
        return chain.proceed(requestBuilder.build())
    }
}
