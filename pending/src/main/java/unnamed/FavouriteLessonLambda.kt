/*
 * Applies one lesson favourite toggle for the quest view model. It syncs or removes the favourite
 * in the repository and stores the outcome in resultRef. Only on success does it update the lesson
 * preview, the dialog's favourite map and the download event. When favouriting, it also adds a
 * profile meta tag.
 */
package unnamed

import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.favourites.domain.model.LessonFavouriteUIState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class FavouriteLessonLambda(
    private val resultRef: Ref.ObjectRef<Any?>,
    private val lessonId: Int?,
    private val viewModel: QuestConsumptionViewModel,
    private val uiState: LessonFavouriteUIState,
    private val lessonKey: String?
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val liveData = viewModel.downloadLiveData
        val favouritesRepository = viewModel.favouritesRepository
        // Anything thrown here is stored as a failed Result, including a null lessonId or
        // lessonKey reaching !!, so callers read the outcome from resultRef.
        resultRef.element = runCatching {
            if (uiState.isFavourite) {
                favouritesRepository.syncLessonFavourites(lessonId!!)
            } else {
                favouritesRepository.removeFavourites(arrayOf(lessonKey!!))
            }
        }
        // On failure nothing below runs, so the preview, dialog map and event stay as they were.
        if ((resultRef.element as? Result<*>)?.isFailure == true) return
        if (lessonId != null) {
            viewModel.questConsumptionRepository.setLessonPreview(
                lessonId,
                uiState.isFavourite
            )
        }
        val prevState = viewModel.dialogState.value
        // A fresh map is built from the previous state. A null lessonId is stored under key 0, so
        // favouriting with a null id adds 0 -> true.
        val favouriteStatus = mutableMapOf<Int, Boolean>().apply {
            putAll(prevState)
            put(lessonId ?: 0, uiState.isFavourite)
        }

        viewModel.dialogState.value = favouriteStatus
        // The event pairs the id with the new state and uses -1 for a null lessonId, unlike the 0
        // map key above.
        liveData.postValue(Event((lessonId ?: -1) to uiState.isFavourite))
        if (uiState.isFavourite) {
            viewModel.profileUseCases.addMetaTag("favourite_first_lesson_completed")
        }
    }
}
