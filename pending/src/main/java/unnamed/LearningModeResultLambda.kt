/*
 * Enrolls the user in modeId through the view model's repository. It posts Success with the
 * result, or GenericError on any Exception, to contentState.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import kotlinx.coroutines.CoroutineScope

class LearningModeResultLambda(
  val viewModel: LearningModeViewModel,
  val modeId: Int
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val contentState = viewModel.contentState
    try {
      val repository = viewModel.learningModeRepository
      val result = repository.enrollUser(modeId)
      contentState.postValue(MVResult.Success(result))
    } catch (e: Exception) {
      contentState.postValue(MVResult.Error.GenericError())
    }
  }
}
