/*
 * Builds a Retrofit instance for the auth API on top of an OkHttp client with fixed timeouts. The
 * client adds a refresh-token interceptor, then one that attaches the stored bearer token and the
 * device time zone to each request. The base URL switches on the module's staging flag. Both
 * getters construct new objects on every access, so staging and debug settings are read when
 * obdavexAuth is obtained.
 */
package com.obdavex.loginmodule.controller

import com.obdavex.loginmodule.common.LoginModule
import java.io.IOException
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Networking base class for login module, which mantain common api based changes like auth token and refresh token.
 */
object LoginAPIUtil {
  /**
   * Rebuilt on each read, so debug logging follows the flag as it stands when obdavexAuth is
   * accessed.
   */
  private val client: OkHttpClient
    get() {
      val builder = OkHttpClient.Builder()
          .connectTimeout(1, TimeUnit.MINUTES)
          .readTimeout(60, TimeUnit.SECONDS)
          .writeTimeout(60, TimeUnit.SECONDS)
      if (LoginModule.getInstance().isDebug) {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        interceptor.redactHeader("Authorization")
        builder.interceptors().add(interceptor)
      }
      try {
        builder.interceptors().add(RefreshTokenInterceptor {})
      } catch (e: Exception) {
        e.printStackTrace()
      }

      // Application interceptors run in the order added, so the logging and refresh interceptors
      // see the request before these headers are attached.
      builder.addInterceptor(object : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request().newBuilder().apply {
          // The token is read per request, so a changed token applies to later calls; a null or
          // empty token sends no Authorization header.
          if (!LoginModule.getInstance().userInfo.accessToken.isNullOrEmpty()) {
            addHeader("Authorization", "Bearer " + LoginModule.getInstance().userInfo.accessToken)
          }
          addHeader("Timezone", TimeZone.getDefault().id)
        }.build())
      })

      return builder.build()
    }

  @JvmStatic
  val obdavexAuth: Retrofit
    get() {
      // The staging flag selects the host at the moment Retrofit is built.
      val API_BASE_URL = if (LoginModule.getInstance().isStagingEnabled)
        "https://auth-staging.example"
      else
        "https://auth.example"

      val builder = Retrofit.Builder()
          .baseUrl(API_BASE_URL)
          .addConverterFactory(GsonConverterFactory.create())
          .client(client)
      return builder.build()
    }
}
