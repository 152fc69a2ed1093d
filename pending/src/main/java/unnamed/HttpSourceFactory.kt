/*
 * Builds an HttpSource for "http" and "https" requests and returns null for any other scheme. Most
 * client dependencies are handed over as lazy values, but one is created on the first web request
 * by a Context-taking initializer stored in the holder's primary slot, with the result cached in
 * its secondary slot.
 */
package unnamed

import android.content.Context

internal class HttpSourceFactory(callFactory: ActionErrorHandler) : FetcherFactoryInterface {
  private val okHttpClient3 = lazy(callFactory)
  private val okHttpClient2 = lazy(ActionErrorHandler(10))
  private val okHttpClient = MultiPurposeHolder(22, false).apply {
    primary = ConnectivityCheckerFunction
    secondary = SerializerAdapter.UNINITIALIZED
  }

  private val okHttpClient1 = lazy(ActionErrorHandler(11))

  override fun create(
    data: Any,
    options: ImageOptions2,
    fetchSource: FetchSource,
  ): SourceResult? {
    // The cast throws ClassCastException if data is not a FileRequestData.
    val f = data as FileRequestData
    return when (f.scheme) {
      "http", "https" -> {
        val context: Context = options.context
        // Computes the holder's value once from its initializer, guarded by the holder itself
        var value = okHttpClient.secondary
        // Double-checked locking: it is checked once without the lock for speed, then again under
        // it so that only one thread runs the initializer.
        if (value === SerializerAdapter.UNINITIALIZED) {
          synchronized(okHttpClient) {
            value = okHttpClient.secondary
            if (value === SerializerAdapter.UNINITIALIZED) {
              val initializer = okHttpClient.primary as ((Context) -> Any?)?
              value = initializer!!(context)
              okHttpClient.secondary = value
              // Dropping the initializer once the value is cached means later calls read secondary
              // without touching it.
              okHttpClient.primary = null
            }
          }
        }
        HttpSource(
          f.url,
          options,
          okHttpClient3 ,
          lazy(ThunkProvider(fetchSource, 28)),
          okHttpClient2 ,
          lazyOf(value),
          okHttpClient1
        )
      }
      else -> null
    }
  }
}
