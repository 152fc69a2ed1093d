/*
 * Emits a single MVResult.Success that is true when the repository holds a non-empty value for the
 * given email.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult

class StringPresenceFlow(
    private val owner: SinglePostRepositoryHolder,
    private val email: String,
) : suspend (FlowCollector7<MVResult<Boolean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector7<MVResult<Boolean>>) {
        val result = owner.singlePostRepository.fetch(email)
        // A null entry, a null value and an empty string all count as absent and give false.
        val exists = !result.entry?.value.isNullOrEmpty()
        collector.emit(MVResult.Success(exists))
    }
}
