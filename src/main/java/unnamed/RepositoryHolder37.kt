package unnamed

/**
 * Holds one Repository and exposes it unchanged.
 */
class RepositoryHolder(val repository: Repository)
