/*
 * Holds the state of a suspended call to FlowEmitter.emit. When resumed, it stores the delivered
 * result, marks its label and calls emit again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectContinuation(owner: FlowEmitter, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
	val owner: FlowEmitter;
	var result : Result<Any?>? = null
	var label : Int = 0

	init{
		this.owner = owner;
	}

	override fun invokeSuspend(param: Result<Any?>): Any? {
		// The result is stored before emit is re-entered, so emit can read it when it resumes.
		result = param
		// Sets the highest bit and keeps the lower bits. For example, label 1 becomes 0x80000001.
		label = (this.label) or ( Int.MIN_VALUE)
		// The value argument is null; emit has to rely on the stored state in this object.
		return owner.emit(null, this)

	}
}
