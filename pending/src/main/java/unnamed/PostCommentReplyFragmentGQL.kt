/*
 * Holds one comment reply: id, insertion time, text, reactions, parent id, author and mentions;
 * list entries may be null.
 */
package unnamed

data class PostCommentReplyFragmentGQL(
  val id: String,
  val insertedAt: String,
  val text: String,
  val myReaction: ReactionType2?,
  val reactionsCount: Int,
  val reactionsTypesCounts: ArrayList<ReactionCountFragmentGQL?>,
  val parentId: String,
  val user: PostCommentReplyUser,
  val mentions: ArrayList<GlobalUserBriefFragmentGQL?>,
)
