// Stand-in for Stream Chat (not served on Maven Central): only the members this app calls.
package io.getstream.chat.android.client.call

import android.os.Handler
import android.os.Looper
import io.getstream.chat.android.client.utils.Result
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

interface Call<T : Any> {

  fun enqueue(callback: Callback<T>)

  fun enqueue()

  fun cancel()

  fun interface Callback<T : Any> {
    fun onResult(result: Result<T>)
  }
}

suspend fun <T : Any> Call<T>.await(): Result<T> = suspendCancellableCoroutine { continuation ->
  continuation.invokeOnCancellation { cancel() }
  enqueue { result -> continuation.resume(result) }
}

/** Runs [work] on the main thread and hands its result to the callback there, unless cancelled. */
internal class MainThreadCall<T : Any>(private val work: () -> Result<T>) : Call<T> {

  @Volatile private var cancelled = false

  override fun enqueue(callback: Call.Callback<T>) {
    Handler(Looper.getMainLooper()).post {
      if (!cancelled) {
        val result = work()
        if (!cancelled) callback.onResult(result)
      }
    }
  }

  override fun enqueue() = enqueue {}

  override fun cancel() {
    cancelled = true
  }
}
