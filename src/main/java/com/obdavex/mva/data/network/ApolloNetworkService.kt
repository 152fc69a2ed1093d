/*
 * Wraps an Apollo GraphQL client and OkHttp so that queries, mutations and file uploads return
 * NetworkResult values instead of throwing. The access token is held in memory and, when missing,
 * loaded from the stored "TOKEN_INFO" JSON before an authenticated call. An OkHttp interceptor on
 * the Apollo client adds a Bearer header at send time and retries once on 401 after reloading the
 * stored token. File uploads skip Apollo: they build a multipart request by hand, send it with a
 * plain OkHttp client and parse the body with the operation's own parser. Responses and exceptions
 * go through handleResponse, handleHttpFailure or handleFailure, which map them to NetworkError
 * cases.
 */
package com.obdavex.mva.data.network

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import com.apollographql.apollo3.api.variablesJson
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpCache
import com.apollographql.apollo3.cache.http.httpDoNotStore
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.apollographql.apollo3.cache.http.isFromHttpCache
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.network.okHttpClient
import com.google.gson.Gson
import com.apollographql.apollo3.exception.JsonDataException
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.core.utils.DeviceUtils
import com.obdavex.mva.core.utils.PreferenceManager
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.URLConnection
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import okhttp3.Headers.Companion.headersOf
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * passUserToken set to false makes the auth interceptor forward requests unchanged, and
 * passMvHeaderInfo adds app and device headers to each authorised request.
 */
class ApolloNetworkService(
  private val serverUrl: String,
  private val cacheDir: File,
  private val passUserToken: Boolean = true,
  private val passMvHeaderInfo: Boolean = false
) {

  /**
   * Built once in init with the auth-aware OkHttp client, the disk HTTP cache and the two string
   * scalar adapters.
   */
  private var apolloClient: ApolloClient
  private val logging: HttpLoggingInterceptor
  /**
   * Carries only logging, with no auth interceptor, so mutateWithFile sets the Authorization
   * header itself and gets no 401 retry.
   */
  private val okhttpClient: OkHttpClient
  /**
   * Null means the token has not been loaded yet. The interceptor reads this field when each
   * request is sent, so a new value applies to the next request without rebuilding any client.
   */
  private var accessToken: String? = null

  /**
   * Reads UUID4 and ParsedDateTime scalars as plain Strings through AnyAdapter. A JSON value that
   * is not a string fails the cast with ClassCastException, which callers catch as a generic
   * failure.
   */
  private val stringTypeAdapter =
    object : Adapter<String> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
        try {
          return AnyAdapter.fromJson(reader, customScalarAdapters) as String
        } catch (e: ParseException) {
          throw RuntimeException(e)
        }
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: String
      ) {
        AnyAdapter.toJson(writer, customScalarAdapters, value)
      }
    }

  init {
    val builder = ApolloClient.Builder()

    builder.serverUrl(serverUrl)
    val okHttp = buildOkHttp(passUserToken)
    builder.okHttpClient(okHttp)

    // On-disk HTTP cache for Apollo responses
    val cacheDirectory = File(cacheDir, "mvApolloCache")
    // 100 * 1024 * 1024 = 104,857,600 bytes, the size limit of the mvApolloCache directory.
    val maxCacheSize = cacheStoreApollo()
    builder.httpCache(cacheDirectory, maxCacheSize)
    builder.addCustomScalarAdapter(type.UUID4.type, stringTypeAdapter)
    builder.addCustomScalarAdapter(type.ParsedDateTime.type, stringTypeAdapter)

    apolloClient = builder.build()

    logging = HttpLoggingInterceptor()
    logging.level = HttpLoggingInterceptor.Level.BODY
    // BODY level would otherwise print the bearer token in the logs.
    logging.redactHeader("Authorization")
    okhttpClient = OkHttpClient.Builder().addInterceptor(logging).build()
  }

  fun getAccessToken(): String? {
    return accessToken
  }

  fun setAccessToken(accessToken: String?) {
    this.accessToken = accessToken
  }

  /**
   * Always returns true.
   */
  fun clearAccessToken(): Boolean {
    this.accessToken = null
    return true
  }

  /**
   * On a null token it loads the stored token, sets it and calls itself again so the request goes
   * out with the header filled in. With no stored token it returns NoToken without sending
   * anything.
   */
  suspend fun <D : Query.Data> query(
    query: Query<D>,
    cacheType: CacheType
  ): NetworkResult<D> {
    if (accessToken == null) {
      val userToken = getUserToken() ?: return NetworkResult.Error(NetworkError.NoToken)
      setAccessToken(userToken.accessToken)
      return query(query, cacheType)
    }

    return try {
      val call = apolloClient.query(query)
      call.httpFetchPolicy(cacheType.toApolloCachePolicy())
      // 3,600,000 ms, which is one hour, for entries written by this call.
      call.addHttpHeader("X-APOLLO-EXPIRE-TIMEOUT", 3600000L.toString())
      var response = call.execute()
      // A response served from the cache is dropped and the query is sent again network-first, so
      // the caller gets fresh data whenever the network answers.
      if (response.isFromHttpCache) {
        val networkCall = apolloClient.query(query)
        networkCall.httpFetchPolicy(HttpFetchPolicy.NetworkFirst)
        response = networkCall.execute()
      }
      handleResponse(response)
    } catch (e: ApolloHttpException) {
      handleHttpFailure(e)
    } catch (e: Throwable) {
      handleFailure(e)
    }
  }

  /**
   * Gson returns null when no JSON is stored, and callers treat that as NoToken.
   */
  internal fun getUserToken(): UserToken? {
    val gson = Gson()
    val jsonString = PreferenceManager.getString("TOKEN_INFO", null)
    return gson.fromJson(jsonString, UserToken::class.java)
  }

  fun clearAllHttpCache() {
    apolloClient.httpCache.clearAll()
  }

  private fun cacheStoreApollo(): Long {
    return 100L * 1024 * 1024
  }

  /**
   * Same token loading as the cache-aware overload, but the response is never written to the HTTP
   * cache.
   */
  suspend fun <D : Query.Data> query(query: Query<D>): NetworkResult<D> {
    if (accessToken == null) {
      val userToken = getUserToken() ?: return NetworkResult.Error(NetworkError.NoToken)
      setAccessToken(userToken.accessToken)
      return query(query)
    }

    return try {
      val call = apolloClient.query(query)
      call.httpDoNotStore(true)
      val response = call.execute()
      handleResponse(response)
    } catch (e: ApolloHttpException) {
      handleHttpFailure(e)
    } catch (e: Throwable) {
      handleFailure(e)
    }
  }

  /**
   * The auth interceptor is added before logging, so the logged request already carries the
   * headers it added, with Authorization redacted.
   */
  private fun buildOkHttp(passHeader: Boolean = true): OkHttpClient {
    val logging = HttpLoggingInterceptor()
    logging.level = HttpLoggingInterceptor.Level.BODY
    logging.redactHeader("Authorization")
    return NetworkUtils.getHttpClientBuilder()
      .addInterceptor(object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
          if (!passHeader) {
            return chain.proceed(chain.request())
          }

          val request = chain.request()
          var response = try {
            chain.proceed(request.updateWithAuthHeader(passMvHeaderInfo))
          } catch (e: Throwable) {
            // Non-IO throwables are wrapped because IOException is the failure type OkHttp reports
            // to its callers as a failed call.
            if (e is IOException) throw e
            throw IOException(e)
          }

          // Retry once with a freshly stored token when the server rejects the current one
          when (response.code) {
            // With no stored token, the 401 goes back to Apollo, and handleHttpFailure maps it to
            // Unauthorized. Otherwise the first response is closed so its connection is freed, and
            // the original request is sent once more with the reloaded token. A second 401 is
            // returned as it is.
            401 -> {
              val userToken = getUserToken() ?: return response
              setAccessToken(userToken.accessToken)
              response.close()
              response = chain.proceed(chain.request().updateWithAuthHeader(passMvHeaderInfo))
            }
          }

          return response
        }
      })
      .addInterceptor(logging)
      .build()
  }

  /**
   * header() replaces any existing value, so re-signing a request on retry leaves one
   * Authorization header. os-version and device-type take the first and second parts of
   * DeviceUtils.osAndBrandInfo.
   */
  internal fun Request.updateWithAuthHeader(passMvHeaderInfo: Boolean): Request {
    val builder: Request.Builder = this.newBuilder()
      .method(this.method, this.body)
      .header("Authorization", "Bearer $accessToken")
    if (passMvHeaderInfo) {
      builder.header("x-mv-app", "mv-android")
        .header("os-version", DeviceUtils.osAndBrandInfo.first)
        .header("device-type", DeviceUtils.osAndBrandInfo.second)
    }
    return builder.build()
  }

  // Marks the request as multipart form data
  @Suppress("unused")
  private fun Request.updateWithMultipartHeader(): Request {
    return this.newBuilder()
      .method(this.method, this.body)
      .header("Content-Type", "multipart/form-data")
      .build()
  }

  /**
   * Follows the same token and no-store steps as the non-cached query, and returns NoToken when no
   * token is stored.
   */
  suspend fun <D : Mutation.Data> mutate(mutation: Mutation<D>): NetworkResult<D> {
    if (accessToken == null) {
      val userToken = getUserToken() ?: return NetworkResult.Error(NetworkError.NoToken)
      setAccessToken(userToken.accessToken)
      return mutate(mutation)
    }

    return try {
      val call = apolloClient.mutation(mutation)
      call.httpDoNotStore(true)
      val response = call.execute()
      handleResponse<D>(response)
    } catch (e: ApolloHttpException) {
      handleHttpFailure(e)
    } catch (e: Throwable) {
      handleFailure(e)
    }
  }

  /**
   * Not suspending: the upload blocks the calling thread. It requires a stored token even when
   * accessToken is already set. The form holds the file, keyed by its name without extension,
   * followed by the query, operationName and variables parts.
   */
  fun <D : Mutation.Data> mutateWithFile(
    mutation: Mutation<D>,
    file: File
  ): NetworkResult<D> {
    getUserToken() ?: return NetworkResult.Error(NetworkError.NoToken)

    if (accessToken == null) {
      val userToken = getUserToken()
      setAccessToken(userToken?.accessToken)
    }

    return try {
      val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()

      val requestBody = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart(
          file.nameWithoutExtension,
          file.name, file.asRequestBody(guessContentType(file).toMediaTypeOrNull())
        )
        .addPart(
          headersOf("Content-Disposition", "form-data; name=query"),
          mutation.document().toRequestBody(JSON_MEDIA_TYPE),
        )
        .addPart(
          headersOf("Content-Disposition", "form-data; name=operationName"),
          mutation.name().toRequestBody(JSON_MEDIA_TYPE),
        )
        .addPart(
          headersOf("Content-Disposition", "form-data; name=variables"),
          mutation.variablesJson(CustomScalarAdapters.Empty).toRequestBody(JSON_MEDIA_TYPE),
        )
        .build()

      val request = Request.Builder()
        .url(serverUrl)
        .addHeader("Authorization", "Bearer $accessToken")
        .post(requestBody)
        .build()

      // The HTTP status is not checked. Whatever body arrives is parsed as a GraphQL response, so
      // server errors show up as a GraphQL errors list or as a parse exception caught below.
      val response: Response = FirebasePerfOkHttpClient.execute(okhttpClient.newCall(request))
      val body = response.body?.string().orEmpty()
      val apolloResponse =
        mutation.parseJsonResponse(body, CustomScalarAdapters.Empty)

      handleResponse(apolloResponse)
    } catch (e: ApolloHttpException) {
      handleHttpFailure(e)
    } catch (e: Throwable) {
      handleFailure(e)
    }
  }

  /**
   * Builds a new client for each call with 60 s connect, read and write timeouts, and without
   * logging or the auth interceptor. Each file becomes its own part keyed by its base name, so two
   * files such as a.png and a.jpg share the key "a".
   */
  suspend fun <D : Mutation.Data> mutateWithFiles(
    mutation: Mutation<D>,
    files: List<File>
  ): NetworkResult<D> {
    getUserToken() ?: return NetworkResult.Error(NetworkError.NoToken)
    if (accessToken == null) {
      val userToken = getUserToken()
      setAccessToken(userToken?.accessToken)
    }

    val okhttpClient = OkHttpClient.Builder()
      .connectTimeout(60, TimeUnit.SECONDS)
      .readTimeout(60, TimeUnit.SECONDS)
      .writeTimeout(60, TimeUnit.SECONDS).build()

    return try {
      val MEDIA_TYPE = "multipart/form-data".toMediaTypeOrNull()

      val requestBody = MultipartBody.Builder()
        .setType(MultipartBody.FORM).apply {
          files.forEach { file ->
            addFormDataPart(
              file.nameWithoutExtension,
              file.name, file.asRequestBody(guessContentType(file).toMediaTypeOrNull())
            )
          }
        }
        .addPart(
          headersOf("Content-Disposition", "form-data; name=query"),
          mutation.document().toRequestBody(MEDIA_TYPE),
        )
        .addPart(
          headersOf("Content-Disposition", "form-data; name=operationName"),
          mutation.name().toRequestBody(MEDIA_TYPE),
        )
        .addPart(
          headersOf("Content-Disposition", "form-data; name=variables"),
          mutation.variablesJson(CustomScalarAdapters.Empty).toRequestBody(MEDIA_TYPE),
        ).build()

      val request = Request.Builder()
        .url(serverUrl)
        .addHeader("Authorization", "Bearer $accessToken")
        .post(requestBody)
        .build()

      val response: Response = FirebasePerfOkHttpClient.execute(okhttpClient.newCall(request))
      val body = response.body?.string().orEmpty()
      val apolloResponse = mutation.parseJsonResponse(body, CustomScalarAdapters.Empty)

      handleResponse(apolloResponse)
    } catch (e: SocketTimeoutException) {
      handleFailure(e)
    } catch (e: ApolloHttpException) {
      handleHttpFailure(e)
    } catch (e: FileNotFoundException) {
      handleFailure(e)
    } catch (e: Throwable) {
      handleFailure(e)
    }
  }

  /**
   * For example, "photo.jpg" gives "image/jpeg", while a name the JDK table does not know, or a
   * missing URLConnection class, gives application/octet-stream.
   */
  private fun guessContentType(file: File): String {
    return try {
      URLConnection.guessContentTypeFromName(file.name)
        ?: DEFAULT_CONTENT_TYPE
    } catch (e: NoClassDefFoundError) {
      DEFAULT_CONTENT_TYPE
    }
  }

  /**
   * Does not check or load the token. When passUserToken is true, the shared client's interceptor
   * still adds whatever accessToken currently holds.
   */
  suspend fun <D : Query.Data> queryWithoutAccessToken(
    query: Query<D>
  ): NetworkResult<D> {
    return try {
      val call = apolloClient.query(query)
      call.httpDoNotStore(true)
      val response = call.execute()
      handleResponse(response)
    } catch (e: ApolloHttpException) {
      handleHttpFailure(e)
    } catch (e: Throwable) {
      handleFailure(e)
    }
  }

  /**
   * Sends the mutation without the token check. As with queryWithoutAccessToken, the interceptor
   * still adds a header when passUserToken is true.
   */
  suspend fun <D : Mutation.Data> mutateWithoutAuthHeader(
    mutation: Mutation<D>
  ): NetworkResult<D> {
    return try {
      val call = apolloClient.mutation(mutation)
      call.httpDoNotStore(true)
      val response = call.execute()
      handleResponse<D>(response)
    } catch (e: ApolloHttpException) {
      handleHttpFailure(e)
    } catch (e: Throwable) {
      handleFailure(e)
    }
  }

  /**
   * The order of checks decides the result. A cancellation, where the coroutine
   * CancellationException is this JDK type on the JVM, maps to Canceled. An UnknownHostException
   * cause maps to NoInternetConnection. The remaining branches all yield UndefinedError carrying
   * the message.
   */
  private fun <T> handleFailure(error: Throwable): NetworkResult<T> {
    return when {
      error is CancellationException -> NetworkResult.Error(NetworkError.Canceled)
      error.cause is UnknownHostException -> NetworkResult.Error(NetworkError.NoInternetConnection)
      error.localizedMessage?.contains("Bad Gateway") == true -> NetworkResult.Error(
        NetworkError.UndefinedError(error.localizedMessage)
      )
      error is JsonDataException -> NetworkResult.Error(NetworkError.UndefinedError(error.localizedMessage))
      else -> NetworkResult.Error(NetworkError.UndefinedError(error.localizedMessage))
    }
  }

  /**
   * A 401 reaching this point means the interceptor's single retry with the reloaded token was
   * also rejected, or that no stored token was available.
   */
  private fun <T> handleHttpFailure(error: ApolloHttpException): NetworkResult<T> {
    return when {
      error.cause is UnknownHostException -> NetworkResult.Error(NetworkError.NoInternetConnection)
      error.statusCode == 401 -> NetworkResult.Error(NetworkError.Unauthorized(error.localizedMessage))
      else -> NetworkResult.Error(NetworkError.UndefinedError(error.localizedMessage))
    }
  }

  /**
   * Data present means Success, even when GraphQL errors came with it. These errors are passed
   * along as ErrorResponse values. Without data, both remaining branches build UndefinedError from
   * the first error's message, which is null when the errors list is null or empty.
   */
  private fun <T : Operation.Data> handleResponse(response: ApolloResponse<T>): NetworkResult<T> {
    val data = response.data
    val errors = response.errors?.map {
      ErrorResponse(it.message)
    }

    return when {
      data != null -> NetworkResult.Success(data, errors)
      errors.isNullOrEmpty().not() -> NetworkResult.Error(
        NetworkError.UndefinedError(
          errors?.getOrNull(0)?.message
        )
      )
      else -> NetworkResult.Error(
        NetworkError.UndefinedError(
          errors?.getOrNull(0)?.message
        )
      )
    }
  }

  companion object {
    /**
     * Fallback MIME type for upload parts whose file name gives no known type.
     */
    private const val DEFAULT_CONTENT_TYPE = "application/octet-stream"
  }
}
