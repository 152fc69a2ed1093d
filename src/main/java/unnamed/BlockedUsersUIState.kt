package unnamed

import androidx.paging.PagingData
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser
import kotlinx.coroutines.flow.Flow

/**
 * Blocked-users screen state: loading, the paged list once fetched, or the fetch error.
 */
data class BlockedUsersUIState(
    val isLoading: Boolean,
    val blockedUsers: Flow<PagingData<BlockedUser>>?,
    val error: Throwable?,
)
