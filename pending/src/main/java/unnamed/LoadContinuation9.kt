/*
 * Holds the saved state and the resume label for the suspend load on RecommendedQuestsRepository.
 * On resume it stores the result, sets the sign bit of label and calls load again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class LoadContinuation9(
    val owner: RecommendedQuestsRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var state: Any? = null
    var input: Any? = null
    var request: PageRequest? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.load(null as PageRequest?, this)
    }
}
