/*
 * Converts LockedAchievementData to and from a response with a __typename field followed by
 * fragment fields, which ItemAdapter3 writes and reads.
 */
package unnamed

object TypenameFragmentAdapter : fh<LockedAchievementData> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun a(writer: tla, customScalarAdapters: n94, value: LockedAchievementData) {
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.typename)
        val fieldNames = ItemAdapter3.FIELD_NAMES
        ItemAdapter3.toJson(writer, customScalarAdapters, value.lockedAchievementFields)
    }

    override fun b(reader: oka, customScalarAdapters: n94): LockedAchievementData {
        var s: String? = null
        while (reader.l0(RESPONSE_NAMES) == 0) {
            s = mh.a.b(reader, customScalarAdapters) as String
        }
        // The loop has already consumed __typename, so the reader is rewound to let ItemAdapter3
        // read the same object from its start.
        reader.rewind()
        val lockedAchievementFields = ItemAdapter3.fromJson(reader, customScalarAdapters)
        // If no __typename field was read, s is null and s!! throws.
        return LockedAchievementData(s!!, lockedAchievementFields)
    }
}
