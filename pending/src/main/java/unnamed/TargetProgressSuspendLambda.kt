package unnamed

import kotlinx.coroutines.flow.update

// Failures while loading or collecting are swallowed.
internal suspend fun TargetsViewModel.collectRecommendationProgress() {
    runCatching {
        suggestionsState.update { current -> current.copy(loading = true) }
        // collect suspends until the flow completes or fails.
        targetsRepository.observeRecommendations().collect {
            suggestionsState.update { current -> current.copy(suggestions = it) }
        }
    }
}

// Failures while loading or collecting are swallowed.
internal suspend fun TargetsViewModel.collectPresetProgress() {
    stepState.update { current -> current.copy(loading = true) }
    runCatching {
        targetsRepository.observeCurrentTarget().collect {
            // Null targets are skipped, so the last progress stays in place.
            it?.let { stepState.update { current -> current.copy(progress = it.percentage) } }
        }
    }
}
