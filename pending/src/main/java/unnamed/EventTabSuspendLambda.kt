package unnamed

/** Reports [eventId] to the controller's tracker from the community tab. */
fun EventsTabController.communityEventReport(eventId: String): suspend () -> Unit = {
    (tracker as EventTracker).trackEvent(eventId, "community")
}

/** Reports [eventId] to the controller's tracker from the "my events" tab. */
fun EventsTabController.myEventsEventReport(eventId: String): suspend () -> Unit = {
    (tracker as EventTracker).trackEventDetails(eventId, "my_events")
}
