package unnamed

import com.obdavex.mva.core.common.MVResult

/** Reads the boolean produced by the repository's flow for [commentId] and emits it as a success result. */
class EmitBooleanResult(
    @JvmField val holder: CommentsRepositoryHolder,
    @JvmField val commentId: String,
) : suspend (ValueCollector) -> Unit {

    /**
     * If the awaited value isn't a Boolean, the cast throws and nothing is emitted.
     */
    override suspend fun invoke(collector: ValueCollector) {
        val source = (holder.repository as CommentsRepositoryImpl).refreshComment(commentId)
        val result = FlowUtils.awaitValue(source) as Boolean
        collector.emit(MVResult.Success(result))
    }
}
