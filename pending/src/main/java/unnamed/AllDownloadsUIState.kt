/*
 * Immutable state for the all-downloads screen: loading flag, selected item and grouped rows.
 */
package unnamed

import com.obdavex.mva.meditation.offline.presentation.state.DownloadedMedia

data class AllDownloadsUIState(
  val isLoading: Boolean,
  val selectedQuest: DownloadedMedia?,
  val data: List<GroupedListItem>
)
