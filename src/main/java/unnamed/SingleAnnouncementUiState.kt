/*
 * Holds a loading flag plus an optional announcement and an optional error, and either of the two
 * can be null on its own.
 */
package unnamed

data class SingleAnnouncementUiState(
  val isLoading: Boolean,
  val announcement: NetworkAnnouncementModel?,
  val errorType: AnnouncementError?,
) {
    override fun toString(): String = "SingleAnnouncementUIState(" +
      "isLoading=$isLoading, announcement=$announcement, errorType=$errorType" +
      ")"
}
