package unnamed

import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response

/**
 * An interceptor that gzips request bodies when the configuration asks for gzip compression.
 */
internal class GzipRequestInterceptor(private val config: ClientConfig2) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val originalRequest = chain.request()
    val originalRequestBody = originalRequest.body

    // Requests that already carry a Content-Encoding are passed through, so their body is not
    // encoded twice.
    if (config.compression != CompressionMode.GZIP || originalRequestBody == null || originalRequest.header("Content-Encoding") != null || originalRequestBody is MultipartBody) {
      // No compression required
      return chain.proceed(originalRequest)
    }

    val modifiedRequest = try {
      val builder = originalRequest.newBuilder()
          .header("Content-Encoding", "gzip")
      val gzipBody = GzipRequestBody(originalRequestBody)
      // Writes the gzipped body into a buffer up front
      val buffer = Buffer()
      // Gzipping into a buffer here means a failure is caught below, and the request falls back to
      // its uncompressed body.
      gzipBody.writeTo(buffer)
      builder
          .method(
              originalRequest.method,
              BufferedRequestBody(gzipBody, buffer, 0),
          )
          .build()
    } catch (e: Throwable) {
      // Logging and continuing keeps a compression failure from failing the call.
      PathBuilderHelpers.logError("Failed to gzip the request body: ", e, '.', config.logger)
      originalRequest
    }
    return chain.proceed(modifiedRequest)
  }
}
