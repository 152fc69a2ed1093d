/*
 * Maps a PostFragment to and from twenty named response fields. b fills nullable locals as
 * reader.l0 returns indices into NAMES, then builds a PostFragment once the loop ends. a sends
 * every field, passing each name to writer.Z before handing the value to the adapter that b uses
 * for the same index. The two methods share only NAMES and the adapter choices. Adding or
 * reordering a field means changing NAMES, the when branch, the constructor call and the write
 * sequence together.
 */
package unnamed

/**
 * Reads a PostFragment from response fields in b and writes one back in a, using the field names
 * in NAMES.
 */
object ExtraFields2 : fh<PostFragment> {
  // Response field names, indexed by the reader's selection
  val NAMES: List<String> = listOf("id", "title", "pinned", "pin", "pdfs", "commentsCount",
      "myReaction", "reactionsCount", "reactionsTypesCounts", "text", "insertedAt", "images",
      "videos", "notifyUsers", "mentions", "link", "isConnection", "topic", "network", "user")

  /**
   * Every field present in the input is consumed before any required-field check runs. A missing
   * field therefore shows up only when the PostFragment is built, after the loop has finished.
   */
  override fun b(reader: oka, customScalarAdapters: n94):
      PostFragment {
    // There is one local per entry in NAMES, and each starts null. The later !! checks can only
    // catch a required field that never appeared because nothing else writes to these locals.
    var __postId: String? = null
    var __title: String? = null
    var __pinned: Boolean? = null
    var __pin: PostFragmentPin? = null
    var __pdfs: List<Pdf?>? = null
    var __commentsCount: Int? = null
    var __myReaction: ReactionType2? = null
    var __reactionsCount: Int? = null
    var __reactionsTypesCounts: List<ReactionCount?>? = null
    var __text: String? = null
    var __insertedAt: String? = null
    var __images: List<Response?>? = null
    var __videos: List<Video?>? = null
    var __notifyUsers: Boolean? = null
    var __mentions: List<MentionRange?>? = null
    var __link: Link2? = null
    var __isConnection: Boolean? = null
    var __topic: Topic? = null
    var __network: Network3? = null
    var __user: User2? = null
    // Fields may come in any order, and a repeated field overwrites the earlier value. The loop
    // ends only when the selection falls outside 0..19.
    while (true) {
      // Each branch number is the field's position in NAMES. For example, index 4 is "pdfs" and
      // fills __pdfs, so reordering NAMES without renumbering these branches would put values into
      // the wrong locals.
      when (reader.l0(NAMES)) {
        // The id field is decoded through the custom scalar adapter registered for
        // IdScalarType.uuid4 and stored as postId.
        0 -> __postId =
            customScalarAdapters.f<String>(IdScalarType.uuid4).b(reader,
            customScalarAdapters)
        1 -> __title = mh.h.b(reader, customScalarAdapters)
        2 -> __pinned = mh.f.b(reader, customScalarAdapters)
        // The pin, myReaction, link, topic and network adapters are wrapped in mh.b, and each of
        // these fields is passed to the constructor without !!.
        3 -> __pin = mh.b(mh.c(ExpirationDateDataAdapter, false)).b(reader,
            customScalarAdapters)
        4 -> __pdfs = mh.a(mh.c(PdfAdapter, false)).c(reader, customScalarAdapters)
        5 -> __commentsCount = mh.b.b(reader, customScalarAdapters)
        6 -> __myReaction =
            mh.b(ScalarAdapters.reactionTypeAdapter).b(reader,
            customScalarAdapters)
        7 -> __reactionsCount = mh.b.b(reader, customScalarAdapters)
        8 -> __reactionsTypesCounts =
            mh.a(mh.c(ReactionCountAdapter3, false)).c(reader, customScalarAdapters)
        9 -> __text = mh.h.b(reader, customScalarAdapters)
        10 -> __insertedAt =
            customScalarAdapters.f<String>(NullableStringScalar).b(reader,
            customScalarAdapters)
        // ResponseAdapter here, and TypenameAdapter33 for network, get true as the second argument
        // to mh.c, where the other nested adapters get false. a passes the same arguments, so both
        // directions stay in step.
        11 -> __images = mh.a(mh.c(ResponseAdapter, true)).c(reader,
            customScalarAdapters)
        12 -> __videos = mh.a(mh.c(VideoAdapter4, false)).c(reader, customScalarAdapters)
        13 -> __notifyUsers = mh.f.b(reader, customScalarAdapters)
        14 -> __mentions = mh.a(mh.c(MentionRangeAdapter, false)).c(reader,
            customScalarAdapters)
        15 -> __link = mh.b(mh.c(LinkPreviewAdapter, false)).b(reader, customScalarAdapters)
        16 -> __isConnection = mh.f.b(reader, customScalarAdapters)
        17 -> __topic = mh.b(mh.c(TopicAdapter3, false)).b(reader, customScalarAdapters)
        18 -> __network = mh.b(mh.c(TypenameAdapter33, true)).b(reader,
            customScalarAdapters)
        // user is the only nested object not wrapped in mh.b, and it is asserted with !! when the
        // fragment is built.
        19 -> __user = mh.c(UserAdapter5, false).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fields asserted with !! are required, and construction throws NullPointerException if one
    // never arrived. Only title, pin, myReaction, text, link, topic and network may be missing.
    return PostFragment(
      postId = __postId!!,
      title = __title,
      pinned = __pinned!!,
      pin = __pin,
      pdfs = __pdfs!!,
      commentsCount = __commentsCount!!,
      myReaction = __myReaction,
      reactionsCount = __reactionsCount!!,
      reactionsTypesCounts = __reactionsTypesCounts!!,
      text = __text,
      insertedAt = __insertedAt!!,
      images = __images!!,
      videos = __videos!!,
      notifyUsers = __notifyUsers!!,
      mentions = __mentions!!,
      link = __link,
      isConnection = __isConnection!!,
      topic = __topic,
      network = __network,
      user = __user!!
    )
  }

  /**
   * Every field of value is written, including null ones. Each call reuses the adapter expression
   * from the matching branch in b, so a change on one side must be copied to the other.
   */
  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: PostFragment
  ) {
    // Keys go out in NAMES order, with postId under "id", so b can read the output back. Null
    // values are handed to their adapters rather than skipped.
    writer.Z("id")
    customScalarAdapters.f<String>(IdScalarType.uuid4).a(writer, customScalarAdapters,
        value.postId)
    writer.Z("title")
    // title and text both go through mh.h, just as branches 1 and 9 read them.
    mh.h.a(writer, customScalarAdapters, value.title)
    writer.Z("pinned")
    // pinned, notifyUsers and isConnection all use mh.f, matching branches 2, 13 and 16 in b.
    mh.f.a(writer, customScalarAdapters, value.pinned)
    writer.Z("pin")
    mh.b(mh.c(ExpirationDateDataAdapter, false)).a(writer, customScalarAdapters, value.pin)
    writer.Z("pdfs")
    // List fields use .e here where b uses .c on the same mh.a wrapper, so the list adapter for a
    // field is built identically in both methods.
    mh.a(mh.c(PdfAdapter, false)).e(writer, customScalarAdapters, value.pdfs)
    writer.Z("commentsCount")
    // commentsCount and reactionsCount share mh.b, the same adapter used in branches 5 and 7.
    mh.b.a(writer, customScalarAdapters, value.commentsCount)
    writer.Z("myReaction")
    mh.b(ScalarAdapters.reactionTypeAdapter).a(writer, customScalarAdapters, value.myReaction)
    writer.Z("reactionsCount")
    mh.b.a(writer, customScalarAdapters, value.reactionsCount)
    writer.Z("reactionsTypesCounts")
    mh.a(mh.c(ReactionCountAdapter3, false)).e(writer, customScalarAdapters,
        value.reactionsTypesCounts)
    writer.Z("text")
    mh.h.a(writer, customScalarAdapters, value.text)
    writer.Z("insertedAt")
    customScalarAdapters.f<String>(NullableStringScalar).a(writer, customScalarAdapters,
        value.insertedAt)
    writer.Z("images")
    mh.a(mh.c(ResponseAdapter, true)).e(writer, customScalarAdapters, value.images)
    writer.Z("videos")
    mh.a(mh.c(VideoAdapter4, false)).e(writer, customScalarAdapters, value.videos)
    writer.Z("notifyUsers")
    mh.f.a(writer, customScalarAdapters, value.notifyUsers)
    writer.Z("mentions")
    mh.a(mh.c(MentionRangeAdapter, false)).e(writer, customScalarAdapters, value.mentions)
    writer.Z("link")
    mh.b(mh.c(LinkPreviewAdapter, false)).a(writer, customScalarAdapters, value.link)
    writer.Z("isConnection")
    mh.f.a(writer, customScalarAdapters, value.isConnection)
    writer.Z("topic")
    mh.b(mh.c(TopicAdapter3, false)).a(writer, customScalarAdapters, value.topic)
    writer.Z("network")
    mh.b(mh.c(TypenameAdapter33, true)).a(writer, customScalarAdapters, value.network)
    writer.Z("user")
    // user comes last, matching its index of 19 in NAMES.
    mh.c(UserAdapter5, false).a(writer, customScalarAdapters, value.user)
  }
}
