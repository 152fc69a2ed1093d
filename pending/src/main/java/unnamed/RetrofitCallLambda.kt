/*
 * Suspend callable that returns the wrapped call's result through getResult when variant is 0, and
 * through await otherwise.
 */
package unnamed

import io.getstream.chat.android.client.call.RetrofitCall

internal class RetrofitCallLambda<T : Any>(
  private val variant: Int, // 0 for getResult, 1 for await
  private val call: RetrofitCall<T>,
) {
  suspend operator fun invoke(): Any? =
    when (variant) {
      0 -> call.getResult(call.call)
      else -> call.await()
    }
}
