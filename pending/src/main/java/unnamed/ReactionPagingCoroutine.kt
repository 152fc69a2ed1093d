/*
 * Keeps the profile view model's recommendation count in step with paging results, and turns a
 * failed reaction call into a failure or a local success depending on connectivity.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.obdavex.mva.eve.data.model.EveRecommendation
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.User

@Composable
fun updateRecommendationCount(
    loadState: LoadState,
    userProfileViewmodel: UserProfileViewmodel,
    recommendations: LazyPagingItems<EveRecommendation>,
    resetGroupUnread: Boolean,
    firstNavigation: MutableState<Boolean>
) {
    // Restarts whenever loadState or resetGroupUnread changes. firstNavigation is overwritten with
    // resetGroupUnread on every run, even if no count was written, so with resetGroupUnread false
    // only the first run can update the count.
    LaunchedEffect(loadState, resetGroupUnread) {
        if (firstNavigation.value && loadState is LoadState.NotLoading) {
            // An empty snapshot or a null first item gives a count of 0.
            userProfileViewmodel.updateItemCount(
                recommendations.itemSnapshotList.firstOrNull()?.totalCount ?: 0
            )
        }
        firstNavigation.value = resetGroupUnread
    }
}

// While online the error is passed on; offline the reaction is kept locally as if it had been sent.
suspend fun ReactionCallFactory.recoverReactionError(
    error: CallError,
    reaction: Reaction,
    user: User,
    enforceUnique: Boolean
) = if ((clientState as NetworkClientState).isNetworkAvailable) {
    Failure(error)
} else {
    Success(
        reaction.prepareForSending(
            user,
            (clientState as NetworkClientState).isNetworkAvailable,
            enforceUnique
        )
    )
}
