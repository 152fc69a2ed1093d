/*
 * Holds memory screen state: memoryUiState exposed read-only as uiState, and a list of memory
 * snapshots. Creating the view model launches loadMemories on the injected ioDispatcher;
 * filterAndSort is a pure helper that narrows and orders a list.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.eve.domain.model.MemorySnapshot
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MemoriesViewModel @Inject constructor(
  internal val getMemoriesUseCase: GetMemoriesUseCase,
  internal val deleteMemoryUseCase: DeleteMemoryUseCase,
  internal val deleteAllMemoriesUseCase: DeleteAllMemoriesUseCase,
  internal val loginModule: LoginModule,
  internal val updateProfileUseCases: UpdateProfileUseCases,
  internal val analyticsTracker: EveAnalytics,
  internal val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {
    companion object {
            @JvmStatic
            fun filterAndSort(memories: List<MemorySnapshot>, sortOrder: SortOrder, query: String): List<MemorySnapshot> {
                    // A blank query keeps every memory; otherwise a memory stays if its title or
                    // content contains the query ignoring case, so "Trip" matches "summer trip".
                    val filtered = if (query.isBlank()) memories else memories.filter {
                      it.title.contains(query, ignoreCase = true) || it.content.contains(query, ignoreCase = true)
                    }
                    // Both sorts return new lists by date; sorting is stable, so memories with
                    // equal dates keep their filtered order.
                    return when (sortOrder) {
                      SortOrder.NEWEST_FIRST -> filtered.sortedByDescending({ it.date })
                      SortOrder.OLDEST_FIRST -> filtered.sortedBy { it.date }
                    }
                  }
            }
    internal val memoryUiState = MutableStateFlow(ManageMemoryUiState())

    val uiState = memoryUiState.asStateFlow()

    internal val memories = MutableStateFlow<List<MemorySnapshot>>(emptyList())

    /**
     * loadMemories runs on ioDispatcher and is cancelled with viewModelScope when the view model
     * is cleared.
     */
    init {
            viewModelScope.launch(
              ioDispatcher,
              block = { loadMemories() }
            )
          }

}
