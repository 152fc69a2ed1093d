/*
 * Holds a single LearningRepository reference and exposes it read-only.
 */
package unnamed

internal class RepositoryWrapper4(
    val repository: LearningRepository
)
