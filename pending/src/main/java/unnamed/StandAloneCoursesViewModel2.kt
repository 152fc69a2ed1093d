/*
 * ViewModel that loads a whole quest or one quest resource for display. Each load sets
 * resultLiveData to Loading, then starts two independent IO coroutines. One records the current
 * resource in the repository, and the other fetches a CourseUiState and posts its quest as an API
 * Success. Both coroutines share exceptionHandler, and the fetch writes uiState. The scope, IO
 * dispatcher, repository and analytics helper are exposed through ContentPlaybackTracker.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StandAloneCoursesViewModel2(
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val standAloneRepository: StandAloneCoursesRepository,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel(), ContentPlaybackTracker {

    /**
     * Assigning value must happen on the main thread, so the load methods must be called there,
     * while the coroutines use postValue.
     */
    val resultLiveData = MutableLiveData<MVResult<*>>()

    private val exceptionHandler = CoroutineErrorHandler2(this)

    /**
     * Overwritten by every fetch, so when loads overlap it holds whichever response finished last.
     */
    var uiState: CourseUiState? = null

    override fun getCoroutineScope(): CoroutineScope = viewModelScope
    override fun getIoDispatcher(): CoroutineDispatcher = ioDispatcher
    override fun getRepository(): StandAloneCoursesRepository = standAloneRepository
    override fun getEventTracker(): AnalyticsHelper = analyticsHelper

    fun loadQuest(id: String) {
        resultLiveData.value = MVResult.Loading()

        // This launch and the next are not ordered, so the fetch may complete before
        // setCurrentResource does.
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            // Fenix ids become FenixResourceId, other Fenix-or-Detox ids become DetoxResourceId,
            // and every remaining id becomes QuestResourceId.
            val currentResource = if (id.isFenixOrDetoxResourceId()) {
                if (id.isFenixResourceId()) {
                    CurrentQuestResource.FenixResourceId(id)
                } else {
                    CurrentQuestResource.DetoxResourceId(id)
                }
            } else {
                CurrentQuestResource.QuestResourceId(id)
            }

            standAloneRepository.setCurrentResource(currentResource)
        }

        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            uiState = standAloneRepository.getQuestWithAllResources(id)
            // When the state or its quest is null, nothing is posted and resultLiveData stays
            // Loading.
            uiState?.questWithAllResources?.let { quest ->
                resultLiveData.postValue(
                    MVResult.Success(quest, MVResult.Success.Origin.API)
                )
            }
        }
    }

    fun loadQuestResource(questId: String, resourceId: String) {
        resultLiveData.value = MVResult.Loading()
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            // Unlike in loadQuest, Detox ids are wrapped as FenixResourceId here too.
            val resource = if (resourceId.isFenixOrDetoxResourceId()) CurrentQuestResource.FenixResourceId(resourceId) else CurrentQuestResource.QuestResourceId(resourceId)
            standAloneRepository.setCurrentResource(resource)
        }

        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            uiState = standAloneRepository.getQuestResourceById(
                questId = questId,
                resourceId = resourceId
            )
            uiState?.questWithAllResources?.let { quest ->
                resultLiveData.postValue(
                    MVResult.Success(quest, MVResult.Success.Origin.API)
                )
            }
        }
    }

}
