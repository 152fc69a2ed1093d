package unnamed

/**
 * Whether the create-event form makes a new event or edits an existing one.
 */
enum class EventEditMode { NEW, EXISTING }
