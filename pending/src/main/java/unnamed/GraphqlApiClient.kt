package unnamed

import android.content.Context
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.JsonDataException
import com.bugsnag.android.performance.okhttp.BugsnagPerformanceOkhttp
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.data.datasource.RefreshTokenInterceptor
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.core.utils.AppUtils
import com.obdavex.mva.core.utils.DeviceUtils
import com.obdavex.mva.core.utils.PreferenceManager
import java.io.File
import java.net.URLConnection
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantReadWriteLock
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation

/**
 * Wraps the GraphQL client: authenticated queries, mutations and multipart uploads, all mapped to
 * ApiResult2 instead of thrown.
 */
class GraphqlApiClient(
  private val serverUrl: String,
  private val cacheDir: File,
  private val loggingEnabled: Boolean = true,
  private val debugBuild: Boolean = false,
  private val context: Context,
  private val userAuthentication: UserAuthenticator,
  private val loginModule: LoginModule
) {
  /**
   * Filled lazily from the stored token on the first call that finds it null. Read by
   * withAuthHeaders and used for the bearer header.
   */
  private var accessToken: String? = null

  private val scalarAdapters = ScalarAdapterWrap(19)

  private val httpClient = OkHttpClient.Builder()
    .addInterceptor(
      HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
        redactHeader("Authorization")
      }
    )
    .build()

  private var authApolloClient: QueryExecutor? = null
  private val apolloClient = createApolloClient()

  private fun createApolloClient(authWaitAllowed: Boolean = false): QueryExecutor {
    val builder = GraphqlClientBuilder()
    builder.customScalarAdapters = ScalarAdaptersBuilder(3)
    builder.interceptors = ArrayList()
    builder.httpInterceptors = ArrayList()
    builder.executionContext = EmptyExecutionContext
    builder.serverUrl = serverUrl

    val okHttpClient = createOkHttpClient(loggingEnabled, authWaitAllowed)
    builder.httpEngine = OkHttpNetworkEngine(okHttpClient)
    builder.webSocketEngine = OkHttpWebSocketEngine(okHttpClient)

    // Disk-backed HTTP cache of 100 MiB
    val cacheDirectory = File(cacheDir, "mvApolloCache")
    val cacheMaxSize = 104857600L
    val fileSystem = FileSystems.system
    val httpCache = DiskHttpCache()
    if (cacheMaxSize <= 0L) {
      throw IllegalArgumentException("maxSize <= 0")
    }
    // At most one cache thread (core 0, max 1). It exits after 60 s idle, so no thread is held
    // between bursts.
    val cacheExecutor = ThreadPoolExecutor(
      0, 1, 60L, TimeUnit.SECONDS, LinkedBlockingQueue<Runnable>(), CacheThreadFactory(0)
    )
    httpCache.diskCache = DiskCache(fileSystem, cacheDirectory, cacheMaxSize, cacheExecutor)
    httpCache.lock = ReentrantReadWriteLock()
    httpCache.jsonAdapter = JsonAdapterRegistry(JsonAdapterRegistryBuilder(2))
      .adapter(Any::class.java, JsonUtil.noAnnotations, null)

    val cachingInterceptor = CachingHttpInterceptor(httpCache)
    // The key interceptor, the HTTP caching interceptor and the Apollo cache interceptor share
    // this one map. Keep a single instance, and keep the key interceptor ahead of the caching one.
    val cacheKeys = LinkedHashMap<String, String>()
    builder.httpInterceptors.add(HttpCacheKeyInterceptor(cacheKeys, 0))
    builder.httpInterceptors.add(cachingInterceptor)
    builder.interceptors.add(HttpCacheApolloInterceptor(cacheKeys, cachingInterceptor))

    builder.addCustomScalarAdapter(FetcherResponse.type, scalarAdapters)
    builder.addCustomScalarAdapter(Validation.type, scalarAdapters)

    if (builder.serverUrl == null) {
      throw IllegalStateException("Apollo: 'serverUrl' is required")
    }
    val requiredServerUrl = builder.serverUrl!!
    // Copied, so later additions to builder.httpInterceptors do not reach this transport.
    val transportInterceptors = ArrayList(builder.httpInterceptors)
    val requestComposer = DefaultRequestComposer()
    requestComposer.serverUrl = requiredServerUrl
    // httpEngine was assigned above, so this 60 s fallback applies only if that assignment goes
    // away.
    val httpEngine = builder.httpEngine ?: OkHttpNetworkEngine(
      OkHttpClient.Builder()
        .connectTimeout(60000L, TimeUnit.MILLISECONDS)
        .readTimeout(60000L, TimeUnit.MILLISECONDS)
        .build()
    )
    val httpTransport = HttpTransport(requestComposer, httpEngine, transportInterceptors)

    // serverUrl was checked non-null above, so subscriptions use a WebSocket to the same URL with
    // a 60000 ms timeout.
    val webSocketServerUrl = builder.serverUrl
    val subscriptionTransport: GraphqlTransport = if (webSocketServerUrl == null) {
      httpTransport
    } else {
      WebSocketTransport(
        WebSocketEndpoint(webSocketServerUrl, null),
        ArrayList(),
        builder.webSocketEngine ?: OkHttpWebSocketEngine(OkHttpClient()),
        60000L,
        WebSocketReconnectPolicy(0)
      )
    }

    return QueryExecutor(
      httpTransport,
      builder.customScalarAdapters.build(),
      subscriptionTransport,
      emptyList<Nothing>() + builder.interceptors,
      builder.executionContext,
      null
    )
  }

  private fun createOkHttpClient(
    autRequired: Boolean,
    authWaitAllowed: Boolean
  ): OkHttpClient {
    val loggingInterceptor = HttpLoggingInterceptor().apply {
      level = HttpLoggingInterceptor.Level.BODY
      redactHeader("Authorization")
    }

    val bulder = OkHttpClient.Builder()
      .connectTimeout(120, TimeUnit.SECONDS)
      .readTimeout(120, TimeUnit.SECONDS)
      .writeTimeout(120, TimeUnit.SECONDS)

    val listenerDelegate = ComposeDefaultsProvider(7)
    // If the refresh interceptor cannot be built, the error is printed and the client is built
    // without token refresh.
    try {
      val interceptor = RefreshTokenInterceptor(loginModule, userAuthentication)
      interceptor.setInterceptListener(InterceptListenerAdapter(listenerDelegate))
      bulder.interceptors().add(interceptor)
    } catch (e: Exception) {
      e.printStackTrace()
    }

    // Only the client made with authWaitAllowed = true gets retries.
    if (authWaitAllowed) {
      bulder.addInterceptor(
        RetryInterceptor()
      )
    }

    // Performance tracing is optional: a failure here is reported and the client is still built.
    try {
      bulder.eventListener(BugsnagPerformanceOkhttp())
    } catch (error: Exception) {
      error.printStackTrace()
      ErrorReporter4.report(error)
    }

    try {
      bulder.addInterceptor(
        NetworkMonitorInterceptor()
      )
    } catch (error: Exception) {
      ErrorReporter4.report(error)
    }

    // Gets this instance so the header it adds uses the current accessToken.
    bulder.addInterceptor(
      AuthTokenInterceptor2(
        autRequired = autRequired,
        graphqlApiClient = this@GraphqlApiClient
      )
    )

    // OkHttp runs application interceptors in the order added. Logging goes last so it sees the
    // headers set above, with Authorization redacted.
    bulder.addInterceptor(
      loggingInterceptor
    )

    return bulder.build()
  }

  suspend fun executeMutation(
    mutation: Mutation,
    extensions: Map<String, Any?>? = null
  ): ApiResult2 {
    // With no token in memory, the stored token is loaded and cached, and the call repeats. With
    // no stored token the result is NOT_LOGGED_IN and nothing is sent.
    return accessToken?.let {
      try {
        if (extensions != null) {
          val response = postOperation(mutation, extensions)
          mapResponse(response)
        } else {
          val call = GraphqlCall(apolloClient, mutation)
          ViewVisibilityUtils.prepareCall(call)
          val response = call.execute()
          mapResponse(response)
        }
      } catch (e: ApolloHttpException) {
        mapHttpException(e)
      } catch (e: Throwable) {
        mapThrowable(e)
      }
    } ?: run {
      val token = loadUserToken()
      if (token != null) {
        accessToken = token.accessToken
        executeMutation(mutation, null)
      } else {
        ApiError2(
          NetworkError2.NOT_LOGGED_IN
        )
      }
    }
  }

  fun uploadMutation(
    mutation: Mutation,
    file: File
  ): ApiResult2 {
    return loadUserToken()?.let {
      if (accessToken == null) {
        accessToken = loadUserToken()?.accessToken
      }
      try {
        // guessContentTypeFromName returns null for unknown extensions. That case, like a
        // NoClassDefFoundError, falls back to application/octet-stream.
        val mimeType = try {
          URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
        } catch (e: NoClassDefFoundError) {
          "application/octet-stream"
        }
        // One form request with four parts: the file, then query, operationName and variables.
        val multipartRequestBody = MultipartBody.Builder()
          .setType(MultipartBody.FORM)
          .addFormDataPart(
            name = FileNaming.partName(file),
            filename = file.name,
            body = file.asRequestBody(mimeType.toMediaTypeOrNull())
          )
          .addPart(
            Headers.headersOf("Content-Disposition", "form-data; name=query"),
            mutation.b().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
          )
          .addPart(
            Headers.headersOf("Content-Disposition", "form-data; name=operationName"),
            mutation.name().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
          )
          .addPart(
            Headers.headersOf("Content-Disposition", "form-data; name=variables"),
            ViewVisibilityUtils.serializeVariables(mutation, CustomScalarAdapters.Empty)
              .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
          )
          .build()

        // Build the request with the bearer token
        val request = Request.Builder()
          .url(serverUrl)
          .addHeader("Authorization", "Bearer $accessToken")
          .post(multipartRequestBody)
          .build()

        // Blocking execute, traced by Firebase Performance. This method is not suspend, so the
        // caller must be off the Android main thread.
        val track = FirebasePerfOkHttpClient.execute(httpClient.newCall(request))

        val response: Response = track

        // A missing body becomes "". The parse failure it causes is caught below and mapped by
        // mapThrowable.
        val responseBody = response.body?.string() ?: ""

        mapResponse(
          Preconditions2.parseResponse(
            mutation,
            responseBody,
            CustomScalarAdapters.Empty
          )
        )

      } catch (e: ApolloHttpException) {
        mapHttpException(e)
      } catch (e: Throwable) {
        mapThrowable(e)
      }
    } ?: ApiError2(
      NetworkError2.NOT_LOGGED_IN
    )
  }

  suspend fun mutateDirect(
    mutation: SubmitOnrampQuizWithDistinctIdMutation
  ): ApiResult2 {
    return try {
      val call = GraphqlCall(apolloClient, mutation)
      ViewVisibilityUtils.prepareCall(call)
      val response = call.execute()
      mapResponse(response)
    } catch (e: ApolloHttpException) {
      mapHttpException(e)
    } catch (e: Throwable) {
      mapThrowable(e)
    }
  }

  suspend fun queryWithCachePolicy(
    query: CacheableQuery,
    cachePolicy: CacheStrategy
  ): ApiResult2 {
    return accessToken?.let {
      try {
        val call = apolloClient.createQuery(query)
        call.executionContext = call.executionContext.plus(
          HttpFetchPolicyContext(cachePolicy.toCachePolicy())
        )
        // 3600000 ms = 1 hour of cache validity for this response.
        call.addHttpHeader("X-APOLLO-EXPIRE-TIMEOUT", 3600000L.toString())
        val response = call.execute()
        // When the first result is judged stale or incomplete, the query runs again with
        // NetworkFirst and only that second response is returned.
        if (!ViewVisibilityUtils.shouldRefetchFromNetwork(response)) {
          mapResponse(response)
        } else {
          val networkCall = apolloClient.createQuery(query)
          networkCall.executionContext = networkCall.executionContext.plus(
            HttpFetchPolicyContext(FetchPolicy2.NetworkFirst)
          )
          val networkResponse = networkCall.execute()
          mapResponse(networkResponse)
        }
      } catch (e: ApolloHttpException) {
        mapHttpException(e)
      } catch (e: Throwable) {
        mapThrowable(e)
      }
    } ?: run {
      val token = loadUserToken()
      if (token != null) {
        accessToken = token.accessToken
        executeQuery(query)
      } else {
        ApiError2(
          NetworkError2.NOT_LOGGED_IN
        )
      }
    }
  }

  suspend fun executeQuery(
    query: Query2,
    extensions: Map<String, Any?>? = null,
    authWaitAllowed: Boolean = false
  ): ApiResult2 {
    return accessToken?.let {
      try {
        if (extensions != null) {
          val response = postOperation(query, extensions, authWaitAllowed)
          mapResponse(response)
        } else {
          val response = if (authWaitAllowed) {
            // Built on first use and then reused. Only this client adds RetryInterceptor.
            if (authApolloClient == null) {
              authApolloClient = createApolloClient(true)
            }
            val call = authApolloClient!!.createQuery(query)
            ViewVisibilityUtils.prepareCall(call)
            call.execute()
          } else {
            val call = apolloClient.createQuery(query)
            ViewVisibilityUtils.prepareCall(call)
            call.execute()
          }
          mapResponse(response)
        }
      } catch (e: ApolloHttpException) {
        mapHttpException(e)
      } catch (e: Throwable) {
        mapThrowable(e)
      }
    } ?: run {
      val token = loadUserToken()
      if (token != null) {
        accessToken = token.accessToken
        executeQuery(query, extensions, authWaitAllowed)
      } else {
        ApiError2(
          NetworkError2.NOT_LOGGED_IN
        )
      }
    }
  }

  suspend fun fetchOperation(query: GetCategoriesQuery): ApiResult2 {
    return try {
      val call = apolloClient.createQuery(query)
      ViewVisibilityUtils.prepareCall(call)
      val response = call.execute()
      mapResponse(response)
    } catch (e: ApolloHttpException) {
      mapHttpException(e)
    } catch (e: Throwable) {
      mapThrowable(e)
    }
  }

  private fun postOperation(
    operation: GraphqlOperation,
    extensions: Map<String, Any?>?,
    authRequired: Boolean = false
  ): ApolloResponse {
    val query = operation.b()
    val variables = ViewVisibilityUtils.serializeVariables(operation, CustomScalarAdapters.Empty)
    val operationName = operation.name()

    // Standard GraphQL POST body fields, with extensions added next to them.
    val bodyMap = MapUtils.of(
      Pair("query", query),
      Pair("operationName", operationName),
      Pair("variables", variables),
      Pair("extensions", extensions)
    )

    val jsonBody = com.google.gson.a().j(bodyMap)

    val requestPostBody = jsonBody!!.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    val request = Request.Builder()
      .url(serverUrl)
      .addHeader("Authorization", "Bearer $accessToken")
      .addHeader("x-mv-app", "mv-android")
      .post(requestPostBody)
      .build()

    // Each call here builds a fresh OkHttpClient with the full interceptor chain.
    val track = FirebasePerfOkHttpClient.execute(
      createOkHttpClient(loggingEnabled, authRequired).newCall(request)
    )

    val response: Response = track

    val responseBody = response.body?.string() ?: ""

    return Preconditions2.parseResponse(
      operation,
      responseBody,
      CustomScalarAdapters.Empty
    )
  }

  companion object {
    /**
     * Authorization is always replaced. App, OS and device headers are added only with
     * isForceHeader. Example user agent: "SampleApp/1.2.3 (45) Android/13 SDK/33 Pixel 7", where
     * brandInfo.first is the OS part and brandInfo.second the device part.
     */
    fun withAuthHeaders(
      graphqlApiClient: GraphqlApiClient,
      request: Request,
      isForceHeader: Boolean = false
    ): Request {
      val newRequest = request.newBuilder().method(request.method, request.body)

      val accessToken = "Bearer " + graphqlApiClient.accessToken
      val appVersion = AppUtils.getAppVersionInfo(graphqlApiClient.context)
      newRequest.header("Authorization", accessToken)
      val app = "SampleApp"
      val appversion = appVersion.first
      val versionCode = appVersion.second

      val deviceUtils = DeviceUtils
      val osSdk = deviceUtils.getOsSDK()
      val brandInfo = deviceUtils.getOsAndBrandInfo()

      val userAgent = "$app/$appversion ($versionCode) Android/${brandInfo.first} SDK/$osSdk ${brandInfo.second}"
      if (isForceHeader) {
        newRequest.header("x-mv-app", "mv-android")
        newRequest.header("os-version", brandInfo.first)
        newRequest.header("device-type", brandInfo.second)
        newRequest.header("user-agent", userAgent)
      }

      return newRequest.build()
    }

    /**
     * Non-null data is a success even when GraphQL errors came with it; those errors travel in
     * ApiSuccess. Without data the result is an error carrying the first error message, or a null
     * message when there were none.
     */
    fun mapResponse(response: ApolloResponse): ApiResult2 {
      val data = response.data
      val errors = response.errors?.map {
        ApiErrorItem(
          it.message,
          it.extensions?.get("errorCode") as? String
        )
      }

      return if (data != null) {
        ApiSuccess(data, errors)
      } else {
        if (errors != null && errors.isNotEmpty()) {
          ApiError2(
            ApiError(
              errors.firstOrNull()?.errorMessage
            )
          )
        } else {
          ApiError2(
            ApiError(
              errors?.firstOrNull()?.errorMessage
            )
          )
        }
      }
    }

    /**
     * An unknown host means no connection. 401 maps to CommunityRestrictionCause. Any other status
     * keeps its message.
     */
    fun mapHttpException(httpException: ApolloHttpException): ApiError2 {
      return if (httpException.cause is UnknownHostException) {
        ApiError2(
          NetworkError2.NO_CONNECTION
        )
      } else {
        if (httpException.statusCode == 401) {
          ApiError2(
            CommunityRestrictionCause(
              httpException.localizedMessage
            )
          )
        } else
          ApiError2(
            ApiError(httpException.localizedMessage)
          )
      }
    }


    /**
     * Order matters. Cancellation is checked first (kotlinx CancellationException is this class on
     * the JVM), so it becomes CANCELLED rather than a generic error. Only a direct cause of
     * UnknownHostException maps to NO_CONNECTION.
     */
    fun mapThrowable(throwable: Throwable): ApiError2 {
      return when {
        throwable is CancellationException -> ApiError2(
          CancelledError.CANCELLED
        )

        throwable.cause is UnknownHostException -> ApiError2(
          NetworkError2.NO_CONNECTION
        )

        else -> {
          when {
            throwable.localizedMessage?.contains("Bad Gateway") == true -> ApiError2(
              ApiError(throwable.localizedMessage)
            )

            throwable is JsonDataException -> ApiError2(
              ApiError(throwable.localizedMessage)
            )

            else -> ApiError2(
              ApiError(throwable.localizedMessage)
            )
          }
        }
      }
    }


    /**
     * Reads the JSON stored under "TOKEN_INFO" and deserializes it into UserToken.
     */
    fun loadUserToken(): UserToken? {
      val accessToken = PreferenceManager.getString("TOKEN_INFO", null)
      return com.google.gson.a().e(UserToken::class.java, accessToken)
    }
  }

}
