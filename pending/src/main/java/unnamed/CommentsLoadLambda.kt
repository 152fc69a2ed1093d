/*
 * Runs one of five suspending jobs for a CommentReactionViewModel, chosen by the kind given at
 * construction. Kinds 0 and 1 collect flows and pass each value to a ViewModelFlowCollector tagged
 * with its own code, so the coroutine stays suspended while those flows keep emitting. Kinds 2 and
 * 3 each make a single repository call. Any other kind reloads the comments and brackets the load
 * with isLoading updates.
 */
package unnamed

import kotlinx.coroutines.flow.combine

/**
 * Suspending actions run for [CommentReactionViewModel]; [kind] selects which one.
 */
class CommentsLoadLambda(
    private val viewModel: CommentReactionViewModel,
    private val kind: Int
) {

    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                // Both casts assume the concrete repository classes; any other implementation
                // makes the cast throw ClassCastException.
                val reactionRepository = viewModel.reactionRepository as ReactionRepositoryImpl
                val updates = reactionRepository.reactionCache.updates
                updates.collect(
                    ForwardingFlowCollector(ViewModelFlowCollector(viewModel, 0), reactionRepository, 6)
                )
            }

            1 -> {
                val postId = viewModel.postId
                val commentsRepository = viewModel.commentsRepository
                // This load finishes before the local flows are read, so the first combined
                // emission already reflects it.
                commentsRepository.loadComments(postId)
                val repository = commentsRepository as CommentsRepositoryImpl
                val localDataSource = repository.localDataSource
                val commentsListFlow = localDataSource.commentsDao.getCommentsListFlow(postId)
                val pageFlow = localDataSource.pagesDao.getPageFlow("comments_post_pagination")
                // Emits the comments of the post together with their pagination state
                combine(commentsListFlow, pageFlow, CommentsPageCombiner(repository, postId))
                    .collect(ViewModelFlowCollector(viewModel, 3))
            }

            2 -> {
                viewModel.commentsRepository.loadMoreComments(viewModel.postId)
            }

            3 -> {
                viewModel.reactionRepository.refreshReactions()
            }

            else -> {
                // If loadComments throws, the false below is never posted and isLoading stays
                // true.
                viewModel.isLoading.postValue(true)
                viewModel.commentsRepository.loadComments(viewModel.postId)
                viewModel.isLoading.postValue(false)
            }
        }
    }
}
