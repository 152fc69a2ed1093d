package unnamed

/**
 * The enrolled-quests request: Success carries the page size the list is paged with.
 */
sealed class EnrolledQuestsStatus {
    data class Success(val pageSize: Int) : EnrolledQuestsStatus()
}
