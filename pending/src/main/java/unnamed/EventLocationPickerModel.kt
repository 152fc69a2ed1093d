package unnamed

/**
 * Holds the locations offered by the event location picker.
 */
data class EventLocationPickerModel(
    val locations: ArrayList<EventCreateEditLocation>
)
