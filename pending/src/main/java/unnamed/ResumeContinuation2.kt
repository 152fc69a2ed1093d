/*
 * Records the result each time the suspended fetchNetworkPolicy resumes, then calls that function
 * again with itself so it can continue from label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of RemoteConfigUpdater.fetchNetworkPolicy; stores the result and re-enters the call.
class ResumeContinuation2(
	val updater: RemoteConfigUpdater,
	completion: ContinuationImpl,
) : ContinuationImpl(completion) {

	var result: Result<Any?> = Result.success(null)
	var label: Int = 0

	public override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// Setting the sign bit flags this as a resumption, so fetchNetworkPolicy reuses this
		// object instead of making a new one.
		label = label or Int.MIN_VALUE
		return updater.fetchNetworkPolicy(null, this)
	}
}
