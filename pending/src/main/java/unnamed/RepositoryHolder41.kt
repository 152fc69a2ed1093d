/*
 * Holds a single LearningRepository behind a read-only property.
 */
package unnamed

class RepositoryHolder41(
    val repository: LearningRepository,
)
