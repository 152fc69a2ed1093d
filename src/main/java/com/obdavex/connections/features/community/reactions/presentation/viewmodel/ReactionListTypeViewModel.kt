/*
 * Loads the reaction types for either a post or a comment and publishes them as a BaseState
 * through the LiveData inherited from BaseViewModel. getReactionTypes posts Loading first, then on
 * launchIO asks the repository for the post's types or the comment's, and finally posts Empty or
 * Data. The Factory supplies the two ids for each instance.
 */
package com.obdavex.connections.features.community.reactions.presentation.viewmodel

import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.community.reactions.data.repository.ReactionsRepository
import com.obdavex.connections.features.community.reactions.domain.model.ReactionTypesModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher

class ReactionListTypeViewModel
    @AssistedInject
    constructor(
        private val reactionsRepository: ReactionsRepository,
        private val dispatcher: CoroutineDispatcher,
        @Assisted("postId") private val postId: String?,
        @Assisted("commentId") private val commentId: String?,
    ) : BaseViewModel<List<ReactionTypesModel>>(dispatcher) {
    fun getReactionTypes() {
        // Loading is posted before the coroutine starts, so observers see it ahead of any result.
        _modelLiveData.postValue(BaseState.Loading())
        launchIO {
            val reactionsTypes =
                when {
                    // A non-empty postId wins even when commentId is also set; the flag is true
                    // with the post id and false with the comment id.
                    !postId.isNullOrEmpty() -> {
                        reactionsRepository.getReactionTypes(postId, true)
                    }

                    !commentId.isNullOrEmpty() -> {
                        reactionsRepository.getReactionTypes(commentId, false)
                    }

                    else -> null
                }

            // A null result (neither id set) and an empty list both become Empty, so observers
            // cannot tell these cases apart.
            _modelLiveData.postValue(
                when (reactionsTypes.isNullOrEmpty()) {
                    true -> BaseState.Empty()
                    else -> BaseState.Data(reactionsTypes)
                },
            )
        }
    }

    // The quoted labels pair each create parameter with the matching constructor parameter; both
    // are String?, so Dagger needs the labels to tell them apart.
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("postId") postId: String?,
            @Assisted("commentId") commentId: String?,
        ): ReactionListTypeViewModel
    }
}
