package unnamed

/**
 * successful is stored independently; result and quest may be null.
 */
data class EnrollThroughPage(
    val successful: Boolean,
    val result: EnrollResult?,
    val quest: EnrolledQuest?
)
