package unnamed

/**
 * Holds a CommentsRepository and adds no behaviour of its own.
 */
class CommentsRepositoryWrapper(
    val commentsRepository: CommentsRepository
)
