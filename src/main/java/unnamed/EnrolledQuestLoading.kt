package unnamed

import androidx.paging.PagingData
import com.obdavex.mva.programs.data.repository.DiscoverRepository
import com.obdavex.mva.programs.domain.model.EnrolledQuest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

private const val ENROLLED_QUESTS_PAGE_SIZE = 20

/**
 * Records where the screen was opened from and starts paging the enrolled quests.
 */
fun EnrolledQuestViewModel.loadEnrolledQuests(tab: String, subTab: String) {
    uiStateFlow.update {
        it.copy(enrolledQuests = EnrolledQuestsStatus.Success(ENROLLED_QUESTS_PAGE_SIZE), tab = tab, subTab = subTab)
    }
}

/**
 * The enrolled quests, paged with the request's page size.
 */
@Suppress("UNCHECKED_CAST")
fun DiscoverRepository.getQuests(request: EnrolledQuestsStatus?): Flow<PagingData<EnrolledQuest>> =
    getEnrolledQuestsPaginated((request as EnrolledQuestsStatus.Success).pageSize) as Flow<PagingData<EnrolledQuest>>
