package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser

/**
 * The blocked-users body: progress while loading, the empty message, or one row per user.
 */
@Composable
fun Content(
    modifier: Modifier,
    uiState: BlockedUsersUIState,
    isEmpty: Boolean,
    blockedUsers: List<BlockedUser>?,
    onBlockedUserClicked: (BlockedUser) -> Unit,
    onUnblockUserClick: (BlockedUser) -> Unit,
) {
    Box(modifier = modifier) {
        if (uiState.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        } else if (isEmpty) {
            Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = stringResource(R.string.no_blocked_users_title), style = MaterialTheme.typography.titleMedium)
                Text(text = stringResource(R.string.no_blocked_users_subtitle))
            }
        } else if (blockedUsers != null) {
            LazyColumn {
                items(blockedUsers) { blockedUser ->
                    BlockedUserItemView(blockedUser, onBlockedUserClicked, onUnblockUserClick)
                }
            }
        }
    }
}
