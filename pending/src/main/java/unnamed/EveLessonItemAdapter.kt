/*
 * Converts ResourceInfo to and from a stream of named fields. fromJson loops, letting the index
 * that reader.l0 returns against RESPONSE_NAMES choose which local to fill, and builds the result
 * once an index outside 0 to 3 comes back. toJson writes the same four names in list order, each
 * followed by its value.
 */
package unnamed

abstract class EveLessonItemAdapter : fh<ResourceInfo> {
  companion object {
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("id", "subtype", "totalDuration", "__typename")

    @JvmStatic
    fun fromJson(reader: oka, customScalarAdapters: n94): ResourceInfo {
      var id: String? = null
      var subtype: String? = null
      var totalDuration: Double? = null
      var __typename: String? = null

      while (true) {
        when (reader.l0(RESPONSE_NAMES)) {
          0 -> id = mh.a.b(reader, customScalarAdapters) as String?
          1 -> subtype = mh.a.b(reader, customScalarAdapters) as String?
          2 -> totalDuration = mh.c.b(reader, customScalarAdapters) as Double?
          3 -> __typename = mh.a.b(reader, customScalarAdapters) as String?
          else -> {
            // Every field is required: a key that was never read leaves its local null, and the !!
            // throws NullPointerException.
            return ResourceInfo(id = id!!, subtype = subtype!!, __typename = __typename!!, totalDuration = totalDuration!!)
          }
        }
      }
    }

    @JvmStatic
    fun toJson(writer: tla, customScalarAdapters: n94, value: ResourceInfo
    ) {
      writer.Z("id")
      mh.a.a(writer, customScalarAdapters, value.id)
      writer.Z("subtype")
      mh.a.a(writer, customScalarAdapters, value.subtype)
      writer.Z("totalDuration")
      mh.c.a(writer, customScalarAdapters, value.totalDuration)
      writer.Z("__typename")
      mh.a.a(writer, customScalarAdapters, value.__typename)
    }
  }
}
