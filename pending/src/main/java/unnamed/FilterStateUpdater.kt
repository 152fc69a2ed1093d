package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Marks the languages as loading, clears the error and starts changing the language to [name].
 */
internal fun ProfileLanguagesViewModel.selectLanguage(name: String) {
    // Loading is set and the error cleared before changeLanguage starts on ioDispatcher, so a
    // previous error is not shown during the change.
    profileLanguages.update {
        it.copy(
            isLoading = true,
            error = false to ""
        )
    }
    viewModelScope.launch(ioDispatcher) {
        changeLanguage(name)
    }
}

/**
 * Sets the error state, keeping the current one when [message] is null.
 */
internal fun ProfileLanguagesViewModel.updateErrorState(message: Pair<Boolean, String>?) {
    profileLanguages.update {
        it.copy(error = message ?: it.error)
    }
}
