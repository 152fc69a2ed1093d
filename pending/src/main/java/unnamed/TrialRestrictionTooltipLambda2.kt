/*
 * Extends PostViewModel with a reaction update that runs in viewModelScope. A null reaction type
 * removes the reaction. Otherwise the repository flow is collected and each emitted reaction goes
 * to onReactionUpdated. A NetworkException wrapping CommunityAccessException marks the UI state as
 * a trial user and tracks a tooltip_viewed event, and any other failure is dropped.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obdavex.mva.data.network.NetworkException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun  PostViewModel.addReaction(reactionType: ReactionType?, sourceId: String) {
        viewModelScope.launch {
            // Removing a reaction is not wrapped in the failure handling below
            if (reactionType == null) {
                postRepository.removeReaction(sourceId)
                return@launch
            }
            runCatching {
                // collectLatest cancels an unfinished onReactionUpdated call when a newer reaction
                // is emitted.
                postRepository.addReaction(sourceId, reactionType).collectLatest { reaction ->
                    onReactionUpdated(reaction)
                }
            }.onFailure { error ->
                if (error is NetworkException && error.error is CommunityAccessException) {
                    mutableUiState.update {
                        it.copy(isTrialUser = true)
                    }
                    analyticsHelper.getTracker().track(
                        "tooltip_viewed",
                        hashMapOf(
                            "trigger_type" to "click",
                            "tooltip_type" to "community restriction for trial user",
                        )
                    )
                }
            }
        }
    }
