/*
 * Builds OkHttp clients with 120-second connect, read and write timeouts, a performance event
 * listener and a common request interceptor, then adds an auth-header interceptor and a
 * refresh-token interceptor. buildClient calls the companion helpers in a fixed order
 * (createClientBuilder, then addAuthInterceptor, then addRefreshTokenInterceptor), so the
 * application interceptors run as common, then auth header, then refresh. If attaching the
 * listener, the common interceptor or the refresh interceptor throws, the exception is caught and
 * logged or printed, and the client is still built without that piece.
 */
package unnamed

import com.bugsnag.android.performance.okhttp.BugsnagPerformanceOkhttp
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.data.datasource.RefreshTokenInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

class HttpClientFactory {

    companion object {
        val instance = HttpClientFactory()
        val helper = CacheControlInterceptor()

        fun createClientBuilder(): OkHttpClient.Builder {
            val builder = OkHttpClient.Builder()
                .connectTimeout(120, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .writeTimeout(120, TimeUnit.SECONDS)

            try {
                builder.eventListener(BugsnagPerformanceOkhttp())
            } catch (e: Exception) {
                e.printStackTrace()
                Logger7.w(e)
            }

            try {
                builder.addInterceptor(CommonRequestInterceptor())
            } catch (e: Exception) {
                Logger7.w(e)
            }

            return builder
        }

        fun addAuthInterceptor(
            builder: OkHttpClient.Builder,
            loginModule: LoginModule,
        ) {
            builder.addInterceptor(AuthHeaderInterceptor(loginModule))
        }

        fun addRefreshTokenInterceptor(
            builder: OkHttpClient.Builder,
            loginModule: LoginModule,
            userAuthenticator: UserAuthenticator,
            customError: () -> Unit,
        ) {
            try {
                val refreshTokenInterceptor =
                    RefreshTokenInterceptor(loginModule, userAuthenticator)
                refreshTokenInterceptor.setInterceptListener(InterceptListenerAdapter(customError))
                // Adding to the mutable interceptors() list has the same effect as addInterceptor,
                // so this interceptor lands after the auth-header one and sees requests that
                // already carry its header.
                builder.interceptors().add(refreshTokenInterceptor)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun buildClient(
        loginModule: LoginModule,
        userAuthenticator: UserAuthenticator,
    ): OkHttpClient {
        val builder = createClientBuilder()

        addAuthInterceptor(builder, loginModule)
        // The customError callback reaches the refresh interceptor only by way of
        // InterceptListenerAdapter; this builder never calls it.
        addRefreshTokenInterceptor(builder, loginModule, userAuthenticator, ::uiThreadWrapper)
        return builder.build()
    }
}
