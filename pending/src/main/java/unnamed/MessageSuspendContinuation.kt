/*
 * Resume state for a suspended MessageHandler.handle call: on resume it stores the result, sets
 * the label's sign bit, and calls handle again with itself as the continuation.
 */
package unnamed

import io.getstream.chat.android.models.Message

import kotlin.coroutines.jvm.internal.ContinuationImpl

class MessageSuspendContinuation(
  val owner: MessageHandler,
  continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
  var result: Any? = null
  var label: Int = 0
  var savedOwner: MessageHandler? = null
  var savedMessage: Message? = null
  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    label = label or Int.MIN_VALUE
    return owner.handle(null, null, this)
  }
}
