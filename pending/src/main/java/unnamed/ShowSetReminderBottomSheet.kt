/*
 * Bottom sheet request holding reminder flags and its event handler.
 */
package unnamed

data class ShowSetReminderBottomSheet(
    val isSelfPacedLearning: Boolean,
    val isReminderActive: Boolean,
    val onEvent: SetReminderEventHandler
) : BottomSheet()
