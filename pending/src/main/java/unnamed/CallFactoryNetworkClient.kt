/*
 * Runs a NetworkRequest through an OkHttpClient as a suspending call. The request is mapped to an
 * OkHttp call and enqueued via FirebasePerfOkHttpClient, and the coroutine waits for the callback.
 * The response becomes an ApiResponse passed to block, whose value is returned.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.io.use
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Response

internal data class CallFactoryNetworkClient(
    val callFactory: OkHttpClient,
) : NetworkClient {
    override suspend fun <R> execute(
        request: NetworkRequest,
        block: suspend (ApiResponse) -> R,
    ): R {
        val okHttpRequest = NetworkMappers.buildRequest(request)
        // Creating the call does not send it; the request goes out only when it is enqueued below.
        val call = callFactory.newCall(okHttpRequest)

        // Suspends until the enqueued call reports back. The response is closed by use only after
        // block returns, so block must finish reading it.
        return suspendCancellableCoroutine<Response> { continuation ->
            continuation.invokeOnCancellation { call.cancel() }
            FirebasePerfOkHttpClient.enqueue(call, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // The IOException is rethrown from execute to the caller.
                    continuation.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // If the coroutine was already cancelled, this resume is dropped, and the
                    // handler closes the response so it is not leaked.
                    continuation.resume(response) { _ -> response.close() }
                }
            })
        }.use { response ->
            val result = response.toNetworkResult()
            block(result)
        }
    }
}
