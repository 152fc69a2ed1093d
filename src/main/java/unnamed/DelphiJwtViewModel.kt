/*
 * Holds the loading state for a token fetch, starting as loading with no token. loadToken runs the
 * use case on the injected dispatcher and keeps its first emitted value. It then sets the state to
 * not loading with that value, or with null if the call threw.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class DelphiJwtViewModel @Inject constructor(
    private val getDelphiJwtTokenUseCase: GetDelphiJwtTokenUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _uiState = MutableStateFlow(LoadingUiState(true, null))
    val uiState: StateFlow<LoadingUiState> = _uiState.asStateFlow()

    val actions = ViewModelEventHandler(this)

    /** Asks the server for the user's token; the state carries it, or null once the call failed. */
    fun loadToken() {
        viewModelScope.launch(ioDispatcher) {
            // first() stops collecting after one value; a flow that completes without emitting
            // throws here too, which also gives null.
            val token = runCatching { getDelphiJwtTokenUseCase().first() }.getOrNull()
            _uiState.value = LoadingUiState(false, token)
        }
    }
}
