/*
 * Continuation for a suspending collect on owner: invokeSuspend stores the resumed result, sets
 * label's sign bit and calls owner.collect again with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation9(
	val owner: ContentSource,
	completion: ContinuationImpl,
) : ContinuationImpl(completion) {
	var result: Any? = null
	var label = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		this.label = this.label or Integer.MIN_VALUE
		return owner.collect(null, this)
	}
}
