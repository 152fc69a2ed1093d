package unnamed

import okhttp3.Interceptor
import okhttp3.Response

class CacheControlInterceptor : Interceptor {

	override fun intercept(chain: Interceptor.Chain): Response {
		// Get the original response from the chain
		val originalResponse = chain.proceed(chain.request())

		val cacheControl = originalResponse.header("Cache-Control")

		// These are case-sensitive substring checks. A missing header or any listed directive is
		// replaced with public caching for 5000 seconds, about 83 minutes.
		return if (cacheControl == null ||
			cacheControl.contains("no-store", ignoreCase = false) ||
			cacheControl.contains("no-cache", ignoreCase = false) ||
			cacheControl.contains("must-revalidate", ignoreCase = false) ||
			cacheControl.contains("max-age=0", ignoreCase = false)
		) {

			// Modify the response to set a specific Cache-Control value
			originalResponse.newBuilder()
				.removeHeader("Pragma") // Remove any conflicting pragma headers
				.header("Cache-Control", "public, max-age=5000") // Set your desired cache settings
				.build()
		} else {

			// caching is already allowed, return the original response
			originalResponse
		}
	}
}
