/*
 * Describes a query that fetches one announcement by id. c writes the id variable, b supplies the
 * query text with its fragment, and a returns mh.c over AnnouncementAdapter for the result.
 */
package unnamed

data class GetSingularAnnouncementQuery(
    @JvmField val id: String
) : ztf {
    override fun c(writer: tla, customScalarAdapters: n94) {
        writer.Z("id")
        // The id goes through the adapter that customScalarAdapters returns for Uuids.uuid4,
        // matching the $id: UUID4! variable in the query text.
        customScalarAdapters.f(Uuids.uuid4)
            .a(writer, customScalarAdapters, id)
    }

    override fun id(): String = "cec3a86493b151219072acadfffad15159130c089860e864320ab09e4093c1f3"

    override fun name(): String = "GetSingularAnnouncement"

    override fun b(): String =
        "query GetSingularAnnouncement(\$id: UUID4!) { announcement(id: \$id) { __typename ...networkAnnouncementsFragment } }  fragment networkAnnouncementsFragment on Announcement { id title subtitle description announcementLink buttonLabel isPublished publishedAt image { url } }"

    override fun a(): u0e =
        mh.c(AnnouncementAdapter, false)
}
