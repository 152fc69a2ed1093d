/*
 * Deletes a comment or a comment reply through the view model's use cases, wraps the resulting
 * flow as a shared flow and suspends while a collector handles it.
 */
package unnamed

class CommentActionLambda(

	private val viewModel: CommentDetailViewModel,
	private val commentId: String,
	private val kind : Int

) {


	suspend fun invoke() {
		when (kind){



			// Only kind 0 deletes a comment; every other value, not just 1, deletes a reply.
			0 -> {
				val sf = ChatUtils.toSharedFlow(
					PagedResult(deleteCommentFlow(viewModel.deleteCommentUseCase, commentId, null))
				)
				FlowUtils.collectFlow(sf, SuspendTaskLambda(
					14,
					viewModel,
					null
				))


			}
			else -> {
				val sf = ChatUtils.toSharedFlow(
					PagedResult(deleteCommentReplyFlow(viewModel.deleteCommentReplyUseCase, commentId, null))
				)
				FlowUtils.collectFlow(sf, CoroutineEffect(viewModel, commentId, null))

			}

			

		}
	}
}
