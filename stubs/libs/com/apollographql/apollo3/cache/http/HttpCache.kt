// Stand-in for Apollo Kotlin 3 HTTP cache (apollo-http-cache) (not served on Maven Central): only the members this app calls.
// Nothing is stored: the cache interceptor strips the cache headers these options add and hands
// each request on to the network; a CacheOnly request is a cache miss.
package com.apollographql.apollo3.cache.http

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.MutableExecutionOptions
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.exception.HttpCacheMissException
import com.apollographql.apollo3.network.http.HttpInfo
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import com.apollographql.apollo3.network.http.HttpNetworkTransport
import java.io.File

enum class HttpFetchPolicy {
  CacheFirst,
  CacheOnly,
  NetworkFirst,
  NetworkOnly,
}

interface ApolloHttpCache {
  fun clearAll()
}

/** Stores nothing; clearAll empties the cache directory. */
private class UnusedHttpCache(private val directory: File) : ApolloHttpCache {
  override fun clearAll() {
    directory.listFiles()?.forEach { it.deleteRecursively() }
  }
}

private class CachingHttpInterceptor(val cache: ApolloHttpCache) : HttpInterceptor {
  override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
    val policy = request.headers.firstOrNull { it.name == CACHE_FETCH_POLICY_HEADER }?.value
    if (policy == HttpFetchPolicy.CacheOnly.name) {
      throw HttpCacheMissException("HTTP cache miss for ${request.url}", null)
    }
    val cacheHeaders = setOf(CACHE_FETCH_POLICY_HEADER, CACHE_DO_NOT_STORE, CACHE_EXPIRE_TIMEOUT_HEADER)
    val networkRequest = request.newBuilder().apply {
      headers(request.headers.filterNot { it.name in cacheHeaders })
    }.build()
    return chain.proceed(networkRequest)
  }

  override fun dispose() {}
}

private const val CACHE_FETCH_POLICY_HEADER = "X-APOLLO-CACHE-FETCH-POLICY"
private const val CACHE_DO_NOT_STORE = "X-APOLLO-CACHE-DO-NOT-STORE"
private const val CACHE_EXPIRE_TIMEOUT_HEADER = "X-APOLLO-EXPIRE-TIMEOUT"
private const val FROM_CACHE = "X-APOLLO-FROM-CACHE"

fun ApolloClient.Builder.httpCache(directory: File, maxSize: Long): ApolloClient.Builder =
  addHttpInterceptor(CachingHttpInterceptor(UnusedHttpCache(directory)))

val ApolloClient.httpCache: ApolloHttpCache
  get() = ((networkTransport as? HttpNetworkTransport)?.interceptors?.firstOrNull { it is CachingHttpInterceptor }
    as? CachingHttpInterceptor)?.cache
    ?: error("no http cache configured")

fun <T> MutableExecutionOptions<T>.httpFetchPolicy(httpFetchPolicy: HttpFetchPolicy): T =
  addHttpHeader(CACHE_FETCH_POLICY_HEADER, httpFetchPolicy.name)

fun <T> MutableExecutionOptions<T>.httpDoNotStore(httpDoNotStore: Boolean): T =
  addHttpHeader(CACHE_DO_NOT_STORE, httpDoNotStore.toString())

fun <T> MutableExecutionOptions<T>.httpExpireTimeout(millis: Long): T =
  addHttpHeader(CACHE_EXPIRE_TIMEOUT_HEADER, millis.toString())

val <D : Operation.Data> ApolloResponse<D>.isFromHttpCache: Boolean
  get() = executionContext[HttpInfo]?.headers?.any { it.name == FROM_CACHE } ?: false
