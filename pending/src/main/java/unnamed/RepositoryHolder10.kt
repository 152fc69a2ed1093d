package unnamed

/**
 * The repository.
 *
 * @property repository The [ContentRepository]
 */
internal class RepositoryHolder10(val repository: ContentRepository)
