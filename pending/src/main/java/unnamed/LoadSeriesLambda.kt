/*
 * Searches the repository for the series, posts any non-empty result to languagesLiveData and
 * hands it to loadChannels, then starts loadSeriesPage on ioDispatcher.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

suspend fun LanguageViewModel.loadSeriesLambda(
    seriesSlug: String,
    session: Int,
    title: String,
    channels: Array<String>,
) {
    // A failed search is caught here, so both later steps receive null instead of the exception.
    val res = kotlin.runCatching { repository.searchSeries(seriesSlug) }
    languagesLiveData.postValue(res.getOrNull()?.takeIf { it.isNotEmpty() })
    loadChannels(res.getOrNull(), false, seriesSlug, session, title)
    viewModelScope.launch(ioDispatcher) { loadSeriesPage(seriesSlug, session, title, channels) }
}
