/*
 * Reads and writes ContentNode as nine named fields, passing nested objects to their own adapters
 * such as VideoAssetAdapter and Author2Adapter. b passes RESPONSE_NAMES to reader.l0 in a loop and
 * stores each value in a local by index. A result outside 0 to 8 ends the loop, and b then builds
 * ContentNode. a writes the same nine names in the same order, each followed by its value.
 */
package unnamed

public object EventDetailsAdapter : fh<ContentNode> {
  public override fun b(reader: oka, customScalarAdapters: n94): ContentNode {
    var _nodeId: String? = null
    var _title: String? = null
    var _watchStatus: EnumValue? = null
    var _eventOnelinkUrl: String? = null
    var _mySignup: AssetProgressTimeslot? = null
    var _videoAsset: VideoAsset? = null
    var _authors: MutableList<Author?>? = null
    var _coverAsset: CoverAsset? = null
    var _quest: Quest? = null

    // Indices may come in any order, and a repeated index overwrites the earlier value, because
    // each branch only assigns its local.
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> _nodeId = mh.a.b(reader, customScalarAdapters)
        1 -> _title = mh.a.b(reader, customScalarAdapters)
        2 -> _watchStatus = mh.b(ScalarAdapters.enum).b(reader, customScalarAdapters)
        3 -> _eventOnelinkUrl = mh.h.b(reader, customScalarAdapters)
        4 -> _mySignup = mh.b(mh.c(AssetProgressTimeslotAdapter, false)).b(reader, customScalarAdapters)
        5 -> _videoAsset = mh.b(mh.c(VideoAssetAdapter, false)).b(reader, customScalarAdapters)
        6 -> _authors = mh.a(mh.b(mh.c(Author2Adapter, false))).c(reader, customScalarAdapters)
        7 -> _coverAsset = mh.b(mh.c(CoverAssetAdapter, false)).b(reader, customScalarAdapters)
        8 -> _quest = mh.b(mh.c(Quest2Adapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }

    // nodeId, title and authors must have been read, or the !! throws NullPointerException; the
    // other six fields may stay null.
    return ContentNode(
      nodeId = _nodeId!!,
      title = _title!!,
      watchStatus = _watchStatus,
      eventOnelinkUrl = _eventOnelinkUrl,
      mySignup = _mySignup,
      videoAsset = _videoAsset,
      authors = _authors!!,
      coverAsset = _coverAsset,
      quest = _quest
    )
  }

  public override fun a(writer: tla, customScalarAdapters: n94, `value`: ContentNode) {
    // The wire name is id while the property is nodeId; RESPONSE_NAMES also uses id, so reading
    // and writing agree.
    writer.Z("id")
    mh.a.a(writer, customScalarAdapters, value.nodeId)
    writer.Z("title")
    mh.a.a(writer, customScalarAdapters, value.title)
    writer.Z("watchStatus")
    mh.b(ScalarAdapters.enum).a(writer, customScalarAdapters, value.watchStatus)
    writer.Z("eventOnelinkUrl")
    mh.h.a(writer, customScalarAdapters, value.eventOnelinkUrl)
    writer.Z("mySignup")
    mh.b(mh.c(AssetProgressTimeslotAdapter, false)).a(writer, customScalarAdapters, value.mySignup)
    writer.Z("videoAsset")
    mh.b(mh.c(VideoAssetAdapter, false)).a(writer, customScalarAdapters, value.videoAsset)
    writer.Z("authors")
    mh.a(mh.b(mh.c(Author2Adapter, false))).e(writer, customScalarAdapters, value.authors)
    writer.Z("coverAsset")
    mh.b(mh.c(CoverAssetAdapter, false)).a(writer, customScalarAdapters, value.coverAsset)
    writer.Z("quest")
    mh.b(mh.c(Quest2Adapter, false)).a(writer, customScalarAdapters, value.quest)
  }

  /**
   * Positions must match the when branches in b; for example, index 6, authors, feeds branch 6
   * into _authors.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "title",
    "watchStatus",
    "eventOnelinkUrl",
    "mySignup",
    "videoAsset",
    "authors",
    "coverAsset",
    "quest"
  )
}
