/*
 * Converts a DeleteTopic to and from the reader and writer. Reading takes __typename first, then
 * rewinds so that TopicAdapter reads the topic fields from the same object. Writing emits
 * __typename and then lets TopicAdapter write the topic.
 */
package unnamed

object TypenameAdapter58 : fh<DeleteTopic> {
    val TYPENAME_FIELDS = xz2.c("__typename")
  override fun b(reader: oka, customScalarAdapters: n94): DeleteTopic {
    var __typename: String? = null
    loop@ while (true) {
      when (reader.l0(TYPENAME_FIELDS)) {
        0 -> __typename = mh.a.b(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Without the rewind, TopicAdapter would start where the __typename scan stopped and could
    // miss topic fields.
    reader.rewind()
    val networkDetailsTopic = TopicAdapter.readTopic(reader, customScalarAdapters)
    // The __typename!! throws if the object had no __typename field.
    return DeleteTopic(
      __typename = __typename!!,
      networkDetailsTopic = networkDetailsTopic
    )
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    value: DeleteTopic,
  ) {
    writer.Z("__typename")
    mh.a.a(writer, customScalarAdapters, value.__typename)
    TopicAdapter.writeTopic(
      writer = writer,
      customScalarAdapters = customScalarAdapters,
      value = value.networkDetailsTopic
    )
  }
}
