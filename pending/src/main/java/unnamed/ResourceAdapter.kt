/*
 * Converts QuestData3 to and from JSON field by field. fromJson repeatedly asks the reader which
 * of RESPONSE_NAMES comes next and stores that field. Any other answer ends the loop and builds
 * QuestData3 from what was read, leaving absent fields null. toJson writes the five names in the
 * same order as RESPONSE_NAMES.
 */
package unnamed

abstract class ResourceAdapter : fh<QuestData3> {

  companion object {
    /**
     * Each name's index in this list is the branch number fromJson matches, so reordering names
     * requires reordering those branches.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = ListFactory.listOf(arrayOf("id", "name", "duration", "coverAsset", "authors"))

    @JvmStatic
    fun fromJson(reader: oka, customScalarAdapters: n94): QuestData3 {
      var questId: String? = null
      var questName: String? = null
      var duration: Double? = null
      var coverAsset: QuestThumbnail? = null
      var authors: List<UserProfile?>? = null

      while (true) {
        // A name that appears twice overwrites the earlier value, so the last occurrence wins.
        when (reader.l0(RESPONSE_NAMES)) {
          0 -> questId = mh.h.b(reader, customScalarAdapters)
          1 -> questName = mh.h.b(reader, customScalarAdapters)
          2 -> duration = mh.i.b(reader, customScalarAdapters)
          3 -> coverAsset = mh.b(mh.c(ChaptersStructureAdapter.UrlFieldAdapter4, false)).b(reader, customScalarAdapters)
          4 -> authors = mh.b(mh.a(mh.b(mh.c(ChaptersStructureAdapter.UserProfileAdapter2, false)))).b(reader, customScalarAdapters)
          else -> return QuestData3(
            questId,
            questName,
            duration,
            coverAsset,
            authors
          )
        }
      }
    }

    @JvmStatic
    fun toJson(writer: tla, customScalarAdapters: n94, value: QuestData3) {
      writer.Z("id")
      mh.h.a(writer, customScalarAdapters, value.questId)
      writer.Z("name")
      mh.h.a(writer, customScalarAdapters, value.questName)
      writer.Z("duration")
      mh.i.a(writer, customScalarAdapters, value.duration)
      writer.Z("coverAsset")
      mh.b(mh.c(ChaptersStructureAdapter.UrlFieldAdapter4, false)).a(writer, customScalarAdapters, value.coverAsset)
      writer.Z("authors")
      mh.b(mh.a(mh.b(mh.c(ChaptersStructureAdapter.UserProfileAdapter2, false)))).a(writer, customScalarAdapters, value.authors)
    }
  }
}
