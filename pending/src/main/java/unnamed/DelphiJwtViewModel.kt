package unnamed

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class DelphiJwtViewModel @Inject constructor(
    private val getDelphiJwtTokenUseCase: GetDelphiJwtTokenUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * A StateFlow always holds a value, so collectors first receive LoadingUiState(true, null).
     */
    private val _uiState = MutableStateFlow(LoadingUiState(true, null))
    val uiState: StateFlow<LoadingUiState> = _uiState.asStateFlow()

    /**
     * Created with this view model as its argument.
     */
    val actions = ViewModelEventHandler(this)
}
