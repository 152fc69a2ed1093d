/*
 * Clears the banner's error message after suspending four seconds; an empty message first starts a
 * banner reload in viewModelScope, without waiting for it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

suspend fun ZephyrBannerViewModel.DelayedStateUpdate3(message: String) {
    if (message.isEmpty()) {
        viewModelScope.launch(dispatcher + exceptionHandler) { loadBanner() }
    }
    delay(4000.milliseconds)
    mutableUiState.update { it.copy(errorMessage = null) }
}
