/*
 * Holds the suspended state of MessageListener.process. On resumption it stores the result, sets
 * the highest bit of state and re-enters process with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// ContinuationImpl is internal to the standard library, hence the file-level suppression
class SuspendWrapperContinuation(
	private val owner: MessageListener,
	impl: ContinuationImpl?
) : ContinuationImpl(impl) {

	var channel: FilterBuilder? = null
	var state: Int = 0
	var result: Result<Any?> = Result.success(null)
	var delegate: MessageListener? = null

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		state = state or Int.MIN_VALUE
		return owner.process(null, this)
	}
}
