package unnamed

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class LoginViewModel @Inject constructor() : BaseViewModel() {
    private val loggedInKey = "user_logged_in"
    override val eventName: String
        get() = loggedInKey

    /**
     * Starts with empty fields, no errors and the password hidden.
     */
    private val _uiState = MutableStateFlow(
        LogInUiState(
            email = "",
            password = "",
            errors = emptyList(),
            isPasswordHidden = true,
            false,
            null)
    )

    /**
     * A null argument keeps the current value, so this method cannot clear a field to null.
     */
    fun updateState(
        email: String? = null,
        password: String? = null,
        errors: List<String>? = null,
        isPasswordHidden: Boolean? = null
    ) {
        // update reapplies the copy if the state changed meanwhile, so concurrent calls are not
        // lost.
        _uiState.update { state ->
            state.copy(
                email = email ?: state.email,
                password = password ?: state.password,
                errors = errors ?: state.errors,
                isPasswordHidden = isPasswordHidden ?: state.isPasswordHidden
            )
        }
    }

    /**
     * One buffer slot with DROP_OLDEST: emitting never suspends, and an unread event is replaced
     * by a newer one.
     */
    private val events = MutableSharedFlow<LoginViewModelEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
}
