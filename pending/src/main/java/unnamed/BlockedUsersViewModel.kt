package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUser
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BlockedUsersViewModel @Inject constructor(
    val getBlockedUsersUseCase: GetBlockedUsersUseCase,
    val unblockUserUseCase: UnblockUserUseCase,
    val loginModule: LoginModule,
    val analyticsHelper: AnalyticsHelper,
    val ioDispatcher: IoDispatcher,
) : ViewModel() {
    /**
     * The state starts as loading, so the screen shows progress before the coroutine runs.
     */
    val state: MutableStateFlow<BlockedUsersUIState> =
        StateFlowFactory.create(BlockedUsersUIState(true, null, null))
    val uiState = state.asStateFlow()

    init {
        // The list loads once per ViewModel instance, off the main thread, on ioDispatcher.
        viewModelScope.launch(ioDispatcher) {
            state.update { oldState -> oldState.copy(isLoading = true) }
            try {
                val blockedUsers = getBlockedUsersUseCase()
                state.update { oldState ->
                    oldState.copy(isLoading = false, blockedUsers = blockedUsers)
                }
            } catch (e: Exception) {
                state.update { oldState ->
                    oldState.copy(isLoading = false, error = e)
                }
            }
        }
    }

    fun trackProfileUnblocked(user: BlockedUser) {
        // The event sends the unblocked user's auth0UserId, plus the current login's idToken under
        // "user_id".
        analyticsHelper.store.track(
            "cxn_profile_unblocked",
            hashMapOf(
                "viewed_profile_id" to user.auth0UserId,
                "user_id" to loginModule.getUserInfo().idToken,
            ),
        )
    }
}
