/*
 * Reads a network response into a fetch result for the image source. The two ref cells are shared
 * with the caller, so values written here remain visible after the call.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Turns a [NetworkResponse] into a [SourceFetchResult]. The value stored by [HttpSource.readBody] in [requestRef]
 * is used when present; otherwise the response body is read, and null is returned when it is empty.
 */
class NetworkFetchLambda(
  private val requestRef: Ref.ObjectRef<ApiRequest?>,
  private val repository: HttpSource,
  private val responseRef: Ref.ObjectRef<NetworkResponse?>,
  private val callback: NetworkRequest,
) : suspend (NetworkResponse) -> SourceFetchResult? {
  override suspend operator fun invoke(networkResponse: NetworkResponse): SourceFetchResult? {
    // readBody receives the previous request and response cell values, and its result replaces the
    // request cell.
    requestRef.element = repository.readBody(requestRef.element, responseRef.element, networkResponse)
    repository.logResponse(networkResponse)
    val networkRequest = requestRef.element

    return if (networkRequest != null) {
      // The response cell is rebuilt from the request. Its headers then supply the content type
      // used in the cache key.
      responseRef.element = repository.buildResponse(networkRequest)
      val requestChecked = requestRef.element!!
      val metadata = repository.buildMeta(requestChecked)
      val url = repository.baseUrl
      val contentType = responseRef.element?.headers?.contentType
      SourceFetchResult(
        source = metadata,
        key = repository.buildKey(url, contentType),
        fetchSource = FetchSource2.NETWORK,
      )
    } else {
      // A missing body throws IllegalStateException. Otherwise the whole body is buffered so its
      // size can be checked.
      val body = networkResponse.body ?: throw IllegalStateException("body == null")
      val bufferedSource = body.readBuffer()
      if (bufferedSource.size > 0L) {
        // The buffered bytes are wrapped together with the source's cache policy.
        val metadata = BufferedBodySource(bufferedSource, repository.cachePolicy(), null)
        SourceFetchResult(
          source = metadata,
          key = repository.buildKey(repository.baseUrl, networkResponse.headers.contentType),
          fetchSource = FetchSource2.NETWORK,
        )
      } else {
        null
      }
    }
  }
}
