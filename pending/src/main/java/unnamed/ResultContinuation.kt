/*
 * Stores the resumed result, sets the sign bit of stateBits while keeping its lower bits, and
 * calls RecommendedQuestsRepository.load again with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

final class ResultContinuation(
    val owner: RecommendedQuestsRepository,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var stateBits: Int = 0
    var value: Any? = null
    var request: PageRequest? = null
    var result: Any? = null


    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.stateBits = this.stateBits or Integer.MIN_VALUE
        return this.owner.load(this)
    }
}
