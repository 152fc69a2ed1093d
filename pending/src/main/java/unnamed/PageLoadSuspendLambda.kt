package unnamed

/**
 * Suspend action on [PostFeedViewModel]. With [variant] 0 it deletes the post [reference];
 * otherwise it joins the network and publishes the quest id to the navigation events.
 */
class PageLoadSuspendLambda(
    val viewModel: PostFeedViewModel,
    val reference: String,
    val variant: Int,
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (variant) {
            // Any repository other than PostRepositoryImpl makes this cast throw
            // ClassCastException.
            0 -> (viewModel.postRepository as PostRepositoryImpl).deletePost(reference)
            else -> {
                val result = viewModel.joinNetworkUseCase.joinNetwork(
                    reference,
                    viewModel.searchQuery,
                    "network_show_page",
                )
                // A null second element clears navigation and skips the quest lookup.
                if (result.second == null) {
                    viewModel.navigationEvents.value = null
                    return
                }
                val quest = viewModel.getQuestByNetworkUseCase.fetch(reference)
                // A missing quest or a non-numeric quest id also publishes null.
                viewModel.navigationEvents.value = quest?.id?.toIntOrNull()
            }
        }
    }
}
