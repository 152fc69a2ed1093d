package unnamed

/**
 * Wraps one LearningRepository; the reference is fixed at construction.
 */
class RepositoryHolder(
    val repository: LearningRepository,
)
