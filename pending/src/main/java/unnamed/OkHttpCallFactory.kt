/*
 * Adapts an OkHttpClient to the HttpCallFactory interface and exposes it as client.
 */
package unnamed

import okhttp3.OkHttpClient

class OkHttpCallFactory(val client: OkHttpClient) : HttpCallFactory
