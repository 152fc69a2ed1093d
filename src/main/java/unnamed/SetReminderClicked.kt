/*
 * Quest details event carrying the reminder's active flag and a dismiss callback.
 */
package unnamed

data class SetReminderClicked(
    val isReminderActive: Boolean,
    val onDismiss: () -> Unit
) : QuestDetailsEvent
