package enrolledquests

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.obdavex.mva.core.state.CommonState
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.quests.data.repository.QuestsRepository
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

/**
 * The member's enrolled quests as paged list content. The server sends them in one list, so they
 * load as one page; each refresh of the list asks the repository again. A failed load is shown as
 * an error (network or other).
 */
class EnrolledQuestsViewModel(private val repository: QuestsRepository) : ViewModel() {

    private val errors = MutableStateFlow<CommonState<PagingData<Quest>>?>(null)

    private val pager = Pager(PagingConfig(pageSize = PAGE_SIZE)) { EnrolledQuestsPagingSource() }

    val state: StateFlow<CommonState<PagingData<Quest>>> = merge(
        pager.flow.cachedIn(viewModelScope).map { CommonState.ShowContent(it) },
        errors.filterNotNull()
    ).stateIn(viewModelScope, SharingStarted.Eagerly, CommonState.ShowLoading)

    private inner class EnrolledQuestsPagingSource : PagingSource<Int, Quest>() {
        override fun getRefreshKey(state: PagingState<Int, Quest>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Quest> = try {
            LoadResult.Page(repository.getEnrolledQuests().first(), prevKey = null, nextKey = null)
        } catch (e: Exception) {
            errors.value = CommonState.ShowError(e is IOException)
            LoadResult.Error(e)
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
