/*
 * Yields the handle of a WaiterNode state, or the handle of each WaiterNode in a ChannelSlot's
 * node list. Other states, and a slot with no head, yield nothing.
 */
package unnamed

import kotlin.sequences.SequenceScope

internal suspend fun <T : Any> SequenceScope<T>.nodeSequence(
  owner: CancellableJob
) {
  val curState = owner.state
  if (curState is WaiterNode<*>) {
    @Suppress("UNCHECKED_CAST")
    yield(curState.handle as T)
    return
  }
  if (curState !is ChannelSlot) return
  val head = curState.listHead() ?: return
  // Walk the circular node list once, starting after the head.
  var cur: ListNode = head.next as ListNode
  // The head itself is never yielded; the walk stops on returning to it.
  while (cur != head) {
    if (cur is WaiterNode<*>) {
      @Suppress("UNCHECKED_CAST")
      yield(cur.handle as T)
    }
    cur = cur.nextNode()
  }
}
