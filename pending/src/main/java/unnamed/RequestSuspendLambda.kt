/*
 * Runs one of two suspend bodies against a CoroutineCall2, chosen by kind. Kind 0 creates a call,
 * publishes it in pendingCallback, awaits it, and calls onFinished only if req still held a value.
 * Any other kind just awaits the holder.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RequestSuspendLambda(
  val holder: CoroutineCall2,
  val kind: Int,
) : suspend (CoroutineScope) -> Any? {
  override suspend fun invoke(p1: CoroutineScope): Any? {
    return when (kind) {
      0 -> {
        val call = holder.callFactory()
        holder.pendingCallback.set(call)
        val result = call.await()

        // Take and clear the pending marker; notify only if one was still set.
        val pending = synchronized(holder.req) {
          val value = holder.req.value
          holder.req.value = null
          value
        }
        if (pending != null) {
          holder.onFinished()
        }
        result
      }

      else -> {
        holder.await()
      }
    }
  }
}
