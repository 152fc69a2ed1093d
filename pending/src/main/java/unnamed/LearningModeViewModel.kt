/*
 * Hilt-provided view model that exposes loading and content results as LiveData and loads a
 * quest's learning modules through LearningModeRepository.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.quests.learningmode.data.repository.LearningModeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
public class LearningModeViewModel @Inject constructor(
    val learningModeRepository: LearningModeRepository,
    val ioDispatcher: CoroutineDispatcher,
    val mainDispatcher: CoroutineDispatcher
) : ViewModel() {
    public val loadingState: MutableLiveData<MVResult<*>> = MutableLiveData<MVResult<*>>()
    public val contentState: MutableLiveData<MVResult<*>> = MutableLiveData<MVResult<*>>()
    private val isFirstModuleScrolled: MutableLiveData<Boolean?> = MutableLiveData(false)
    private val learningModeCallback: LearningModeCallback = LearningModeCallback(this)

    /**
     * Sets contentState to Loading synchronously, so this must run on the main thread as
     * LiveData.setValue requires. It then runs LearningModeResultLambda on ioDispatcher in
     * viewModelScope, which cancels it when the view model is cleared.
     */
    public fun loadModules(questId: Int) {
        contentState.value = MVResult.Loading()
        viewModelScope.launch(
            ioDispatcher,
            block = LearningModeResultLambda(this, questId)
        )
    }
}
