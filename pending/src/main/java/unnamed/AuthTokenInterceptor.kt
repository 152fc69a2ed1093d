/*
 * Adds an Authorization header to each request passing through, unless isAnonymous returns true,
 * in which case the request goes on unchanged. The header value is tokenManager.a, refilled from
 * the provider in tokenManager.b when tokenManager.c() returns false. An unsuccessful response is
 * turned into an error by the parser. A TOKEN_EXPIRED code fetches a new token and sends the
 * request once more, and any other code is thrown as a ChatRequestError.
 */
package unnamed

import io.getstream.chat.android.client.errors.ChatRequestError

import okhttp3.Interceptor
import okhttp3.Response

public class AuthTokenInterceptor(
  private val tokenManager: gr5,
  private val parser: en2,
  private val isAnonymous: o51
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    return if (isAnonymous.invoke() as Boolean) {
      chain.proceed(chain.request())
    } else {
      if (tokenManager.b == null) {
        throw ChatRequestError(
          ql2.UNDEFINED_TOKEN.code,
          -1,
          ql2.UNDEFINED_TOKEN.description,
          null
        )
      }

      if (!tokenManager.c()) {
        val provider = tokenManager.b as gem?
          ?: throw UninitializedPropertyAccessException("lateinit property provider has not been initialized")
        tokenManager.a = provider.i()
      }
      val request = chain.request()
      val token = tokenManager.a as String
      val authenticatedRequest = try {
        // OkHttp rejects header values with disallowed characters by throwing
        // IllegalArgumentException, which is reported here as INVALID_TOKEN with the token quoted.
        request.newBuilder().header("Authorization", token).build()
      } catch (e: IllegalArgumentException) {
        throw ChatRequestError(
          ql2.INVALID_TOKEN.code,
          -1,
          ql2.INVALID_TOKEN.description + ": '" + token + "'",
          e
        )
      }

      val response = chain.proceed(authenticatedRequest)

      if (response.isSuccessful) {
        response
      } else {
        val error = (parser as y7d).d(response)

        if (error.b == ql2.TOKEN_EXPIRED.code) {
          tokenManager.a = ""
          val provider = tokenManager.b as gem?
            ?: throw UninitializedPropertyAccessException("lateinit property provider has not been initialized")
          tokenManager.a = provider.i()
          // Closing the failed response frees its connection before the retry.
          response.close()
          // retry with the refreshed token
          chain.proceed(request.newBuilder().header("Authorization", tokenManager.a as String).build())
        } else {
          throw ChatRequestError(
            error.b,
            error.c,
            error.a,
            error.d
          )
        }
      }
    }
  }
}
