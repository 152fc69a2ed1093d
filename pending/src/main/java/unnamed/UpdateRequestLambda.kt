package unnamed

// Fetches by friend id when one is set, otherwise by reaction id, then collects the repository's
// request flow for the view model's type.
class UpdateRequestLambda(val viewModel: ReactionFriendViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val key = viewModel.reactionId
        val type = viewModel.type

        // Requires the concrete ReactionsRepositoryImpl; any other implementation throws
        // ClassCastException here.
        val repo = viewModel.reactionsRepository as ReactionsRepositoryImpl
        val friendId = viewModel.friendId
        // An empty friend id counts as unset. A null reaction id is then sent as an empty string.
        if (!friendId.isNullOrEmpty()) {
            repo.fetchByFriendId(friendId, type)
        } else {
            repo.fetchByReactionId(key ?: "", type)
        }

        // collect suspends this call for as long as requestFlow keeps emitting.
        repo.requestFlow.collect(ForwardingCollector(ViewModelCollector(viewModel, 5), type, 12))
    }
}

class UpdateFriendRequestLambda(val viewModel: ReactionFriendViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val id = viewModel.friendId
        val reactionId = viewModel.reactionId
        val type = viewModel.type
        val repo = viewModel.reactionsRepository as ReactionsRepositoryImpl

        // If both ids are null or empty, nothing is refreshed.
        if (!id.isNullOrEmpty()) repo.refreshByFriendId(id, type)
        else if (!reactionId.isNullOrEmpty()) repo.refreshByReactionId(reactionId, type)
    }
}
