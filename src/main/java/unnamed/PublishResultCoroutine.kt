/*
 * Publishes language search results: a non-empty list is wrapped in Success, and an empty one
 * becomes Empty with a new empty list.
 */
package unnamed

import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.profile.languagesettings.data.domain.model.LanguageModel

fun LanguageSearchViewModel.publishResult(items: List<LanguageModel>) {
    if (items.isNotEmpty()) {
        searchResults.value = MVResult.Success(items)
    } else {
        searchResults.value = MVResult.Empty(emptyList())
    }
}
