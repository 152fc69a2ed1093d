/*
 * Immutable holder for a post's text, pin state, media and mention lists, reaction and comment
 * counts, author, topic and network. The list fields are untyped ArrayList<Any>.
 */
package unnamed

data class PostFragmentGQL(
  val id: String,
  val title: String?,
  val pinned: Boolean,
  val pin: PostFragmentPin?,
  val pdfs: ArrayList<Any>,
  val commentsCount: Int,
  val myReaction: ReactionType2?,
  val reactionsCount: Int,
  val reactionsTypesCounts: ArrayList<Any>,
  val text: String?,
  val insertedAt: String,
  val images: ArrayList<Any>,
  val videos: ArrayList<Any>,
  val notifyUsers: Boolean,
  val mentions: ArrayList<Any>,
  val link: Link2?,
  val isConnection: Boolean,
  val topic: Topic?,
  val network: Network3?,
  val user: User2,
)
