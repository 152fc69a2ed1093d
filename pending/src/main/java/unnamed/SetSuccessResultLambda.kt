/*
 * A suspend action that ignores its scope argument and sets the owner's mutableCloseEvent to
 * MVResult.Success(Unit).
 */
package unnamed

import com.obdavex.mva.core.common.MVResult

class SetSuccessResultLambda(
  val viewModel: CloseEventOwner,
) : suspend (CoroutineContextOwner) -> Unit {

  override suspend fun invoke(scope: CoroutineContextOwner) {
    viewModel.mutableCloseEvent.value = MVResult.Success(Unit)
  }
}
