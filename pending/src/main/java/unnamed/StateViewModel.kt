package unnamed

import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class StateViewModel : BaseViewModel() {
    private val _state = MutableStateFlow(ForgotPasswordState("", emptyList(), false))
    val uiState = _state

    /**
     * A null query keeps the current email, so only a non-null value replaces it.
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
}
