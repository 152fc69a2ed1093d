/*
 * Suspend task for CreatePostViewModel whose caseIndex picks one of four jobs: observe the
 * create-post state, observe the paged adapter state, refresh the post repository, or refresh the
 * state holder. The first two suspend in collect for as long as their flows run. The owner's
 * repository and holder are cast to concrete types, so a different implementation fails with
 * ClassCastException.
 */
package unnamed

import com.obdavex.mva.database.entities.community.newsfeed.createpost.UserEntity

// Suspend tasks run for CreatePostViewModel; caseIndex selects the task
class FeedSyncLambda(
    private val owner: CreatePostViewModel,
    private val caseIndex: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (caseIndex) {
            0 -> {
                val repository = owner.postRepository as PostRepositoryImpl2
                val postId = owner.editPostId
                // In edit mode the post is selected and no refresh happens, and the mapper gets
                // collector case 0 with last argument 1; the other path uses case 1 with 0.
                if (postId != null) {
                    // Observe the state of the post being edited
                    val topics = repository.items as NetworkTopicsRepository
                    val currentUser: UserEntity = topics.getCurrentUser()
                    topics.selectPost(postId)
                    topics.createPostState
                        .collect(PostStateMapper(CreatePostStateCollector(owner, 0), repository, currentUser, 1))
                    // collect only returns once the flow completes, and this return keeps the
                    // refresh path below from running afterwards.
                    return
                }

                // No post to edit: refresh first, then observe the new post state
                repository.refresh()
                val topics = repository.items as NetworkTopicsRepository
                val currentUser: UserEntity = topics.getCurrentUser()
                topics.createPostState
                    .collect(PostStateMapper(CreatePostStateCollector(owner, 1), repository, currentUser, 0))
            }
            1 -> {
                val holder = owner.stateHolder as CreatePostStateHolder
                (holder.secondary as PagedAdapter).state
                    .collect(MappingFlowCollector(CreatePostStateCollector(owner, 2), holder, 6))
            }
            // Case 2 only refreshes the repository, and any index other than 0, 1 or 2, negatives
            // included, falls to the else branch, which refreshes the state holder.
            2 -> {
                (owner.postRepository as PostRepositoryImpl2).refresh()
            }
            else -> {
                (owner.stateHolder as CreatePostStateHolder).refresh()
            }
        }
    }
}
