/*
 * Reads and writes a NodeResponse that holds one optional user fragment under the key node,
 * delegating the fragment's fields to UserFieldsAdapter.
 */
package unnamed

import fragment.UserFragmentGQL

internal object NodeResponseAdapter : fh<NodeResponse> {
    override fun b(reader: oka, customScalarAdapters: n94): NodeResponse {
        var node: UserFragmentGQL? = null

        // Loops while reader.l0 matches index 0 of RESPONSE_NAMES, and any other result ends the
        // loop. If node never matches, the result holds null.
        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> node = mh.b(mh.c(UserFieldsAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        return NodeResponse(
            node = node
        )
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: NodeResponse) {
        writer.Z("node")
        mh.b(mh.c(UserFieldsAdapter, false)).a(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES = listOf("node")
}
