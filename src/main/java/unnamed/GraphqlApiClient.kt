/*
 * Wraps an Apollo GraphQL client for one server and turns every outcome into a GraphqlResult. Each
 * Apollo client it builds sits on an OkHttp chain that refreshes tokens, optionally retries,
 * applies auth headers through AuthTokenInterceptor2 and logs, backed by a 100 MiB disk HTTP
 * cache. Most public calls first need accessToken; when it is null they load the stored UserToken
 * from preferences, set accessToken and call again, or fail with NOT_LOGGED_IN. Requests with
 * extensions and file uploads skip Apollo: they POST with OkHttp directly and hand the body to the
 * operation's own JSON parser. The companion's mapResponse, mapHttpException and mapThrowable turn
 * every result, HTTP error and exception into one GraphqlResult shape.
 */
package unnamed

import android.content.Context
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.JsonDataException
import com.bugsnag.android.performance.okhttp.BugsnagPerformanceOkhttp
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.controller.RefreshTokenInterceptor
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
import com.apollographql.apollo3.ApolloClient as QueryExecutor
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variablesJson
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpCache
import com.apollographql.apollo3.cache.http.httpDoNotStore
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.apollographql.apollo3.cache.http.isFromHttpCache
import com.apollographql.apollo3.network.okHttpClient
import com.google.gson.Gson
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.data.network.CacheType as CacheStrategy
import com.obdavex.mva.data.network.toApolloCachePolicy
import type.ParsedDateTime
import type.UUID4
import unnamed.GraphqlResult.Failure
import unnamed.GraphqlResult.Success

/**
 * Wraps the GraphQL client: authenticated queries, mutations and multipart uploads, all mapped to
 * GraphqlResult instead of thrown.
 */
class GraphqlApiClient(
  private val serverUrl: String,
  private val cacheDir: File,
  private val loggingEnabled: Boolean = true,
  val debugBuild: Boolean = false,
  private val context: Context,
  private val userAuthentication: UserAuthenticator,
  private val loginModule: LoginModule
) {
  /**
   * Sent as the bearer token by postOperation, uploadMutation and withAuthHeaders. It is filled
   * lazily from loadUserToken by the token-checking calls and is never cleared in this class.
   */
  var accessToken: String? = null

  /**
   * Declared above apolloClient on purpose: property initializers run top to bottom, and
   * createApolloClient reads this value during construction.
   */
  private val scalarAdapters = AnyAdapter

  /**
   * Used only by uploadMutation. It has none of the refresh, retry or auth interceptors and sets
   * no timeouts, so OkHttp's defaults apply to uploads.
   */
  private val httpClient = OkHttpClient.Builder()
    .addInterceptor(
      HttpLoggingInterceptor().apply {
        level = HttpLoggingInterceptor.Level.BODY
        redactHeader("Authorization")
      }
    )
    .build()

  /**
   * Built on the first executeQuery call with authWaitAllowed true and extensions null, then
   * reused for later calls of that kind.
   */
  private var authApolloClient: QueryExecutor? = null
  private val apolloClient = createApolloClient()

  private fun createApolloClient(authWaitAllowed: Boolean = false): QueryExecutor {
    val builder = QueryExecutor.Builder()
    builder.serverUrl(serverUrl)

    val okHttpClient = createOkHttpClient(loggingEnabled, authWaitAllowed)
    builder.okHttpClient(okHttpClient)

    // Disk-backed HTTP cache of 100 MiB
    val cacheDirectory = File(cacheDir, "mvApolloCache")
    val cacheMaxSize = 104857600L
    builder.httpCache(cacheDirectory, cacheMaxSize)

    // Both custom scalars use the same AnyAdapter, so their values come through as generic JSON
    // values rather than dedicated types.
    builder.addCustomScalarAdapter(UUID4.type, scalarAdapters)
    builder.addCustomScalarAdapter(ParsedDateTime.type, scalarAdapters)

    return builder.build()
  }

  private fun createOkHttpClient(
    autRequired: Boolean,
    authWaitAllowed: Boolean
  ): OkHttpClient {
    val loggingInterceptor = HttpLoggingInterceptor().apply {
      level = HttpLoggingInterceptor.Level.BODY
      redactHeader("Authorization")
    }

    // Connect, read and write each get 120 seconds, far above OkHttp's defaults.
    val bulder = OkHttpClient.Builder()
      .connectTimeout(120, TimeUnit.SECONDS)
      .readTimeout(120, TimeUnit.SECONDS)
      .writeTimeout(120, TimeUnit.SECONDS)

    // The before-refresh callback below calls this empty lambda, so a refresh triggers nothing
    // extra here.
    val listenerDelegate = {}
    try {
      // Added first, so it runs outside every interceptor added later. If building it throws, the
      // stack trace is printed and the client is built without it.
      val interceptor = RefreshTokenInterceptor(loginModule, userAuthentication)
      interceptor.setInterceptListener(object : RefreshTokenInterceptor.RefreshTokenInterceptListener {
        override fun onBeforeRefresh() = listenerDelegate()
      })
      bulder.interceptors().add(interceptor)
    } catch (e: Exception) {
      e.printStackTrace()
    }

    // Only clients built with authWaitAllowed true get RetryInterceptor. These are the lazily
    // built authApolloClient and postOperation clients whose authRequired is true.
    if (authWaitAllowed) {
      bulder.addInterceptor(
        RetryInterceptor()
      )
    }

    // If the Bugsnag listener cannot be created, the error is logged and the client still builds
    // without performance tracking.
    try {
      bulder.eventListener(BugsnagPerformanceOkhttp())
    } catch (error: Exception) {
      error.printStackTrace()
      CrashLogger.logAndPrintException(error)
    }

    // Receives the flag passed in and this instance, and runs after the refresh and retry
    // interceptors.
    bulder.addInterceptor(
      AuthTokenInterceptor2(
        autRequired,
        this@GraphqlApiClient
      )
    )

    // Added last, so it logs each request as the earlier interceptors left it. redactHeader keeps
    // the Authorization value out of the logs.
    bulder.addInterceptor(
      loggingInterceptor
    )

    return bulder.build()
  }

  /**
   * With extensions, the call goes through postOperation's raw POST. Without them, it goes through
   * Apollo with HTTP caching of the response turned off.
   */
  suspend fun <D : Mutation.Data> executeMutation(
    mutation: Mutation<D>,
    extensions: Map<String, Any?>? = null
  ): GraphqlResult<D> {
    return accessToken?.let {
      try {
        if (extensions != null) {
          val response = postOperation(mutation, extensions)
          mapResponse(response)
        } else {
          val call = apolloClient.mutation(mutation)
          call.httpDoNotStore(true)
          val response = call.execute()
          mapResponse(response)
        }
      } catch (e: ApolloHttpException) {
        mapHttpException(e)
      } catch (e: Throwable) {
        mapThrowable(e)
      }
    } ?: run {
      // If the stored token parses, it is cached in accessToken and the call repeats. The repeat
      // passes null extensions, so it always takes the Apollo path.
      val token = loadUserToken()
      if (token != null) {
        accessToken = token.accessToken
        executeMutation(mutation, null)
      } else {
        Failure(
          RequestFailure.NOT_LOGGED_IN
        )
      }
    }
  }

  /**
   * Blocking and not suspend, so callers must keep it off the main thread. It requires a stored
   * UserToken even when accessToken is already set.
   */
  fun <D : Mutation.Data> uploadMutation(
    mutation: Mutation<D>,
    file: File
  ): GraphqlResult<D> {
    return loadUserToken()?.let {
      if (accessToken == null) {
        accessToken = loadUserToken()?.accessToken
      }
      try {
        // The type is guessed from the file extension. An unknown extension, or a missing
        // URLConnection class, falls back to application/octet-stream.
        val mimeType = try {
          URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
        } catch (e: NoClassDefFoundError) {
          "application/octet-stream"
        }
        // For a file photo.jpg the file part is named photo with filename photo.jpg. It is
        // followed by the query, operationName and variables parts, each labelled as JSON.
        val multipartRequestBody = MultipartBody.Builder()
          .setType(MultipartBody.FORM)
          .addFormDataPart(
            name = file.nameWithoutExtension,
            filename = file.name,
            body = file.asRequestBody(mimeType.toMediaTypeOrNull())
          )
          .addPart(
            Headers.headersOf("Content-Disposition", "form-data; name=query"),
            mutation.document().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
          )
          .addPart(
            Headers.headersOf("Content-Disposition", "form-data; name=operationName"),
            mutation.name().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
          )
          .addPart(
            Headers.headersOf("Content-Disposition", "form-data; name=variables"),
            mutation.variablesJson(CustomScalarAdapters.Empty)
              .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
          )
          .build()

        // Build the request with the bearer token
        val request = Request.Builder()
          .url(serverUrl)
          .addHeader("Authorization", "Bearer $accessToken")
          .post(multipartRequestBody)
          .build()

        // Runs synchronously on the calling thread, while the Firebase wrapper records network
        // metrics for the call.
        val track = FirebasePerfOkHttpClient.execute(httpClient.newCall(request))

        val response: Response = track

        // A missing body becomes an empty string. The HTTP status is not checked, so whatever body
        // arrives goes to the parser, and any parse exception is caught below.
        val responseBody = response.body?.string() ?: ""

        mapResponse(
          mutation.parseJsonResponse(
            responseBody,
            CustomScalarAdapters.Empty
          )
        )

      } catch (e: ApolloHttpException) {
        mapHttpException(e)
      } catch (e: Throwable) {
        mapThrowable(e)
      }
    } ?: Failure(
      RequestFailure.NOT_LOGGED_IN
    )
  }

  /**
   * Makes no accessToken check and no preference lookup. Whatever headers the request carries come
   * only from the Apollo client's interceptor chain.
   */
  suspend fun <D : Mutation.Data> mutateDirect(
    mutation: Mutation<D>
  ): GraphqlResult<D> {
    return try {
      val call = apolloClient.mutation(mutation)
      call.httpDoNotStore(true)
      val response = call.execute()
      mapResponse(response)
    } catch (e: ApolloHttpException) {
      mapHttpException(e)
    } catch (e: Throwable) {
      mapThrowable(e)
    }
  }

  suspend fun <D : Query.Data> queryWithCachePolicy(
    query: Query<D>,
    cachePolicy: CacheStrategy
  ): GraphqlResult<D> {
    return accessToken?.let {
      try {
        val call = apolloClient.query(query)
        call.httpFetchPolicy(cachePolicy.toApolloCachePolicy())
        // Sets the cache expiry to 3,600,000 ms, which is one hour.
        call.addHttpHeader("X-APOLLO-EXPIRE-TIMEOUT", 3600000L.toString())
        val response = call.execute()
        // A network answer is returned as it is. When the answer came from the HTTP cache, the
        // query is sent again with NetworkFirst and that second answer is returned instead.
        if (!response.isFromHttpCache) {
          mapResponse(response)
        } else {
          val networkCall = apolloClient.query(query)
          networkCall.httpFetchPolicy(HttpFetchPolicy.NetworkFirst)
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
        // The retry goes through executeQuery with its defaults, so cachePolicy does not apply to
        // the repeated call.
        executeQuery(query)
      } else {
        Failure(
          RequestFailure.NOT_LOGGED_IN
        )
      }
    }
  }

  /**
   * authWaitAllowed selects a client chain that includes RetryInterceptor, either the lazily built
   * authApolloClient or a per-call postOperation client. Extensions force the raw POST path.
   */
  suspend fun <D : Query.Data> executeQuery(
    query: Query<D>,
    extensions: Map<String, Any?>? = null,
    authWaitAllowed: Boolean = false
  ): GraphqlResult<D> {
    return accessToken?.let {
      try {
        if (extensions != null) {
          val response = postOperation(query, extensions, authWaitAllowed)
          mapResponse(response)
        } else {
          val response = if (authWaitAllowed) {
            if (authApolloClient == null) {
              authApolloClient = createApolloClient(true)
            }
            val call = authApolloClient!!.query(query)
            call.httpDoNotStore(true)
            call.execute()
          } else {
            val call = apolloClient.query(query)
            call.httpDoNotStore(true)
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
        Failure(
          RequestFailure.NOT_LOGGED_IN
        )
      }
    }
  }

  /**
   * Like mutateDirect, it needs no login check and never stores the response in the HTTP cache.
   */
  suspend fun <D : Query.Data> fetchOperation(query: Query<D>): GraphqlResult<D> {
    return try {
      val call = apolloClient.query(query)
      call.httpDoNotStore(true)
      val response = call.execute()
      mapResponse(response)
    } catch (e: ApolloHttpException) {
      mapHttpException(e)
    } catch (e: Throwable) {
      mapThrowable(e)
    }
  }

  /**
   * Callers reach this only after accessToken is non-null, so the bearer header carries a real
   * token. It blocks the calling thread until the response is read.
   */
  private fun <D : Operation.Data> postOperation(
    operation: Operation<D>,
    extensions: Map<String, Any?>?,
    authRequired: Boolean = false
  ): ApolloResponse<D> {
    val query = operation.document()
    val variables = operation.variablesJson(CustomScalarAdapters.Empty)
    val operationName = operation.name()

    val bodyMap = mapOf(
      Pair("query", query),
      Pair("operationName", operationName),
      Pair("variables", variables),
      Pair("extensions", extensions)
    )

    // Gson writes the map as a JSON object. Its variables entry is the already-serialized
    // variables text produced above.
    val jsonBody = Gson().toJson(bodyMap)

    val requestPostBody = jsonBody!!.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    val request = Request.Builder()
      .url(serverUrl)
      .addHeader("Authorization", "Bearer $accessToken")
      .addHeader("x-mv-app", "mv-android")
      .post(requestPostBody)
      .build()

    // Builds a fresh OkHttp client for each call with the same interceptor chain as the Apollo
    // clients. Because no HTTP cache is attached, these responses are never cached.
    val track = FirebasePerfOkHttpClient.execute(
      createOkHttpClient(loggingEnabled, authRequired).newCall(request)
    )

    val response: Response = track

    // Same as in uploadMutation: the status is not checked, and an absent body is parsed as an
    // empty string.
    val responseBody = response.body?.string() ?: ""

    return operation.parseJsonResponse(
      responseBody,
      CustomScalarAdapters.Empty
    )
  }

  companion object {
    /**
     * Returns a copy of the request with Authorization always replaced. The app headers are set
     * only when isForceHeader is true, and header() overwrites any value already present.
     */
    fun withAuthHeaders(
      graphqlApiClient: GraphqlApiClient,
      request: Request,
      isForceHeader: Boolean = false
    ): Request {
      val newRequest = request.newBuilder().method(request.method, request.body)

      // When accessToken is null, string concatenation gives the text "Bearer null".
      val accessToken = "Bearer " + graphqlApiClient.accessToken
      val appVersion = AppUtils.getAppVersionInfo(graphqlApiClient.context)
      newRequest.header("Authorization", accessToken)
      val app = "SampleApp"
      val appversion = appVersion.first
      val versionCode = appVersion.second

      val deviceUtils = DeviceUtils
      val osSdk = deviceUtils.osSDK
      val brandInfo = deviceUtils.osAndBrandInfo

      // For example, version name 1.2.0 and code 45 give "SampleApp/1.2.0 (45) Android/<first>
      // SDK/<sdk> <second>", using the two brand-info values.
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
     * Success. Without data the result is an error carrying the first error message, or a null
     * message when there were none.
     */
    fun <D : Operation.Data> mapResponse(response: ApolloResponse<D>): GraphqlResult<D> {
      val data = response.data
      // errorCode is taken from each error's extensions only when it is a String. Any other type,
      // or a missing key, gives null.
      val errors = response.errors?.map {
        GraphqlErrorItem(
          it.message,
          it.extensions?.get("errorCode") as? String
        )
      }

      return if (data != null) {
        Success(data, errors)
      } else {
        if (errors != null && errors.isNotEmpty()) {
          Failure(
            MessageError(
              errors.firstOrNull()?.errorMessage
            )
          )
        } else {
          Failure(
            MessageError(
              errors?.firstOrNull()?.errorMessage
            )
          )
        }
      }
    }

    /**
     * An unknown host means no connection. 401 maps to UnauthorizedError. Any other status
     * keeps its message.
     */
    fun mapHttpException(httpException: ApolloHttpException): Failure {
      return if (httpException.cause is UnknownHostException) {
        Failure(
          RequestFailure.NO_CONNECTION
        )
      } else {
        if (httpException.statusCode == 401) {
          Failure(
            UnauthorizedError(
              httpException.localizedMessage
            )
          )
        } else
          Failure(
            MessageError(httpException.localizedMessage)
          )
      }
    }


    /**
     * The checks run in order: cancellation first, then a direct UnknownHostException cause. Every
     * other throwable ends as MessageError with its localized message, whichever inner branch
     * matches.
     */
    fun mapThrowable(throwable: Throwable): Failure {
      return when {
        // On the JVM, coroutine cancellation exceptions are this class, so a cancelled suspend
        // call maps to CANCELLED.
        throwable is CancellationException -> Failure(
          RequestFailure.CANCELLED
        )

        // Only the immediate cause is checked. An UnknownHostException thrown directly, or one
        // nested deeper, falls through to MessageError.
        throwable.cause is UnknownHostException -> Failure(
          RequestFailure.NO_CONNECTION
        )

        else -> {
          when {
            throwable.localizedMessage?.contains("Bad Gateway") == true -> Failure(
              MessageError(throwable.localizedMessage)
            )

            throwable is JsonDataException -> Failure(
              MessageError(throwable.localizedMessage)
            )

            else -> Failure(
              MessageError(throwable.localizedMessage)
            )
          }
        }
      }
    }


    /**
     * Reads the stored token JSON. When nothing is stored, Gson returns null for the null string,
     * which callers treat as not logged in; malformed JSON throws and is not caught here.
     */
    fun loadUserToken(): UserToken? {
      val accessToken = PreferenceManager.getString("TOKEN_INFO", null)
      return Gson().fromJson(accessToken, UserToken::class.java)
    }
  }

}
