/*
 * UI state for quest reminders: a toggle flag, the reminders, and the selectable options, whose
 * entries may be null.
 */
package unnamed

data class QuestRemindersUiState(
    val toggleChecked: Boolean,
    val items: List<QuestReminder>,
    val reminders: List<SelectionItem?>
)
