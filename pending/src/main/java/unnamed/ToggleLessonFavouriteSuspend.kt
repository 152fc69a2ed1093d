/*
 * Toggles a lesson favourite off the main thread and reports failure to the view model. The work
 * runs on Dispatchers.IO and leaves its outcome in a shared Ref. Afterwards an error event is
 * posted only if the scope is still active and the outcome is a failed Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.favourites.domain.model.LessonFavouriteUIState
import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class ToggleLessonFavouriteSuspend(
    private val previousState: LessonFavouriteUIState,
    private val currentState: LessonFavouriteUIState,
    private val viewModel: QuestConsumptionViewModel,
    private val resId: Int?,
    private val lessonId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope:CoroutineScope){
        if(!scope.isActive) return
        val result = Ref.ObjectRef<Any?>()
            withContext(Dispatchers.IO, FavouriteLessonLambda(
                result, resId, viewModel, previousState, lessonId, null))
            // Checked again because the scope can be cancelled while the IO work runs.
            if(!scope.isActive) return
            if(result.element is Result.Failure){
                viewModel.errorLiveData.postValue(Event(
                    LessonFavouriteUIState(currentState.isFavourite, false, false, 2132019306)))
            }
        }

}
