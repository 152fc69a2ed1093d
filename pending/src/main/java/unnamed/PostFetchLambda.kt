/*
 * Flow body that fetches a post by id, flag and source, maps its fragment to a PostEntity and then
 * to a model, and emits the result as a Success.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.community.newsfeed.PostEntity

class PostFetchLambda2(
    val repository: ReportPostRepositoryHolder,
    val postId: String,
    val flag: ReportFlag,
    val source: String,
) : suspend (FlowCollector7<MVResult<PostItemModel?>>) -> Unit {
    override suspend fun invoke(emitter: FlowCollector7<MVResult<PostItemModel?>>) {
        val fragment = repository.postRepository.reportPostRepository.fetchByType(postId, flag, source)
            .post
            ?.postFragment
        // A missing post or fragment gives a null model, and that null is still emitted as Success
        // rather than as an error.
        val entity: PostEntity? = fragment?.toPostEntity()
        val model = entity?.toDefModel()
        emitter.emit(MVResult.Success(model))
    }
}
