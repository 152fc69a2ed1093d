/*
 * Returns the given OkHttpClient.Builder unchanged, acting as a builder function that adds no
 * configuration.
 */
package unnamed

import okhttp3.OkHttpClient

object IdentityOkHttpClientBuilderLambda : Function1<OkHttpClient.Builder, OkHttpClient.Builder> {
    override fun invoke(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return builder
    }
}
