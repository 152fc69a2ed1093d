/*
 * Exposes two paged coach streams, one for EVER_COACH and one for CERTIFICATIONS. Both are built
 * from the same sectionsState and cached in viewModelScope, so collectors share loaded pages until
 * the view model is cleared.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

import com.obdavex.mva.database.entities.quest.CoachSection
import com.obdavex.mva.quests.data.repository.QuestsRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class QuestCoachViewModel @Inject constructor(
    private val questRepo: QuestsRepository,
    private val analytics: AnalyticsHelper,
) : ViewModel() {

    private val sectionsState = MutableStateFlow(PagingDataState(null))

    init {
        MutableLiveData<Any>()
    }

    /**
     * sectionsState must stay declared above these lines. Properties initialize in order, and
     * createCoachPagingData reads it.
     */
    val everCoachPagingData = createCoachPagingData(sectionsState, CoachSection.EVER_COACH)
    val certificationsPagingData = createCoachPagingData(sectionsState, CoachSection.CERTIFICATIONS)

    fun createCoachPagingData(
        sectionsState: MutableStateFlow<PagingDataState>,
        section: CoachSection
    ) = CoachPagingFlow(
        rj4.h0(
            rj4.E(CoachSourceFlow(CoachSectionSource(0, sectionsState), 5)),
            CoachSectionCollector(null, this, section)
        ),
        CoachPagingAction(3, 0, null),
        2
    ).cachedIn(viewModelScope)
}
