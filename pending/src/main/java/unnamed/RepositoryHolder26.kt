package unnamed

/** Simple holder class to expose the repository. */
class RepositoryHolder26(val repository: Repository)
