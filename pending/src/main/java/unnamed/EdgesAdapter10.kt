/*
 * Writes and reads a NearMeLocation as an object with a single edges field, and each list element
 * is handled by NodeAdapter20 inside the mh wrappers.
 */
package unnamed

object EdgesAdapter10: fh<Any?> {
  private val RESPONSE_NAMES: List<String> = listOf("edges")
  override fun a(writer: tla, customScalarAdapters: n94, value: Any?) {
                value as NearMeLocation
                writer.Z("edges")
                mh.b(mh.a(mh.b(mh.c(NodeAdapter20, false)))).a(writer,
                    customScalarAdapters, value.edges)
            }
override fun b(reader: oka, customScalarAdapters: n94): Any? {
            var edges: List<Node6?>? = null

            while (true) {
              // Only result 0 fills edges; any other result ends the loop, so edges stays null if
              // the field never appears.
              when (reader.l0(RESPONSE_NAMES)) {
                0 -> edges = mh.b(mh.a(mh.b(mh.c(NodeAdapter20,
                    false)))).b(reader, customScalarAdapters) as List<Node6?>?
                else -> break
              }
            }

            return NearMeLocation(
                edges = edges
                )
                    }
}
