/*
 * Writes and reads a Recommendation3 as an object with resource and metadata fields. The resource
 * goes through ResourceAdapter and the metadata as a list of KeyValueAdapter items, each wrapped
 * by mh helpers.
 */
package unnamed

object ResourceAndMetadataAdapter: fh {
  private val RESPONSE_NAMES: List<String> = listOf("resource", "metadata")
  override fun a(writer: tla, customScalarAdapters: n94, value: Any?) {
                value as Recommendation3
                writer.Z("resource")
                mh.c(ResourceAdapter, true).a(writer, customScalarAdapters, value.resource)
            
                writer.Z("metadata")
                mh.a(mh.c(KeyValueAdapter, false)).e(writer, customScalarAdapters, value.metadata)
            }
override fun b(reader: oka, customScalarAdapters: n94): Any? {
            var resource: Resource2? = null
            var metadata: List<KeyValue2?>? = null

            // Fields are taken in whatever order the reader yields them: results 0 and 1 fill the
            // matching field, and any other result ends the loop.
            while (true) {
              when (reader.l0(RESPONSE_NAMES)) {
                0 -> resource = mh.c(ResourceAdapter, true).b(reader, customScalarAdapters) as Resource2?
                1 -> metadata = mh.a(mh.c(KeyValueAdapter, false)).c(reader,
                    customScalarAdapters)
                else -> break
              }
            }

            // Both fields must have been read; a missing resource or metadata throws
            // NullPointerException from !! instead of building a partial object.
            return Recommendation3(
                resource = resource!!,
                metadata = metadata!!
                )
                    }
}
