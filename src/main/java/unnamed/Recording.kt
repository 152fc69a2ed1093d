package unnamed

/** A recording and its file details. */
data class Recording(
  val id: String?,
  val title: String?,
  val position: Int?,
  val url: String?,
  val thumbnailUrl: String?,
  val sizeOfFile: String?,
  val duration: Double?,
)
