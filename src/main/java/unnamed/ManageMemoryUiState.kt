/*
 * Immutable state for a memory-management screen. Its defaults describe loading in progress, no
 * memories, no error, newest-first sorting and an empty search.
 */
package unnamed

import com.obdavex.mva.eve.domain.model.MemorySnapshot

data class ManageMemoryUiState(
    val isLoading: Boolean = true,
    val memories: List<MemorySnapshot> = emptyList(),
    val hasMemories: Boolean = false,
    val sortOrder: SortOrder = SortOrder.NEWEST_FIRST,
    val error: String? = null,
    val tooltipStep: MemoryOnboardingStep = MemoryOnboardingStep.NONE,
    val searchQuery: String = "",
)
