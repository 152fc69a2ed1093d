package unnamed

/**
 * Callbacks the quest details sheets make on their host: enrolment outcome, release choice and
 * the reminder prompt.
 */
interface QuestDetailsCallbacks {
    fun onEnrollError()
    fun onEnrollSuccess()
    fun enrollToQuest(releaseId: Int)
    fun onSetReminderClicked(isReminderActive: Boolean, onDismiss: () -> Unit)
    fun onNotNowClicked()
}
