/*
 * Holds the suspended state of fetchRecommendedQuests. On resume, it stores the result, sets
 * label's top bit to mark a resumption, and re-enters fetchRecommendedQuests with itself. L$0 and
 * L$1 keep values alive across the suspension.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RecommendedQuestsContinuation(
    val repository: RecommendedQuestsRepository,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var `L$0`: RecommendedQuestsRepository? = null
    var `L$1`: Any? = null

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return repository.fetchRecommendedQuests(null as String?, this)
    }
}
