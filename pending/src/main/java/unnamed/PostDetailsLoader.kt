/*
 * Loads a comment thread for a post by fetching the comment and its replies from the remote source
 * and the post from the local post store. When both exist, the replies and the comment are written
 * to the comment store. The result merges network and database data and adds the user's avatar.
 * hasMoreComments is true only when the replies' page info reports a next page, and endCursor
 * becomes the after cursor.
 */
package unnamed

import androidx.compose.runtime.toMutableStateList

import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentEntity

class PostDetailsLoader(
    private val repository: SinglePostRepository,
    private val userProfile: MVUserProfileDetails?
) {

    suspend fun loadPostState(
        commentLimit: Int,
        postUrn: String,
        sortOder: String
    ): SingleCommentData {

        // The request
        val user = userProfile
        val uid = user?.uid ?: ""
        val commentResponse = (repository as SinglePostRepositoryImpl).remoteDataSource.getComment(commentLimit, sortOder)

        // Post from database
        val postFromDb = (repository as SinglePostRepositoryImpl).postDataSource.getPost(postUrn)

        // Post from network

        val fromNetwork = commentResponse.data
        // Storing is skipped unless both the local post and the network data exist, but the
        // returned result is still built from whatever network data arrived.
        if (postFromDb != null && fromNetwork != null) {
            // The third argument is true when the post is the user's own or when the comment
            // author's uid equals the current uid.
            val commentWithReplies: CommentEntity =
                CommentMapper().mapFragmentWithReplies(
                    fromNetwork.singleComment,
                    postUrn,
                    postFromDb.isMyPost() || fromNetwork.singleComment.user.details.uid == uid,
                    uid,
                    postFromDb.isMyPost(),
                    fromNetwork.replies
                )
            // Replies are copied into a separate list and inserted before the parent comment
            // itself.
            val repliesList = ArrayList<CommentEntity>()
            commentWithReplies.replies.forEach {
                repliesList.add(it)
            }
            // Save comments to the table or DB

            (repository as SinglePostRepositoryImpl).commentDataSource.insertReplies(repliesList)
            (repository as SinglePostRepositoryImpl).commentDataSource.insertComment(commentWithReplies)
        }

        // Merge all of them, and return it
        return SingleCommentData(
            data = fromNetwork.mergeNetworkAndDbData(
                uid,
                postFromDb?.isMyPost() == true,
                false
            ).toMutableStateList(),
            hasMoreComments = fromNetwork?.replies?.toReplies2?.pageInfo?.hasNextPage == true,
            avatar = userProfile?.avatarUrl ?: "", // Own Avatar URL
            after = fromNetwork?.replies?.toReplies2?.pageInfo?.endCursor
        )
    }
}
