/*
 * When invoked in a coroutine scope, sets the profession view model's result LiveData to Loading.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import kotlinx.coroutines.CoroutineScope

internal class LoadingStateLambda(
    val viewModel: ProfessionViewModel,
) {

    suspend fun CoroutineScope.invoke() {
        viewModel.resultLiveData.value = MVResult.Loading()
    }
}
