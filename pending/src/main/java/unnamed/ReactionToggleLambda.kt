/*
 * Applies or removes a reaction on a comment or a post through PostDetailViewModel's use cases: a
 * non-null reaction takes the like path, and a null reaction takes the unlike path.
 */
package unnamed

internal suspend fun toggleCommentReaction(
  postReaction: ReactionType?,
  reactionHandler: PostDetailViewModel,
  targetId: String
) {
  if (postReaction != null) {
    reactionHandler.likeCommentUseCase
      .commentReactionFlow(targetId, postReaction)
      .toSharedFlow()
      .collectWith {}
  } else {
    reactionHandler.unLikeCommentUseCase
      .executeFlow(targetId)
      .toSharedFlow()
      .collectWith {}
  }
}

internal suspend fun togglePostReaction(
  postReaction: ReactionType?,
  reactionHandler: PostDetailViewModel,
  targetId: String
) {
  if (postReaction != null) {
    reactionHandler.getSinglePostUseCase
      .executeFlow(targetId, postReaction)
      .toSharedFlow()
      .collectWith {
        // Only the post-like path updates the screen state, and only for non-null emissions.
        it?.let { reactionHandler._detailsState.value = DetailsState.Success(it) }
      }
  } else {
    reactionHandler.unLikeFeedUseCase
      .executeFlow(targetId)
      .toSharedFlow()
      .collectWith {}
  }
}
