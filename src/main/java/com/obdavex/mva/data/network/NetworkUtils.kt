/*
 * Builds the OkHttp clients and Retrofit services the app uses for its GraphQL endpoints, search,
 * Airtable and tracking. Every client starts from getHttpClientBuilder's 120-second timeouts, and
 * interceptors are then layered on: getRequestBuilder adds the common Timezone and x-mv-app
 * headers, and a per-backend interceptor adds credentials. For the login-backed clients, the
 * authorization interceptor goes on before RefreshTokenInterceptor. The caching variant also adds
 * a disk cache plus one interceptor on each side of it. Each get* service method builds a new
 * client and pairs it with a base URL and a Gson converter.
 */
package com.obdavex.mva.data.network

import android.content.Context
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient as UserAuthentication
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.controller.RefreshTokenInterceptor
import com.obdavex.mva.common.extensions.createRequest
import com.obdavex.mva.core.extensions.getBodyOrThrowException
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.PreferenceManager
import retrofit2.converter.gson.GsonConverterFactory as ConverterFactory
import com.chuckerteam.chucker.api.ChuckerInterceptor.Builder as ChuckerInterceptorBuilder
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.Retrofit.Builder as ServiceBuilder
import java.io.File
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object NetworkUtils {

  private var chuckerInterceptorBuilder: ChuckerInterceptorBuilder? = null

  /**
   * Each interceptor here starts from this builder, so its requests carry both headers. addHeader
   * appends rather than replaces, so a request that already has either header ends up with two
   * values.
   */
  fun getRequestBuilder(chain: Interceptor.Chain): Request.Builder {
    val requestBuilder = chain.request().newBuilder()

    // The default zone's ID, such as "Europe/Berlin", is read on every request, so a zone change
    // on the device shows up without rebuilding the client.
    requestBuilder.addHeader("Timezone", TimeZone.getDefault().id)
    requestBuilder.addHeader("x-mv-app", "mv-android")
    return requestBuilder
  }

  // The GraphQL body of a query type of MVGraphQuery (as createRequest builds it)
  fun createRequestBody(type: Int, params: Any?) = createRequest(type, params)

  // The body of a successful response; otherwise throws (as getBodyOrThrowException does)
  fun <T> extractBody(response: Response<T>?): T = response.getBodyOrThrowException()

  /**
   * Each call replaces any builder stored by an earlier call.
   */
  fun setContextForChucker(context: Context) {
    chuckerInterceptorBuilder = ChuckerInterceptorBuilder(context)
  }

  /**
   * BODY level logs the headers and the full body of every request and response.
   */
  private fun getHttpLoggingInterceptor() =
    HttpLoggingInterceptor()
      .apply { level = HttpLoggingInterceptor.Level.BODY }

  /**
   * OkHttpClient base configuration
   */
  fun getHttpClientBuilder() =
    OkHttpClient.Builder()
      .connectTimeout(120, TimeUnit.SECONDS)
      .readTimeout(120, TimeUnit.SECONDS)
      .writeTimeout(120, TimeUnit.SECONDS)

  /**
   * OKHTTP Interceptor for authorisation
   */
  fun OkHttpClient.Builder.addAuthorizationInterceptors(
    loginModule: LoginModule?,
    passHeader: Boolean = true,
    enforceIdToken: Boolean = false
  ): OkHttpClient.Builder {
    // Added as an application interceptor on the receiver, so it runs before any interceptor added
    // to this builder later.
    addInterceptor { chain ->
      val requestBuilder = getRequestBuilder(chain)

      // With no login module, no user or passHeader false, the request only gets the Timezone and
      // x-mv-app headers.
      loginModule?.let { module ->
        val userInfo = module.userInfo
        userInfo?.user?.let {
          if (passHeader) {

            val isAccessTokenEnabled = PreferenceManager.getBoolean("use_access_token", false)
            // The access token is chosen only when the "use_access_token" preference is true and
            // enforceIdToken is false. Every other combination falls back to the JWT, which also
            // gets the x-mv-auth0 header.
            if (!enforceIdToken && isAccessTokenEnabled) {
              addAccessTokenAsAuthorizationHeader(
                requestBuilder,
                module.userInfo.accessToken
              )
            } else {
              addIdTokenAsAuthorizationHeader(requestBuilder, module.userInfo.jwtToken)
            }
          }
        }
      }

      return@addInterceptor chain.proceed(requestBuilder.build())
    }

    // Returns the receiver so callers can keep chaining builder calls.
    return this
  }

  /**
   * OKHTTP Interceptor for Typesense
   */
  private fun addTypesenseAuthorizationInterceptors(
    oktHttpClientBuilder: OkHttpClient.Builder,
    typesenseToken: String
  ) =
    oktHttpClientBuilder.addInterceptor { chain ->
      val requestBuilder = getRequestBuilder(chain)
      // The token is sent in the search service's own API-key header, not in Authorization.
      requestBuilder.addHeader("X-TYPESENSE-API-KEY", typesenseToken)
      chain.proceed(requestBuilder.build())
    }

  /**
   * OKHTTP Interceptor for Airtable
   */
  private fun addAirtableAuthorizationInterceptors(
    oktHttpClientBuilder: OkHttpClient.Builder,
    airtableToken: String
  ) =
    oktHttpClientBuilder.addInterceptor { chain ->
      val requestBuilder = getRequestBuilder(chain)
      requestBuilder.addHeader("Authorization", "Bearer $airtableToken")
      chain.proceed(requestBuilder.build())
    }

  /**
   * OKHTTP for refresh token interceptor
   */
  fun addRefreshTokenInterceptor(
    oktHttpClientBuilder: OkHttpClient.Builder,
    loginModule: LoginModule,
    userAuthentication: UserAuthentication = authenticationClient(loginModule),
    forceLogoutCallback: () -> Unit
  ): OkHttpClient.Builder {
    // If creating or registering the interceptor throws, the stack trace is printed and the
    // builder comes back without it. The client can then still be built, just with no refresh
    // handling.
    try {
      val refreshTokenInterceptor = RefreshTokenInterceptor(loginModule, userAuthentication)
      refreshTokenInterceptor.setInterceptListener(
        object : RefreshTokenInterceptor.RefreshTokenInterceptListener {
          // The caller's callback runs before each refresh. getHttpClient and
          // getCoreClientWithCaching pass an empty lambda.
          override fun onBeforeRefresh() {
            forceLogoutCallback()
          }
        }
      )
      // Because it goes in after the authorization interceptor, it sees requests that already
      // carry the Authorization header.
      oktHttpClientBuilder.interceptors().add(refreshTokenInterceptor)
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return oktHttpClientBuilder
  }

  // The sign-in service's client for the login module's client id and domain, as the login module's
  // Dagger module builds it
  private fun authenticationClient(loginModule: LoginModule) =
    UserAuthentication(Auth0(loginModule.getClientId(), loginModule.domainUrl()))

  /**
   * Sends x-mv-auth0 "mobile" along with the bearer token, which marks the request as using the ID
   * token rather than the access token.
   */
  private fun addIdTokenAsAuthorizationHeader(
    requestBuilder: Request.Builder,
    cognitoIdToken: String
  ) {
    requestBuilder.addHeader("x-mv-auth0", "mobile").build()
    requestBuilder.addHeader("Authorization", "Bearer $cognitoIdToken")
  }

  private fun addAccessTokenAsAuthorizationHeader(
    requestBuilder: Request.Builder,
    accessToken: String
  ) {
    requestBuilder.addHeader("Authorization", "Bearer $accessToken")
  }

  // Makes responses that forbid or expire caching cacheable for a while
  private val addCacheResponseNetworkInterceptor = Interceptor { chain ->
    val response = chain.proceed(chain.request())
    // The checks are substring matches, so "private, no-cache" counts. A response with no
    // Cache-Control header at all is also rewritten.
    val cacheControl = response.header("Cache-Control")

    if (cacheControl == null ||
      cacheControl.contains("no-store") || cacheControl.contains("no-cache") ||
      cacheControl.contains("must-revalidate") || cacheControl.contains("max-age=0")
    ) {
      response.newBuilder()
        .removeHeader("Pragma")
        .header("Cache-Control", "public, max-age=5000")
        .build()
    } else {
      // Headers such as "max-age=600" are left unchanged.
      response
    }
  }

  // Serves requests from the cache only while offline
  private fun addResponseCacheInterceptor(context: Context) = Interceptor { chain ->

    if (!NetworkUtil.isNetworkConnected(context)) {
      // only-if-cached keeps OkHttp off the network. When nothing suitable is cached, OkHttp
      // answers with a 504 instead of failing with a connection error.
      chain.proceed(
        chain.request().newBuilder()
          .removeHeader("Pragma")
          .header("Cache-Control", "public, only-if-cached")
          .build()
      )
    } else {
      chain.proceed(chain.request())
    }
  }

  /**
   * Http client used for [getTypesense]
   */
  private fun getTypesenseHttpClient(typesenseToken: String): OkHttpClient {
    val okHttpClientBuilder = addTypesenseAuthorizationInterceptors(
      getHttpClientBuilder(),
      typesenseToken
    )
    return okHttpClientBuilder.build()
  }

  /**
   * Http client used for [getAirtable]
   */
  private fun getAirtableHttpClient(typesenseToken: String): OkHttpClient {
    val okHttpClientBuilder = addAirtableAuthorizationInterceptors(
      getHttpClientBuilder(),
      typesenseToken
    )
    // Here the cache-header rewrite is an application interceptor, so callers see the rewritten
    // Cache-Control. This builder sets no Cache.
    return okHttpClientBuilder.addInterceptor(NetworkUtils.addCacheResponseNetworkInterceptor)
      .build()
  }

  /**
   * The userAuthentication default is built only when the caller leaves it out.
   */
  fun getHttpClient(
    passHeader: Boolean,
    loginModule: LoginModule,
    userAuthentication: UserAuthentication = authenticationClient(loginModule)
  ): OkHttpClient {
    var okHttpClientBuilder = getHttpClientBuilder().addAuthorizationInterceptors(
      loginModule,
      passHeader
    )
    okHttpClientBuilder = addRefreshTokenInterceptor(
      okHttpClientBuilder,
      loginModule, userAuthentication
    ) {}

    return okHttpClientBuilder.build()
  }

  /**
   * OKHTTP client with response caching in the app cache directory.
   * Without a context it falls back to [getHttpClient].
   */
  fun getCoreClientWithCaching(
    passHeader: Boolean,
    context: Context? = null,
    loginModule: LoginModule,
    userAuthentication: UserAuthentication = authenticationClient(loginModule)
  ): OkHttpClient {
    // Without a context, there is no directory for the cache, so the plain authorized client is
    // returned instead.
    return context?.let {
      // The cache is stored in "http_cache" under the app's cache directory, with a limit of
      // 10,485,760 bytes.
      val cache = Cache(File(it.cacheDir, "http_cache"), 10L * 1024 * 1024) // 10 MB

      var okHttpClientBuilder =
        getHttpClientBuilder().addAuthorizationInterceptors(loginModule, passHeader)
      okHttpClientBuilder =
        addRefreshTokenInterceptor(okHttpClientBuilder, loginModule, userAuthentication) {}
      // Network interceptors run after the cache layer, so the cache stores the rewritten headers.
      // The application interceptor runs before the cache, so its offline only-if-cached header
      // reaches it.
      okHttpClientBuilder.addNetworkInterceptor(addCacheResponseNetworkInterceptor)
        .addInterceptor(addResponseCacheInterceptor(it))
        .cache(cache)

      okHttpClientBuilder.build()
    } ?: getHttpClient(passHeader, loginModule, userAuthentication)
  }

  /**
   * Each call builds a separate OkHttpClient, with its own connection pool, for this Retrofit
   * instance.
   */
  fun getGraphQL(
    loginModule: LoginModule,
    passHeader: Boolean = true,
    userAuthentication: UserAuthentication = authenticationClient(loginModule)
  ) =
    ServiceBuilder()
      .apply {
        baseUrl("https://platform-api.example/graph/")
        addConverterFactory(ConverterFactory.create())
        client(getHttpClient(passHeader, loginModule, userAuthentication))
      }
      .build()

  /**
   * Unlike getGraphQL, this always sends the authorization header.
   */
  fun getGraphQLV2(
    loginModule: LoginModule,
    userAuthentication: UserAuthentication = authenticationClient(loginModule)
  ) =
    ServiceBuilder()
      .apply {
        baseUrl("https://platform-api.example/v2/graph/")
        addConverterFactory(ConverterFactory.create())
        client(getHttpClient(true, loginModule, userAuthentication))
      }
      .build()

  /**
   * The token is attached to every request by the client's interceptor, so service methods need no
   * key parameter.
   */
  fun getTypesense(token: String) =
    ServiceBuilder()
      .apply {
        baseUrl("https://search.example:443/")
        addConverterFactory(ConverterFactory.create())
        client(getTypesenseHttpClient(token))
      }
      .build()

  /**
   * Client for Airtable
   */
  fun getAirtable(token: String) =
    ServiceBuilder()
      .apply {
        baseUrl("https://api.airtable.com/v0/")
        addConverterFactory(ConverterFactory.create())
        client(getAirtableHttpClient(token))
      }
      .build()

  /**
   * Http client used for Track V2
   */
  fun getTrackV2Service(): Retrofit {
    // This client has only the base timeouts: no auth, no Timezone or x-mv-app headers and no
    // cache.
    return ServiceBuilder().apply {
      baseUrl("https://analytics.example/v2/")
      addConverterFactory(ConverterFactory.create())
      client(getHttpClientBuilder().build())
    }.build()

  }
}
