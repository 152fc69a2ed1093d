/*
 * Builds an HttpFetcher only for http or https URIs, handing on the lazy client, the lazy cache
 * and the cache flag; other schemes give null.
 */
package unnamed

import android.net.Uri

class HttpFetcherFactory(
    val clientLazy: Lazy<Any>,
    val cacheLazy: Lazy<Any>,
    val useCache: Boolean,
) : FetcherFactory3 {
    override fun create(data: Any, options: Consumer): u97? {
        // An unchecked cast, so data that is not a Uri throws ClassCastException.
        val uri = data as Uri
        return if (uri.scheme == "http" || uri.scheme == "https") {
            HttpFetcher(uri.toString(), options, clientLazy, cacheLazy, useCache)
        } else {
            null
        }
    }
}
