package com.obdavex.connections.network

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
import com.apollographql.apollo3.cache.http.httpCache
import com.apollographql.apollo3.cache.http.httpDoNotStore
import com.apollographql.apollo3.cache.http.httpExpireTimeout
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.apollographql.apollo3.cache.http.isFromHttpCache
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.network.okHttpClient
import com.google.gson.Gson
import com.obdavex.connections.core.di.ServerUrl
import com.obdavex.core.util.PreferenceManager
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.data.network.NetworkUtils
import java.io.File
import java.io.IOException
import java.net.URLConnection
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import type.ParsedDateTime
import type.UUID4

@Singleton
class ApolloNetworkService @Inject constructor(
  @ServerUrl val serverUrl: String,
  val cacheDir: File
) {
  var accessToken: String? = null

  /**
   * Reads and writes the scalar as a plain String through AnyAdapter. fromJson fails with a cast
   * exception if the JSON value is not a string.
   */
  private val stringTypeAdapter = object :
    Adapter<String> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
      return AnyAdapter.fromJson(reader, customScalarAdapters) as String
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: String
    ) {
      return AnyAdapter.toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * UUID4 and ParsedDateTime scalars are handled as strings. The HTTP cache lives in
   * cacheDir/mvApolloCache and is capped at cacheStoreApollo bytes.
   */
  private var apolloClient: ApolloClient =
    ApolloClient.Builder().serverUrl(serverUrl).okHttpClient(buildOkHttp())
      .httpCache(
        File(cacheDir, "mvApolloCache"),
        cacheStoreApollo()
      )
      .addCustomScalarAdapter(UUID4.type, stringTypeAdapter)
      .addCustomScalarAdapter(ParsedDateTime.type, stringTypeAdapter)
      .build()

  /**
   * Bare client with default settings, used only by mutateWithFile.
   */
  private val okhttpClient: OkHttpClient = OkHttpClient.Builder().build()

  /**
   *
   * Builds and returns an OkHttpClient instance with the necessary interceptors and configurations.
   * This method is specifically tailored for handling authentication and network debugging.
   * It includes two interceptors:
   * 1. An authentication interceptor that adds an authorization header to outgoing requests and handles
   *    token renewal in case of a 401 Unauthorized response.
   * 2. An HttpLoggingInterceptor that logs the request and response bodies for debugging purposes.
   *
   * @return The configured OkHttpClient instance.
   */
  private fun buildOkHttp(): OkHttpClient {
    val loggingInterceptor = HttpLoggingInterceptor()
    // Logs full bodies. The Authorization header is redacted so that the bearer token is not
    // written to the log.
    loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
    loggingInterceptor.redactHeader("Authorization")

    return NetworkUtils.getHttpClientBuilder()
      .addInterceptor(object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
          val originalRequest = chain.request()

          // Any non-IO throwable is wrapped in an IOException, so only IOExceptions leave the
          // interceptor, the type OkHttp's Interceptor.intercept declares.
          val response = try {
            chain.proceed(updateWithAuthHeader(originalRequest))
          } catch (others: Throwable) {
            throw others
              .takeIf { it is IOException }
              .let { it as IOException? }
              ?: IOException(others)
          }

          return when {
            // On 401 the token is reread from preferences and the request is retried once with the
            // new header. If no token is stored, the 401 response is returned unchanged.
            response.code == 401 -> {
              /**
               * If the response has a 401 status code, it retrieves a new user token and
               * updates the access token.
               * It then closes the previous response and proceeds with the chain using an updated request including
               * the new authorization header.
               * */
              getUserToken()?.let {
                // Stored so that later requests through this service also send the new token.
                accessToken = it.accessToken
                // Closed before the retry so that the first response's connection is released.
                response.close()
                chain.proceed(updateWithAuthHeader(chain.request()))
              } ?: response
            }

            else -> {
              response
            }
          }
        }
      })
      .addInterceptor(loggingInterceptor)
      .build()
  }

  /**
   * Retrieves the user's token information from shared preferences and parses it into a `UserToken` object.
   *
   * @return The retrieved `UserToken` object, or `null` if the token information is not found.
   */
  private fun getUserToken(): UserToken? {
    val prefs = PreferenceManager
    // Gson returns null for a null string, so a missing TOKEN_INFO entry yields null instead of
    // throwing.
    return Gson().fromJson(
      prefs.getString("TOKEN_INFO", null),
      UserToken::class.java
    )
  }

  /**
   * Returns a new request with the Authorization header added.
   *
   * It adds the "Authorization" header to the given [request]
   * using the bearer token obtained from the [accessToken] property.
   *
   * @param request The original request to which the header needs to be added.
   * @return The new request with the Authorization header added.
   */
  private fun updateWithAuthHeader(request: Request): Request {
    return request.newBuilder()
      .method(request.method, request.body)
      .header("Authorization", "Bearer $accessToken")
      .build()
  }

  /**
   * Updates the given request with the Multipart header.
   *
   * @param request The original request to be updated.
   * @return The updated request with the Multipart header.
   */
  @Suppress("UnusedPrivateMember")
  private fun updateWithMultipartHeader(request: Request): Request {
    return request.newBuilder()
      .method(request.method, request.body)
      .header("Content-Type", "multipart/form-data")
      .build()
  }

  /**
   * Clears all HTTP cache.
   * @throws IOException If an I/O error occurs.
   */
  @Throws(IOException::class)
  fun clearAllHttpCache() {
    apolloClient.httpCache.clearAll()
  }

  suspend fun <D : Mutation.Data> mutate(mutation: Mutation<D>): NetworkResult<D> {
    // With no token in memory, the stored token is loaded and the call is repeated with it set.
    // Without a stored token, NoToken is returned and no request is made.
    if (accessToken == null) {
      val userToken = getUserToken()
      return if (userToken != null) {
        accessToken = userToken.accessToken
        mutate(mutation)
      } else {
        NetworkResult.Error(NetworkError.NoToken)
      }
    }

    return try {
      val apolloCall = apolloClient.mutation(mutation)
      // Mutation results are never written to the HTTP cache.
      apolloCall.httpDoNotStore(true)

      val apolloResponse = apolloCall.execute()
      handleResponse(apolloResponse)
    } catch (httpException: ApolloHttpException) {
      handleHttpFailure(httpException)
    } catch (throwable: Throwable) {
      handleFailure(throwable)
    }
  }

  @Suppress("TooGenericExceptionCaught")
  fun <D : Mutation.Data> mutateWithFile(
    mutation: Mutation<D>,
    file: File
  ): NetworkResult<D> {
    // Fails fast with NoToken when no token is stored in preferences.
    val userToken = getUserToken() ?: return NetworkResult.Error(NetworkError.NoToken)
    if (accessToken == null) {
      accessToken = userToken.accessToken
    }

    return try {
      val jsonMediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
      // GraphQL multipart form. The file part is named after the file without its extension, so
      // avatar.png gives name avatar and filename avatar.png. Query, operationName and variables
      // follow as separate parts.
      val multipartBody = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart(
          name = file.nameWithoutExtension,
          filename = file.name,
          body = file.asRequestBody(guessContentType(file).toMediaTypeOrNull())
        )
        .addPart(
          headers = Headers.headersOf("Content-Disposition", "form-data; name=query"),
          body = mutation.document().toRequestBody(jsonMediaType)
        )
        .addPart(
          headers = Headers.headersOf("Content-Disposition", "form-data; name=operationName"),
          body = mutation.name().toRequestBody(jsonMediaType)
        )
        .addPart(
          headers = Headers.headersOf("Content-Disposition", "form-data; name=variables"),
          body = mutation.variablesJson(CustomScalarAdapters.PassThrough)
            .toRequestBody(jsonMediaType)
        )
        .build()

      val customRequest = Request.Builder()
        .url(serverUrl)
        .addHeader("Authorization", "Bearer $accessToken")
        .post(multipartBody)
        .build()

      // Blocking call on the caller's thread through the plain okhttpClient, so the interceptors
      // from buildOkHttp do not apply here.
      val response = okhttpClient.newCall(customRequest).execute()
      val responseBody = response.body!!.string()
      // The body is parsed as a GraphQL response whatever the HTTP status; a parse failure ends up
      // in handleFailure.
      handleResponse(mutation.parseJsonResponse(responseBody, CustomScalarAdapters.PassThrough))
    } catch (httpException: ApolloHttpException) {
      handleHttpFailure(httpException)
    } catch (throwable: Throwable) {
      handleFailure(throwable)
    }
  }

  /**
   * Executes a query and returns the response from the server.
   * If user token is available, it will be used as Authorization header.
   * By default, the query will be executed with HTTP cache disabled, use [cacheType] to enable it.
   * @param cacheType The type of cache to use for the query. If null, no cache will be used.
   */
  suspend fun <D : Query.Data> query(query: Query<D>, cacheType: CacheType? = null): NetworkResult<D> {
    if (accessToken == null) {
      val userToken = getUserToken()
      return if (userToken != null) {
        accessToken = userToken.accessToken
        query(query, cacheType)
      } else {
        NetworkResult.Error(NetworkError.NoToken)
      }
    }

    return try {
      val apolloCall = apolloClient.query(query)
      // With a cacheType, the response may be served from or stored in the HTTP cache for up to
      // 3,600,000 ms. Without one, nothing is stored.
      if (cacheType != null) {
        apolloCall.httpFetchPolicy(cacheType.toApolloCachePolicy())
        apolloCall.httpExpireTimeout(60 * 60 * 1000L /* 1 Hour */)
      } else {
        apolloCall.httpDoNotStore(true)
      }

      var apolloResponse = apolloCall.execute()
      // A cache hit when no cacheType was given means an older stored entry matched. The whole
      // cache is cleared and the query refetched without storing, so the result comes from the
      // network.
      if (cacheType == null && apolloResponse.isFromHttpCache) {
        clearAllHttpCache()
        apolloResponse = apolloClient.query(query).httpDoNotStore(true).execute()
      }
      handleResponse(apolloResponse)
    } catch (httpException: ApolloHttpException) {
      handleHttpFailure(httpException)
    } catch (throwable: Throwable) {
      handleFailure(throwable)
    }
  }

  /**
   * Guesses the content type of the given file based on its name.
   * @param file The [File] to guess the content type of.
   * @return The guessed content type as a [String].
   */
  private fun guessContentType(file: File): String {
    return try {
      URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
    } catch (e: NoClassDefFoundError) {
      "application/octet-stream"
    }
  }

  /**
   * Handles the failure scenario of a network request by determining the appropriate error response.
   * @param throwable The throwable representing the failure.
   * @return A [NetworkResult.Error] based on the type of error or exception cause.
   */
  private fun <T> handleFailure(throwable: Throwable): NetworkResult<T> {
    // CancellationException maps to Canceled. Only a direct UnknownHostException cause counts as
    // no connection; anything else becomes UndefinedError with its message.
    return throwable.takeIf { it is CancellationException }
      ?.let { NetworkResult.Error(NetworkError.Canceled) }
      ?: if (throwable.cause is UnknownHostException) {
        NetworkResult.Error(NetworkError.NoInternetConnection)
      } else {
        NetworkResult.Error(NetworkError.UndefinedError(throwable.localizedMessage))
      }
  }

  /**
   * Handles HTTP failures by converting an [ApolloHttpException] into a generic error.
   * @param httpException The [ApolloHttpException] representing the HTTP failure.
   * @return A [NetworkResult.Error] based on the type of error or exception cause.
   */
  private fun <T> handleHttpFailure(httpException: ApolloHttpException): NetworkResult<T> {
    // Order matters: an unknown-host cause wins over the status code, then 401 becomes
    // Unauthorized.
    return when {
      httpException.cause is UnknownHostException -> {
        NetworkResult.Error(NetworkError.NoInternetConnection)
      }
      httpException.statusCode == 401 -> {
        NetworkResult.Error(NetworkError.Unauthorized(httpException.localizedMessage))
      }
      else -> {
        NetworkResult.Error(NetworkError.UndefinedError(httpException.localizedMessage))
      }
    }
  }

  /**
   * Data that arrives with errors still counts as success, and the errors are dropped. Null data
   * reports the first error's message, or a null message when there are no errors.
   */
  private fun <T : Operation.Data> handleResponse(apolloResponse: ApolloResponse<T>): NetworkResult<T> {
    val response = apolloResponse.data
    val errors = apolloResponse.errors?.map { ErrorResponse(message = it.message) }

    return when {
      response != null && errors.isNullOrEmpty() -> {
        NetworkResult.Success(response)
      }
      response == null && errors?.isNotEmpty() == true -> {
        NetworkResult.Error(NetworkError.UndefinedError(errors.getOrNull(0)?.message))
      }
      response != null && errors?.isNotEmpty() == true -> {
        NetworkResult.Success(response)
      }
      else -> NetworkResult.Error(NetworkError.UndefinedError(errors?.getOrNull(0)?.message))
    }
  }

  private fun cacheStoreApollo(): Long {
    // 100 × 1024 × 1024 = 104,857,600 bytes.
    return 100L * 1024 * 1024 // 100MB
  }
}
