package unnamed

sealed class DownloadState {
  data object Default : DownloadState()
  data class InProgress(val progress: Float) : DownloadState()
  data class Paused(val progress: Float) : DownloadState()
  data object Completed : DownloadState()
  data object Failed : DownloadState()
}
