/*
 * Reads and writes AnnouncementData through one field named announcement. b keeps the last value
 * read while the reader reports that field, or null if it never appears. a writes the field name
 * and then the value.
 */
package unnamed

object AnnouncementAdapter : fh<AnnouncementData> {
  val responseNames: List<String> = listOf("announcement")

  override fun b(reader: oka, customScalarAdapters: n94): AnnouncementData {
    var announcement: AnnouncementData.Announcement? = null

    while (reader.l0(responseNames) == 0) {
      announcement = mh.b(mh.c(PremiumAdapter, true)).b(reader, customScalarAdapters)
    }
    return AnnouncementData(
      announcement = announcement
    )
  }

  override fun a(writer: tla, customScalarAdapters: n94, `value`: AnnouncementData) {
    writer.Z("announcement")
    mh.b(mh.c(PremiumAdapter, true)).a(writer, customScalarAdapters, value.announcement)
  }
}
