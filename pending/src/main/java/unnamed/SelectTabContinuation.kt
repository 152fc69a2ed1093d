/*
 * Records one event through owner's eventsRepository: branch 0 tracks a join click from community,
 * any other branch a details view from calendar.
 */
package unnamed

private suspend fun selectTab(
    branch: Int,
    owner: CalendarInvitationViewModel,
    categoryId: String,
) {
    when (branch) {
        0 -> owner.eventsRepository.trackJoinButtonClicked(
            categoryId = categoryId,
            source = "community",
        )

        else -> owner.eventsRepository.trackDetailsViewed(
            categoryId = categoryId,
            source = "calendar",
        )
    }
}
