package unnamed

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class SignupViewModel @Inject constructor() : LoginViewModel2() {

    override val startEvent: String = "user_signed_up"
    override val completeEvent: String = "signup_completed"

    private val state = MutableStateFlow(SignUpState())

    /**
     * With room for one item and the oldest dropped on overflow, tryEmit never fails. An action
     * emitted with no collector is lost.
     */
    val actions = MutableSharedFlow<AuthMethod>(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun dispatchAction(action: AuthMethod, authButton: AuthButton?) {
        // A null button leaves inProgress unchanged.
        authButton?.let {
            state.update { it.copy(inProgress = authButton) }
        }
        actions.tryEmit(action)
    }
}
