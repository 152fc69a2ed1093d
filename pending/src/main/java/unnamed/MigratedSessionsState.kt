/*
 * AgentHolder subtype holding a list of incidents and migrated sessions.
 */
package unnamed

class MigratedSessionsState(
    val incidents: List<Any>,
    val migratedSessions: ArrayList<Any>
) : AgentHolder()
