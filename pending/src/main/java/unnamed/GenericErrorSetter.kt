/*
 * Replaces the view model's quest result with a new generic error, ignoring the passed scope.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult

class GenericErrorSetter(private val viewModel: QuestConsumptionViewModel) : suspend (at3) -> Unit {
    override suspend fun invoke(scope: at3) {
        viewModel.questResult.value = MVResult.Error.GenericError()
    }
}
