package unnamed

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Builds the content of a page in the all-downloads pager. */
internal fun AllDownloadsPagerPage(
  downloadItems: List<RomanizationEntryCompleteController>,
  sectionKeys: List<String>,
  progressItems: List<RomanizationEntryCompleteController>,
  mediaItems: List<RomanizationEntryCompleteController>,
  progressByItem: Map<String, Int>,
  downloadState: LazyItemProvider,
  actions: LazyListState2,
  isOffline: Boolean,
  pageState: MeditationActions,
  selectedPage: MutableState<Int>,
  expandedState: MutableState<Boolean>,
): @Composable PagerScope.(Int) -> Unit = { _ ->
  AllDownloadsWidgets.ShowDownloadedList(
    downloadItems = downloadItems,
    sectionKeys = sectionKeys,
    progressItems = progressItems,
    mediaItems = mediaItems,
    progressByItem = progressByItem,
    downloadState = downloadState,
    actions = actions,
    isOffline = isOffline,
    pageState = pageState,
    onChangePageState = {
      selectedPage.value = it
      expandedState.value = true
    },
  )
}
