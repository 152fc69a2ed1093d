package unnamed

/**
 * The first missing field of the create-event form.
 */
enum class EventFormError { NO_TITLE, NO_START_DATE, NO_START_TIME, NO_IMAGE }
