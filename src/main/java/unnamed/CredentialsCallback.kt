/*
 * Lets one coroutine continuation wait on either a Retrofit call or an Auth0 credentials request.
 * Success resumes it with the response body or the credentials. A non-2xx response resumes it with
 * an HttpException, and transport or authentication errors are thrown at the suspension point.
 */
package unnamed

import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.result.Credentials

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Each instance serves a single request, because resuming a continuation a second time throws
 * IllegalStateException.
 */
class CredentialsCallback(
    val continuation: CancellableContinuation<Any?>
) : Callback<Any?>, com.auth0.android.callback.Callback<Credentials, AuthenticationException> {

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        // isSuccessful covers codes 200 to 299, and the body may still be null, for example on a
        // 204.
        if (response.isSuccessful) {
            continuation.resumeWith(Result.success(response.body()))
        } else {
            continuation.resumeWith(Result.failure(HttpException(response)))
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        continuation.resumeWith(Result.failure(t))
    }

    override fun onSuccess(result: Credentials) {
        continuation.resumeWith(Result.success(result))
    }

    override fun onFailure(error: AuthenticationException) {
        continuation.resumeWithException(error)
    }
}
