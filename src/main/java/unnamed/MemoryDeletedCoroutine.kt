package unnamed

/**
 * Deletes one memory on the server; once it is gone it leaves the full list and the shown one. On
 * failure the lists stay and only error is set.
 */
internal suspend fun MemoriesViewModel.onMemoryDeleted(memoryId: String) {
    val result = runCatching { deleteMemoryUseCase.repository.deleteMemory(memoryId) }
    if (result.getOrNull() == true) {
        memories.value = memories.value.filterNot { it.id == memoryId }
        val all = memories.value
        memoryUiState.value = memoryUiState.value.let { state ->
            state.copy(memories = state.memories.filterNot { it.id == memoryId }, hasMemories = all.isNotEmpty())
        }
        analyticsTracker.trackMemoryAction("delete")
    } else {
        AppLogger.e(result.exceptionOrNull() ?: IllegalStateException(memoryId), "Eve Memory: Failed to delete memory")
        memoryUiState.value = memoryUiState.value.copy(error = result.exceptionOrNull()?.message ?: "Failed to delete memory")
    }
}
