/*
 * Carries one comments repository as a read-only property.
 */
package unnamed

import com.obdavex.connections.features.community.comments.data.repository.CommentsRepository

class CommentsRepositoryHolder(val commentsRepository: CommentsRepository)
