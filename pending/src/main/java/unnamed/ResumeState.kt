/*
 * Holds the locals of ProfileSaver.save while it is suspended. On resume, invokeSuspend stores the
 * incoming result, flags label and calls save again with this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspension state of [ProfileSaver.save]; the sign bit of [label] marks a resumed call.
 */
internal class ResumeState(
    @JvmField val profileSaver: ProfileSaver,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    @JvmField var bytes: UserSettings? = null
    @JvmField var dos: ActionParams? = null
    @JvmField var outputStream: Any? = null
    @JvmField var profileState: ProfileState2? = null
    @JvmField var profileSaverCallback: SaveCallback? = null
    @JvmField var count: Int = 0
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    override fun invokeSuspend(
        result: Result<Any?>
    ) : Any? {
        this.result = result
        // OR-ing with Int.MIN_VALUE sets bit 31 and keeps the lower bits, so label 1 becomes
        // -2147483647.
        this.label = label or Int.MIN_VALUE
        // Every value argument is passed as null, and this object is the final argument.
        return this.profileSaver.save(
            null, null, null, null, null, this
        )
    }
}
