package unnamed

/**
 * The repository reference is fixed at construction and never reassigned.
 */
class RepositoryHolder(
  val repository: DataRepository
)
