/*
 * Resumes one suspended coroutine from either a Retrofit call callback or a Play services Task
 * completion listener. A response or task result is passed through, and a failure is raised as an
 * exception.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import retrofit2.Call

internal class RetrofitTaskCallback(
    private val continuation: CancellableContinuation2
) : ResponseHandler, OnCompleteListener<Any?> {

    override fun onResponse(
        call: Call<Any?>,
        response: HttpResult<Any?>
    ) {
        continuation.resume(response)
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    /**
     * The exception is checked before isCanceled, so a failed task resumes with its error, and a
     * cancelled task that has no exception cancels the continuation.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        if (exception != null) {
            continuation.resumeWithException(exception)

        } else {
            if (task.isCanceled)
                continuation.cancel(null)
            else {
                continuation.resume(task.result)
            }
        }
    }

}
