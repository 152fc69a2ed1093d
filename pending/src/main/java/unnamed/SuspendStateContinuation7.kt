/*
 * Holds the saved locals and resume label for one suspending ProfileSaver.saveProfile call. When
 * the awaited work completes, invokeSuspend stores the result, flags the label and calls
 * saveProfile again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class SuspendStateContinuation7(
    val profileSaver: ProfileSaver,
    continuation: ContinuationImpl?,
) : ContinuationImpl(continuation) {
    var continuationState: ImageRequest? = null
    var savedArg0: Any? = null
    var savedArg1: Any? = null
    var savedRefN: Ref.ObjectRef<*>? = null
    var savedRefO: Ref.ObjectRef<*>? = null
    var savedRefP: Ref.ObjectRef<*>? = null
    var savedRefQ: Ref.ObjectRef<*>? = null
    var suspendResult: Any? = null
    var suspendLabel: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        suspendResult = result
        // The sign bit marks that the suspending function is being resumed.
        suspendLabel = suspendLabel or Int.MIN_VALUE
        // Only this continuation is carried into the re-entry, and every other argument is null.
        return ProfileSaver.saveProfile(profileSaver, throwable = null, willContinue = null, ref = null, ref2 = null, continuation = this)
    }
}
