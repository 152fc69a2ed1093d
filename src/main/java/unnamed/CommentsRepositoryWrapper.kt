/*
 * Holds a CommentsRepository for passing it as a single value.
 */
package unnamed

import com.obdavex.connections.features.community.comments.data.repository.CommentsRepository

class CommentsRepositoryWrapper(
    val commentsRepository: CommentsRepository
)
