/*
 * Holds the reminders to cancel; toString prints "CancelAll" as its name.
 */
package unnamed

data class CancelAllReminders(val reminders: List<Any?>) {
    override fun toString(): String = "CancelAll(reminders=$reminders)"
}
