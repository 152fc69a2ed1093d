/*
 * Converts ReasonTagsResource to and from three entries. In b, each result of
 * reader.l0(RESPONSE_KEYS) picks the field to fill by its position in RESPONSE_KEYS, and any other
 * result ends the loop. The a method writes the same keys in that same order.
 */
package unnamed

internal object ReasonTagsResourceAdapter : fh<ReasonTagsResource> {
  private val RESPONSE_KEYS = listOf("reason", "tags", "resource")
  override fun b(reader: oka, customScalarAdapters: n94): ReasonTagsResource {
    var _reason: String? = null
    var _tags: List<String>? = null
    var _resource: Resource5? = null
    loop@ while (true) {
      when (reader.l0(RESPONSE_KEYS)) {
        0 -> _reason = mh.a.b(reader, customScalarAdapters)
        1 -> _tags = mh.a(mh.a).c(reader, customScalarAdapters)
        // In both directions, resource goes through VideoDataAdapter wrapped by mh.c(..., false),
        // so reading and writing stay in step with that adapter.
        2 -> _resource = mh.c(VideoDataAdapter, false).b(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // All three entries are required. Any one that was not read makes !! throw
    // NullPointerException.
    return ReasonTagsResource(reason = _reason!!, tags = _tags!!, resource = _resource!!)
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: ReasonTagsResource) {
    writer.Z("reason")
    mh.a.a(writer, customScalarAdapters, value.reason)
    writer.Z("tags")
    mh.a(mh.a).e(writer, customScalarAdapters, value.tags)
    writer.Z("resource")
    mh.c(VideoDataAdapter, false).a(writer, customScalarAdapters, value.resource)
  }
}
