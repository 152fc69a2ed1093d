/*
 * Loads the paged list of blocked users into a state flow when the ViewModel is created, and lets
 * the user unblock someone, which reloads the list and records an analytics event. All of this
 * work runs on the injected ioDispatcher inside viewModelScope. Every change goes through
 * state.update, which applies each copy atomically so concurrent updates do not overwrite each
 * other's fields.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser
import androidx.paging.cachedIn
import com.obdavex.connections.features.people.blocked_users.domain.GetBlockedUsersUseCase
import com.obdavex.connections.features.people.viewable_profile.domain.usecase.UnblockUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class BlockedUsersViewModel @Inject constructor(
    val getBlockedUsersUseCase: GetBlockedUsersUseCase,
    val unblockUserUseCase: UnblockUserUseCase,
    val loginModule: LoginModule,
    val analyticsHelper: AnalyticsHelper,
    val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    /**
     * Starts with isLoading true so the screen shows loading before the init coroutine runs.
     */
    val state: MutableStateFlow<BlockedUsersUIState> =
        MutableStateFlow(BlockedUsersUIState(true, null, null))
    /**
     * Read-only view of state for collectors.
     */
    val uiState = state.asStateFlow()

    init {
        viewModelScope.launch(ioDispatcher) {
            state.update { oldState -> oldState.copy(isLoading = true) }
            try {
                // cachedIn ties the paging data to viewModelScope, so collectors share one cached
                // stream that lives as long as the ViewModel.
                val blockedUsers = getBlockedUsersUseCase().cachedIn(viewModelScope)
                state.update { oldState ->
                    oldState.copy(isLoading = false, blockedUsers = blockedUsers)
                }
            } catch (e: Exception) {
                // A failure keeps any earlier blockedUsers and sets error alongside isLoading
                // false.
                state.update { oldState ->
                    oldState.copy(isLoading = false, error = e)
                }
            }
        }
    }

    /**
     * Unblocks the user; on "success" the list is fetched again and the unblock is tracked.
     */
    fun unblockUser(user: BlockedUser) {
        viewModelScope.launch(ioDispatcher) {
            // Only the exact result "success" refreshes the list and tracks the event; any other
            // result leaves state unchanged and sets no error.
            if (unblockUserUseCase(user.id) == "success") {
                val blockedUsers = getBlockedUsersUseCase().cachedIn(viewModelScope)
                state.update { oldState -> oldState.copy(blockedUsers = blockedUsers) }
                trackProfileUnblocked(user)
            }
        }
    }

    /**
     * analyticsHelper must be an AnalyticsHelperImpl for the cast below to succeed.
     */
    fun trackProfileUnblocked(user: BlockedUser) {
        // The event sends the unblocked user's auth0UserId, plus the current login's uid under
        // "user_id".
        (analyticsHelper as AnalyticsHelperImpl).store.track(
            "cxn_profile_unblocked",
            hashMapOf(
                "viewed_profile_id" to user.auth0UserId,
                "user_id" to loginModule.getUserInfo().user.uid,
            ),
        )
    }
}
