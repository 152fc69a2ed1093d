package unnamed

/** Holds the repository. */
class RepositoryHolder(
    @JvmField
    val repository: ContentRepository,
)
