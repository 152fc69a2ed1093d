/*
 * Keeps the category screen state in one MutableStateFlow and exposes it read-only. The paged
 * quests are derived from the state's current category, so choosing a category swaps the quest
 * stream. updateState merges its arguments: any null argument keeps the current value.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.obdavex.mva.programs.data.repository.DiscoverRepository
import com.obdavex.mva.programs.domain.model.CategoryQuest
import com.obdavex.mva.programs.domain.model.QuestCategory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

@HiltViewModel
class CategoriesViewModel @Inject constructor(
  val repo: DiscoverRepository,
  val analytics: AnalyticsHelper
) : ViewModel() {

  /**
   * Starts with limit 0, an empty list and a placeholder category with zero ids and empty strings,
   * which is queried until a real category is set.
   */
  private val state = MutableStateFlow(
      CategoryQuestsUIState(
          limit = 0,
          category = QuestCategory(0, 0, "", "", "", ""),
          categories = listOf()
      )
  )
  val uiState = state.asStateFlow()

  /**
   * flatMapLatest cancels the previous category's query when a new category arrives, and cachedIn
   * keeps loaded pages in viewModelScope for new collectors.
   */
  val pagingData =
    state.map { it.category }.flatMapLatest { repo.getCategoryQuests(it) }.cachedIn(viewModelScope)

  fun updateState(
    limit: Int? = null,
    category: QuestCategory? = null,
    categories: List<QuestCategory>? = null
  ) = state.update {
    // update retries the copy under contention. For example, updateState(limit = 12) changes only
    // the limit and keeps category and categories.
    it.copy(
        limit = limit ?: it.limit,
        category = category ?: it.category,
        categories = categories ?: it.categories
    )
  }

  /** A quest of the grid was opened: tracked with the category it was opened from. */
  fun trackQuest(quest: CategoryQuest) {
    (analytics as? AnalyticsHelperImpl)?.store?.track(
        "quest_clicked",
        mapOf("quest_id" to quest.id, "quest_name" to quest.name, "category" to state.value.category.name)
    )
  }

  /** Another category was chosen: its quests load in place of the shown ones. */
  fun onCategory(category: QuestCategory) {
    updateState(category = category)
  }

  /** How many quests fit on one screen. */
  fun loadLimit(page: Int) {
    updateState(limit = page)
  }
}
