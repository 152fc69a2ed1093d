/*
 * Keeps the forgot-password form in one state flow that each method rewrites through update, so
 * concurrent edits apply atomically; uiState exposes that same mutable flow.
 */
package unnamed

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class StateViewModel @Inject constructor() : ViewModel() {
    private val _state = MutableStateFlow(ForgotPasswordState("", emptyList(), false))
    val uiState = _state

    /**
     * A null query keeps the current email, and unlike updateEmail this leaves existing errors in
     * place.
     */
    fun setQuery(query: String?) {
        _state.update { oldState ->
            oldState.copy(email = query ?: oldState.email)
        }
    }

    fun setLoading(isLoading: Boolean) {
        _state.update { oldState ->
            oldState.copy(isLoading = isLoading)
        }
    }

    /** A new email clears the errors shown for the old one. */
    fun updateEmail(email: String) {
        _state.update { it.copy(email = email, errors = emptyList()) }
    }

    /** Focus on the field clears its error. */
    fun onEmailFocusChanged(isFocused: Boolean) {
        // Losing focus leaves the state untouched.
        if (isFocused) _state.update { it.copy(errors = emptyList()) }
    }
}
