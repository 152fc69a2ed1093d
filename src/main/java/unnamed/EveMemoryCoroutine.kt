/*
 * Suspending extensions on MemoriesViewModel that load, delete all, and acknowledge the onboarding
 * tooltip for Eve memories, each writing its outcome into memoryUiState. Every state change is a
 * compareAndSet retry loop: if another update lands between the read and the write, the loop
 * re-reads the state and applies the copy again instead of overwriting it. Use-case failures are
 * caught with runCatching, logged, and shown through the error field instead of being thrown. The
 * unfiltered list lives in memories, while the UI state holds the filtered and sorted view.
 */
package unnamed

internal suspend fun MemoriesViewModel.deleteAllMemories() {
    val uiState = memoryUiState
    val result = runCatching { deleteAllMemoriesUseCase.repository.deleteAllMemories() }
    if (result.isSuccess) {
        // On success the raw list is cleared first. The UI state then drops its list and also
        // resets the search query.
        this.memories.value = emptyList()
        while (true) {
            val value = uiState.value
            if (uiState.compareAndSet(value, value.copy(memories = emptyList(), hasMemories = false, searchQuery = ""))) break
        }
        analyticsTracker.trackMemoryAction("delete_all")
    }
    // On success exceptionOrNull is null, so this block runs only on failure, and the existing
    // state is kept apart from error.
    result.exceptionOrNull()?.let { e ->
        AppLogger.e(e, "Eve Memory: Failed to delete all memories")
        while (true) {
            val value = uiState.value
            if (uiState.compareAndSet(value, value.copy(error = e.message))) break
        }
    }
}

internal suspend fun MemoriesViewModel.loadMemories() {
    val uiState = memoryUiState
    while (true) {
        val value = uiState.value
        // Loading is shown and any earlier error is cleared before the fetch starts.
        if (uiState.compareAndSet(value, value.copy(isLoading = true, error = null))) break
    }
    val result = runCatching { getMemoriesUseCase.repository.getMemories() }
    if (result.isSuccess) {
        val memories = result.getOrThrow()
        this.memories.value = memories
        // Sort order and search query are read from the current state, so the view matches the
        // filters already on screen.
        val filteredMemories = MemoriesViewModel.filterAndSort(memories, uiState.value.sortOrder, uiState.value.searchQuery)
        val user = loginModule.getUserInfo().getUser()
        // The meta tag is looked up, but the tooltip step stays NONE
        user?.metaTags?.contains("tooltip_eve_manage_memory")
        val tooltipStep = MemoryOnboardingStep.NONE
        while (true) {
            val value = uiState.value
            val next = value.copy(
                isLoading = false,
                memories = filteredMemories,
                hasMemories = memories.isNotEmpty(),
                tooltipStep = tooltipStep
            )
            if (uiState.compareAndSet(value, next)) break
        }
        val totalContent = memories.size
        val analyticsHelper = analyticsTracker.analyticsHelper as AnalyticsHelperImpl
        val properties = HashMap<String, Any?>()
        properties.put("screen_name", "eve_ai_manage_memories")
        // total_content counts all fetched memories, not the filtered ones.
        properties.put("total_content", totalContent)
        analyticsHelper.getStore().trackEvent("screen_viewed", properties)
        if (tooltipStep == MemoryOnboardingStep.MEMORY_CARD) {
            analyticsTracker.trackMemorySettingTooltipViewed("memory_transparency")
        }
    }
    result.exceptionOrNull()?.let { e ->
        AppLogger.e(e, "Eve Memory: Failed to load memories")
        while (true) {
            val value = uiState.value
            if (uiState.compareAndSet(value, value.copy(isLoading = false, error = e.message))) break
        }
    }
}

internal suspend fun MemoriesViewModel.updateMemoryOnboardingTooltip() {
    val uiState = memoryUiState
    while (true) {
        val value = uiState.value
        // The tooltip is hidden locally before the meta tag is saved. If saving fails it is only
        // logged, and the state is not restored.
        if (uiState.compareAndSet(value, value.copy(tooltipStep = MemoryOnboardingStep.NONE))) break
    }
    runCatching { updateProfileUseCases.updateMetaTags("tooltip_eve_manage_memory") }
        .onFailure { e ->
            AppLogger.e(e, "Eve Memory: Failed to update memory onboarding tooltip meta tag")
        }
}
