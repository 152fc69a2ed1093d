/*
 * UI state for ongoing downloads: loading flag and nullable package list.
 */
package unnamed

data class OnGoingDownloadUIState(
  val isLoading: Boolean = false,
  val data: List<OngoingDownloadPackages?>? = null
)
