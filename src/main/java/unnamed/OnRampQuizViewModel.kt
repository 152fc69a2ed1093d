package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.onramp.data.OnRampQuizModel
import com.obdavex.mva.onramp.data.repository.OnRampQuizRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * On-ramp quiz state: the categories to pick growth areas from, the areas picked, and the quiz
 * steps (a question id once answered) that move the host's pager.
 */
@HiltViewModel
class OnRampQuizViewModel @Inject constructor(
    @JvmField val ioDispatcher: CoroutineDispatcher,
    private val repository: OnRampQuizRepository
) : ViewModel() {

    @JvmField
    val mutableCategories = MutableStateFlow<MVResult<List<OnRampQuizModel.Category>>>(MVResult.Loading())

    val categories: StateFlow<MVResult<List<OnRampQuizModel.Category>>> get() = mutableCategories

    /** Growth areas in the order picked. */
    @JvmField
    val selectedGrowthAreas = ArrayList<OnRampQuizModel.GrowthArea>()

    private val steps = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    private val selectedAreas = MutableStateFlow<List<OnRampQuizModel.GrowthArea>>(emptyList())

    /** The growth areas picked, as of the last ended quiz step. */
    val itemsFlow: StateFlow<List<OnRampQuizModel.GrowthArea>> get() = selectedAreas

    val stepFlow: SharedFlow<Int> get() = steps

    /** A failed load shows as a generic error. */
    @JvmField
    val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        mutableCategories.value = MVResult.Error.GenericError()
    }

    /** Categories with growth areas that have outcomes; none is an Empty result. */
    suspend fun loadCategories() {
        val categories = repository.fetchCategories().map { category ->
            OnRampQuizModel.Category(category.id, category.name, category.growthAreas.map { area ->
                OnRampQuizModel.GrowthArea(area.id, area.name, area.outComes.map { outcome ->
                    OnRampQuizModel.Outcome(outcome.id, outcome.name)
                }, categoryId = category.id, categoryName = category.name)
            })
        }
        mutableCategories.value = if (categories.isEmpty()) MVResult.Empty(categories) else MVResult.Success(categories)
    }

    /** Loads the categories for a screen that has just been shown; a failure shows as a generic error. */
    fun onScreenShown() {
        viewModelScope.launch(ioDispatcher + exceptionHandler) { loadCategories() }
    }

    /** Ends a quiz step: its pager page (0 for the growth areas, then each question's page). */
    fun onCtaClick(step: Int) {
        selectedAreas.value = selectedGrowthAreas.toList()
        viewModelScope.launch { steps.emit(step) }
    }

    companion object {
        /** The categories of a Success result as a list the caller may change; null otherwise. */
        fun extractCategories(result: MVResult<List<OnRampQuizModel.Category>>): MutableList<OnRampQuizModel.Category>? =
            (result as? MVResult.Success)?.data?.toMutableList()
    }
}
