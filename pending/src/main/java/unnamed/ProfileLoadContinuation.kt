/*
 * Resumes ProfileRepository3.load after a suspension: invokeSuspend stores the incoming result,
 * sets the top bit of labelFlags and calls load again with this object. The suppression permits
 * subclassing the library-internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation used by ProfileRepository3.load.
class ProfileLoadContinuation(
    val owner: ProfileRepository3,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    var savedInput: Any? = null
    var savedOwner: QueryChannelsRequest2? = null
    var savedResult: Any? = null
    var labelFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.savedResult = result
        this.labelFlags = labelFlags or Integer.MIN_VALUE
        return owner.load(this)
    }
}
