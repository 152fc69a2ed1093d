package unnamed

import kotlinx.coroutines.flow.update

// A failure while loading or collecting ends loading and is otherwise swallowed.
internal suspend fun TargetsViewModel.collectRecommendationProgress() {
    runCatching {
        suggestionsState.update { current -> current.copy(loading = true) }
        // collect suspends until the flow completes or fails.
        targetsRepository.observeRecommendations().collect {
            suggestionsState.update { current -> current.copy(suggestions = it) }
        }
    }.onFailure { suggestionsState.update { current -> current.copy(loading = false) } }
}

// A failure while loading or collecting ends loading and is otherwise swallowed.
internal suspend fun TargetsViewModel.collectPresetProgress() {
    stepState.update { current -> current.copy(loading = true) }
    runCatching {
        targetsRepository.observeCurrentTarget().collect {
            // Null targets are skipped, so the last progress stays in place.
            it?.let { stepState.update { current -> current.copy(progress = it.percentage) } }
        }
    }.onFailure { stepState.update { current -> current.copy(loading = false) } }
}
