/*
 * Finds the sub-tab whose result type equals the current state value and passes it to the
 * callback.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.obdavex.mva.search.domain.model.ResultType
import com.obdavex.mva.search.domain.model.SearchTab

class ResultTypeTabSelector(
    private val tab: SearchTab,
    private val onSelected: (SearchTab.SubTab) -> Unit,
    private val resultTypeState: MutableState<ResultType?>,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        if (tab.subTabs.isNotEmpty()) {
            // first throws NoSuchElementException when no sub-tab matches the state value.
            val subTab = tab.subTabs.first { it.resultType == resultTypeState.value }
            onSelected.invoke(subTab)
        }
    }
}
