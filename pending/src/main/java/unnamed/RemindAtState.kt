/*
 * Event holding a RemindAt value, printed by toString under the name RemindAt.
 */
package unnamed

data class RemindAtState(val remindAt: RemindAt) : HomeEvent() {
    override fun toString(): String = "RemindAt(remindAt=$remindAt)"
}
