/*
 * Resumes ProfileSaver.save: invokeSuspend stores the incoming result, marks the label and calls
 * save again with this continuation, which holds delegate, result and label between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for [ProfileSaver.save].
 *
 * @property owner The owning [ProfileSaver].
 */
internal class ResumeContinuation21(
    private val owner: ProfileSaver,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    lateinit var delegate: DelegatingFrame2
    var result: Result<Any?> = Result.success(null)

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the top bit of label, which save can test to tell a resume from a first call.
        this.label = label or Int.MIN_VALUE
        return owner.save(null, this)
    }
}
