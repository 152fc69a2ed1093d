package com.obdavex.mva.data.network

import Cl.C_2
import Cl.P_2
import Hu.f
import Iu.c
import Jr.I_2
import Jr.L_2
import c1.j
import c1.u_2
import c1.x_2
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.JsonDataException
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.mva.core.utils.DeviceUtils
import com.obdavex.mva.core.utils.PreferenceManager
import i1.g
import i1.k
import i1.m
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.URLConnection
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.write
import nA.B_2
import nA.t_2
import o1.b_2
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
import p1.d_2
import p1.l
import p1.p

class ApolloNetworkService(
  private val serverUrl: String,
  private val cacheDir: File,
  private val passUserToken: Boolean = true,
  private val passMvHeaderInfo: Boolean = false
) {

  private var apolloClient: b1.a_2
  private val logging: HttpLoggingInterceptor
  private val okhttpClient: OkHttpClient
  private var accessToken: String? = null

  /**
   * One adapter serves both custom scalars below. ParseException is rethrown unchecked.
   */
  private val stringTypeAdapter =
    object : c1.a_2<String> {
      override fun fromJson(reader: g1.f, customScalarAdapters: j): String {
        try {
          return c1.c.g.fromJson(reader, customScalarAdapters) as String
        } catch (e: ParseException) {
          throw RuntimeException(e)
        }
      }

      override fun toJson(
        writer: g1.g,
        customScalarAdapters: j,
        value: String
      ) {
        c1.c.g.toJson(writer, customScalarAdapters, value)
      }
    }

  init {
    val builder = f()

    builder.e = serverUrl
    val okHttp = buildOkHttp(passUserToken)
    builder.f = b_2(okHttp)
    builder.g = d_2(okHttp)

    // On-disk HTTP cache for Apollo responses
    val cacheDirectory = File(cacheDir, "mvApolloCache")
    val maxCacheSize = cacheStoreApollo()
    val fileSystem: B_2 = t_2.a
    val httpCache = i1.f()
    httpCache.b = fileSystem
    httpCache.c = cacheDirectory
    httpCache.a = maxCacheSize
    httpCache.d = httpCache.b()
    httpCache.e = ReentrantReadWriteLock()
    httpCache.f = L_2(I_2(0)).c(Any::class.java, Lr.f.a, null)
    val httpCachePolicy = i1.d_2(httpCache)

    val cacheKeys = LinkedHashMap<String, String>()
    // The same cacheKeys map is given to both interceptors, so they share its entries.
    builder.c.add(g(cacheKeys, 0))
    builder.c.add(httpCachePolicy)

    val cacheKeyInterceptor = k(cacheKeys, httpCachePolicy)
    builder.b.add(cacheKeyInterceptor)
    builder.a(P_2.a, stringTypeAdapter)
    builder.a(C_2.a, stringTypeAdapter)

    // builder.e was set from serverUrl just above, so this throw cannot happen here.
    val url = builder.e ?: throw IllegalStateException("Apollo: 'serverUrl' is required")
    val httpInterceptors = ArrayList(builder.c)
    val requestComposer = Y0.a_2()
    requestComposer.a = url
    val httpEngine = builder.f ?: b_2(
      OkHttpClient.Builder()
        .connectTimeout(60000L, TimeUnit.MILLISECONDS)
        .readTimeout(60000L, TimeUnit.MILLISECONDS)
        .build()
    )
    val httpNetworkTransport = o1.k(requestComposer, httpEngine, httpInterceptors)

    val subscriptionUrl = builder.e
    // builder.e holds serverUrl, so subscriptions always take the websocket branch on that same
    // URL.
    val subscriptionNetworkTransport: n1.a_2 = if (subscriptionUrl == null) {
      httpNetworkTransport
    } else {
      val webSocketServerUrl = l(subscriptionUrl, null)
      val webSocketEngine = builder.g ?: d_2(OkHttpClient())
      p(webSocketServerUrl, ArrayList(), webSocketEngine, 60000L, p1.f())
    }

    apolloClient = b1.a_2(
      httpNetworkTransport,
      builder.a.c(),
      subscriptionNetworkTransport,
      emptyList<Nothing>() + builder.b,
      builder.d,
      null
    )

    logging = HttpLoggingInterceptor()
    logging.level = HttpLoggingInterceptor.Level.BODY
    logging.redactHeader("Authorization")
    // This client is separate from the Apollo engine and is used only by mutateWithFile. Bodies
    // are logged with Authorization redacted.
    okhttpClient = OkHttpClient.Builder().addInterceptor(logging).build()
  }

  fun getAccessToken(): String? {
    return accessToken
  }

  fun setAccessToken(accessToken: String?) {
    this.accessToken = accessToken
  }

  fun clearAccessToken(): Boolean {
    this.accessToken = null
    // This always returns true.
    return true
  }

  suspend fun <D : x_2> query(
    query: c1.C_2<D>,
    cacheType: CacheType
  ): NetworkResult<D> {
    // With no token in memory, the stored token is loaded and the call restarts; with no stored
    // token it returns NoToken without sending anything.
    if (accessToken == null) {
      val userToken = getUserToken() ?: return NetworkResult.Error(NetworkError.NoToken)
      setAccessToken(userToken.accessToken)
      return query(query)
    }

    return try {
      val call = c(apolloClient, query)
      call.c_3 = call.c_3.a(m(cacheType.toApolloCachePolicy()))
      // 3 600 000 ms is one hour, sent as a plain decimal string.
      call.d("X-APOLLO-EXPIRE-TIMEOUT", 3600000L.toString())
      var response = call.o()
      // When this check on the first response holds, the same operation is sent again with a
      // NetworkFirst policy, and that second response is the one handled.
      if (ka.a_2.V(response)) {
        val networkCall = c(apolloClient, query)
        networkCall.c_3 = networkCall.c_3.a(m(i1.l.NetworkFirst))
        response = networkCall.o()
      }
      handleResponse(response)
    } catch (e: ApolloHttpException) {
      handleHttpFailure(e)
    } catch (e: Throwable) {
      handleFailure(e)
    }
  }

  internal fun getUserToken(): UserToken? {
    val gson = com.google.gson.j()
    val jsonString = PreferenceManager.getString("TOKEN_INFO", null)
    return gson.d(UserToken::class.java, jsonString)
  }

  fun clearAllHttpCache() {
    val cachingInterceptor = apolloClient.a.c_3.firstOrNull { it is i1.d_2 }
      ?: throw IllegalStateException("no http cache configured")
    val httpCache = (cachingInterceptor as i1.d_2).b
    // The reset and the replacement happen under the write lock, so no other holder of the lock
    // sees the store in between.
    httpCache.d = httpCache.e.write {
      httpCache.d.m()
      httpCache.b()
    }
  }

  private fun cacheStoreApollo(): Long {
    // 100 × 1024 × 1024 = 104 857 600 bytes.
    return 100L * 1024 * 1024
  }

  suspend fun <D : x_2> query(query: c1.C_2<D>): NetworkResult<D> {
    if (accessToken == null) {
      val userToken = getUserToken() ?: return NetworkResult.Error(NetworkError.NoToken)
      setAccessToken(userToken.accessToken)
      return query(query)
    }

    return try {
      val call = c(apolloClient, query)
      ka.a_2.T(call)
      val response = call.o()
      handleResponse(response)
    } catch (e: ApolloHttpException) {
      handleHttpFailure(e)
    } catch (e: Throwable) {
      handleFailure(e)
    }
  }

  private fun buildOkHttp(passHeader: Boolean = true): OkHttpClient {
    val logging = HttpLoggingInterceptor()
    logging.level = HttpLoggingInterceptor.Level.BODY
    logging.redactHeader("Authorization")
    return NetworkUtils.httpClientBuilder
      .addInterceptor(object : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
          // With passHeader false, requests go out unchanged, with no auth header and no 401
          // retry.
          if (!passHeader) {
            return chain.proceed(chain.request())
          }

          val request = chain.request()
          var response = try {
            chain.proceed(request.updateWithAuthHeader(passMvHeaderInfo))
          } catch (e: Throwable) {
            // Callers of an OkHttp chain handle IOException; other throwables are wrapped so they
            // reach the caller in that form.
            if (e is IOException) throw e
            throw IOException(e)
          }

          // Retry once with a freshly stored token when the server rejects the current one
          when (response.code) {
            // On a 401, the stored token is reread and the request is sent once more. The second
            // response is returned whatever its code. With no stored token, the 401 response is
            // returned as is.
            401 -> {
              val userToken = getUserToken() ?: return response
              setAccessToken(userToken.accessToken)
              // The rejected response is closed before the retry so its connection is released.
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

  suspend fun <D : x_2> mutate(mutation: u_2<D>): NetworkResult<D> {
    if (accessToken == null) {
      val userToken = getUserToken() ?: return NetworkResult.Error(NetworkError.NoToken)
      setAccessToken(userToken.accessToken)
      return mutate(mutation)
    }

    return try {
      val call = c(apolloClient, mutation)
      ka.a_2.T(call)
      val response = call.o()
      handleResponse<D>(response)
    } catch (e: ApolloHttpException) {
      handleHttpFailure(e)
    } catch (e: Throwable) {
      handleFailure(e)
    }
  }

  fun <D : x_2> mutateWithFile(
    mutation: u_2<D>,
    file: File
  ): NetworkResult<D> {
    // A stored token is required even when one is already in memory. The memory copy is filled
    // only when empty.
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
          Vy.k.g(file),
          file.name, file.asRequestBody(guessContentType(file).toMediaTypeOrNull())
        )
        .addPart(
          headersOf("Content-Disposition", "form-data; name=query"),
          mutation.b().toRequestBody(JSON_MEDIA_TYPE),
        )
        .addPart(
          headersOf("Content-Disposition", "form-data; name=operationName"),
          mutation.name().toRequestBody(JSON_MEDIA_TYPE),
        )
        .addPart(
          headersOf("Content-Disposition", "form-data; name=variables"),
          p4.a_2.I(mutation, j.f).toRequestBody(JSON_MEDIA_TYPE),
        )
        .build()

      val request = Request.Builder()
        .url(serverUrl)
        .addHeader("Authorization", "Bearer $accessToken")
        .post(requestBody)
        .build()

      // This is a blocking call on a client that has only the logging interceptor, so there is no
      // 401 retry and the Authorization header is set by hand above. It must not run on the main
      // thread.
      val response: Response = FirebasePerfOkHttpClient.execute(okhttpClient.newCall(request))
      // A missing body becomes an empty string. If it fails to parse, handleFailure maps the
      // error.
      val body = response.body?.string().orEmpty()
      val apolloResponse =
        q4.d_2.t(mutation, body, j.f)

      handleResponse(apolloResponse)
    } catch (e: ApolloHttpException) {
      handleHttpFailure(e)
    } catch (e: Throwable) {
      handleFailure(e)
    }
  }

  suspend fun <D : x_2> mutateWithFiles(
    mutation: u_2<D>,
    files: List<File>
  ): NetworkResult<D> {
    getUserToken() ?: return NetworkResult.Error(NetworkError.NoToken)
    if (accessToken == null) {
      val userToken = getUserToken()
      setAccessToken(userToken?.accessToken)
    }

    // A new client is built per call, with 60 s connect, read and write limits. It has neither the
    // logging nor the auth interceptor.
    val okhttpClient = OkHttpClient.Builder()
      .connectTimeout(60, TimeUnit.SECONDS)
      .readTimeout(60, TimeUnit.SECONDS)
      .writeTimeout(60, TimeUnit.SECONDS).build()

    return try {
      // Here every text part is typed multipart/form-data, unlike the JSON type used in
      // mutateWithFile.
      val MEDIA_TYPE = "multipart/form-data".toMediaTypeOrNull()

      val requestBody = MultipartBody.Builder()
        .setType(MultipartBody.FORM).apply {
          // An empty list still sends the query, operationName and variables parts.
          files.forEach { file ->
            addFormDataPart(
              Vy.k.g(file),
              file.name, file.asRequestBody(guessContentType(file).toMediaTypeOrNull())
            )
          }
        }
        .addPart(
          headersOf("Content-Disposition", "form-data; name=query"),
          mutation.b().toRequestBody(MEDIA_TYPE),
        )
        .addPart(
          headersOf("Content-Disposition", "form-data; name=operationName"),
          mutation.name().toRequestBody(MEDIA_TYPE),
        )
        .addPart(
          headersOf("Content-Disposition", "form-data; name=variables"),
          p4.a_2.I(mutation, j.f).toRequestBody(MEDIA_TYPE),
        ).build()

      val request = Request.Builder()
        .url(serverUrl)
        .addHeader("Authorization", "Bearer $accessToken")
        .post(requestBody)
        .build()

      val response: Response = FirebasePerfOkHttpClient.execute(okhttpClient.newCall(request))
      val body = response.body?.string().orEmpty()
      val apolloResponse = q4.d_2.t(mutation, body, j.f)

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

  private fun guessContentType(file: File): String {
    return try {
      // An unknown extension yields null, which falls back to application/octet-stream.
      URLConnection.guessContentTypeFromName(file.name)
        ?: DEFAULT_CONTENT_TYPE
    } catch (e: NoClassDefFoundError) {
      DEFAULT_CONTENT_TYPE
    }
  }

  /**
   * This skips the stored-token lookup, but the request still passes through the Apollo client's
   * OkHttp interceptors.
   */
  suspend fun <D : x_2> queryWithoutAccessToken(
    query: c1.C_2<D>
  ): NetworkResult<D> {
    return try {
      val call = c(apolloClient, query)
      ka.a_2.T(call)
      val response = call.o()
      handleResponse(response)
    } catch (e: ApolloHttpException) {
      handleHttpFailure(e)
    } catch (e: Throwable) {
      handleFailure(e)
    }
  }

  suspend fun <D : x_2> mutateWithoutAuthHeader(
    mutation: u_2<D>
  ): NetworkResult<D> {
    return try {
      val call = c(apolloClient, mutation)
      ka.a_2.T(call)
      val response = call.o()
      handleResponse<D>(response)
    } catch (e: ApolloHttpException) {
      handleHttpFailure(e)
    } catch (e: Throwable) {
      handleFailure(e)
    }
  }

  private fun <T> handleFailure(error: Throwable): NetworkResult<T> {
    return when {
      // Coroutine cancellation uses this same class, so a cancelled call ends as a Canceled result
      // instead of propagating.
      error is CancellationException -> NetworkResult.Error(NetworkError.Canceled)
      // Only the direct cause is checked; an UnknownHostException nested deeper falls through to
      // UndefinedError.
      error.cause is UnknownHostException -> NetworkResult.Error(NetworkError.NoInternetConnection)
      // This branch and the JsonDataException branch produce the same UndefinedError as the
      // fallback.
      error.localizedMessage?.contains("Bad Gateway") == true -> NetworkResult.Error(
        NetworkError.UndefinedError(error.localizedMessage)
      )
      error is JsonDataException -> NetworkResult.Error(NetworkError.UndefinedError(error.localizedMessage))
      else -> NetworkResult.Error(NetworkError.UndefinedError(error.localizedMessage))
    }
  }

  private fun <T> handleHttpFailure(error: ApolloHttpException): NetworkResult<T> {
    return when {
      error.cause is UnknownHostException -> NetworkResult.Error(NetworkError.NoInternetConnection)
      error.statusCode == 401 -> NetworkResult.Error(NetworkError.Unauthorized(error.localizedMessage))
      else -> NetworkResult.Error(NetworkError.UndefinedError(error.localizedMessage))
    }
  }

  private fun <T : x_2> handleResponse(response: c1.d_2<T>): NetworkResult<T> {
    val data = response.c
    val errors = response.d?.map {
      ErrorResponse(it.a)
    }

    return when {
      // Data wins even when errors are present; those errors travel with the Success. With no
      // data, the first error message is used, or null when there are none.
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
    private const val DEFAULT_CONTENT_TYPE = "application/octet-stream"
  }
}
