/*
 * Post details: a post that may be null, its profile image URL, and its comments.
 */
package unnamed

data class SinglePostData(
  val post: PostData?,
  val userProfileImageUrl: String,
  val commentList: List<Any?>
)
