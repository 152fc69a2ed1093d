/*
 * Holds three lists of geofence transition events produced by one migration.
 */
package unnamed

data class MigrationResult(
    val incidents: List<GeofenceTransitionEvent>,
    val migratedSessions: ArrayList<GeofenceTransitionEvent>,
    val migratedTimeStamps: List<GeofenceTransitionEvent>
)
