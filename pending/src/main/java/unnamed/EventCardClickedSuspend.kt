package unnamed

/**
 * Track "cxn_event_card_clicked" event for suspendable scenario
 *
 * @param owner [EventDetailsViewModelImpl] instance holding the tracking dependencies
 * @param id event entity id
 * @param tab tab analytics parameter
 * @param subtab tab subtab analytics parameter
 * @param categoryId event category id analytics parameter
 * @param categoryName event category name analytics parameter
 */
suspend fun EventCardClickedSuspend(
    owner: EventDetailsViewModelImpl,
    id: String,
    tab: String?,
    subtab: String?,
    categoryId: String?,
    categoryName: String?
) {
    // The unchecked cast throws if taskHandler is not a CoreTaskHandler.
    val event = (owner.taskHandler as CoreTaskHandler).source.getEvent(id)
    // When no event matches id, nothing is tracked.
    event?.also {
        (owner.taskHandler as CoreTaskHandler).holder.getStore().track(
            "cxn_event_card_clicked",
            HashMap<String, Any?>().apply {
                put("event_id", it.id)
                // A missing title or end date is sent as an empty string.
                put("event_name", it.title ?: "")
                put("event_start_datetime", it.startDate)
                put("event_end_datetime", it.endDate ?: "")
                // Null optional parameters are left out of the map rather than sent as null.
                if (tab != null) put("tab", tab)
                if (subtab != null) put("subtab", subtab)
                if (categoryId != null) put("category_id", categoryId)
                if (categoryName != null) put("category_name", categoryName)
            }
        )
    }
    // Set even when no event was found or tracked.
    owner.eventCardClickTracked = true
}
