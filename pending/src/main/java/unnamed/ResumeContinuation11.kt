/*
 * Continuation state for a suspending TaskRunner.runTask call. On resume it records the incoming
 * value and marks its label, then re-enters runTask with itself, so the task continues where it
 * suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation(@JvmField val owner: TaskRunner, completion: ContinuationImpl) : ContinuationImpl(completion) {
   @JvmField var input: TaskInput? = null
   @JvmField var result: Any? = null
   @JvmField var label: Int = 0

   public override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result.value
      // Sign bit tells the suspend function that it is being resumed
      label = label or Int.MIN_VALUE
      return TaskRunner.runTask(owner, null, this)
   }
}
