/*
 * Reads and writes `TypenameData2`. The `__typename` field is read first, and the reader is then
 * rewound so that `AnnouncementAdapter2` can parse the same object from its start. Writing emits
 * `__typename` and then the announcement fields.
 */
package unnamed

object TypenameAdapter37 : fh<TypenameData2> {

    private val TYPENAME_FIELDS = xz2.c("__typename")

    override fun b(reader: oka, customScalarAdapters: n94): TypenameData2 {
        var typename: String? = null

        while (true) {
            when (reader.l0(TYPENAME_FIELDS)) {
                0 -> typename = mh.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without the rewind, the announcement adapter would start after the fields the typename
        // loop has already consumed.
        reader.rewind()
        val announcementData = AnnouncementAdapter2.readFrom(reader, customScalarAdapters)

        // If `__typename` was absent, `typename!!` throws `NullPointerException`.
        return TypenameData2(
            typename = typename!!,
            announcementData = announcementData
        )
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: TypenameData2) {
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.typename)
        // The announcement fields are written into the same object, directly after `__typename`.
        AnnouncementAdapter2.writeTo(writer, customScalarAdapters, value.announcementData)
    }
}
