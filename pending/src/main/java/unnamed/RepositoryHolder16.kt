/*
 * Holds one ActivitySessionSegmentsRepository in a read-only property.
 */
package unnamed

internal class RepositoryHolder16(
    val repository: ActivitySessionSegmentsRepository,
)
