/*
 * Saves the records in the events store when op is 0 and otherwise deletes them, locking on an
 * interned string literal shared by any lock on that same literal.
 */
package unnamed

class SyncEventsRunnable(
  val owner: AnrIncidentFactory,
  val syncedRecords: ArrayList<Any>,
  val op: Int,
) : Runnable {

    override fun run() {
        when (op) {
            0 -> synchronized("sdk_events_lock") { ClientConfigProvider.instance.eventsStore().saveEvents(syncedRecords) }
            else -> synchronized("sdk_events_lock") { ClientConfigProvider.instance.eventsStore().deleteEvents(syncedRecords) }
        }
    }
}
