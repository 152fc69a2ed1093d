/*
 * A suspend callable that publishes a user list to the view model's search results, as Success
 * when it has entries and as Empty otherwise.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import kotlinx.coroutines.CoroutineScope

class EventUsersUpdateLambda(
	private val usersl: List<EventUser>,
	private val viewModel: LanguageSearchViewModel
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
        if (usersl.isNotEmpty()) {
            viewModel.searchResults.value = MVResult.Success(usersl)
        } else {
            viewModel.searchResults.value = MVResult.Empty(emptyList())
        }
	}
}
