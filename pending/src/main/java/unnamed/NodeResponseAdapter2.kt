/*
 * Reads and writes Edge8 through the fh interface; its single field, node, is handled by
 * mh.c(QuestAdapter3, false) in both directions.
 */
package unnamed

import kotlin.collections.listOf

object NodeResponseAdapter2 : fh<Edge8> {
    private val RESPONSE_NAMES: List<String> = listOf("node")

    override fun b(reader: oka, customScalarAdapters: n94): Edge8 {
        var node: Edge8.Node? = null
        // The loop sets node each time l0 returns 0 and stops on any other result, so a repeated 0
        // keeps only the last value read.
        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> node = mh.c(QuestAdapter3, false).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // If node was never read, the !! throws NullPointerException.
        return Edge8(node = node!!)
    }

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: Edge8
    ) {
        writer.Z("node")
        mh.c(QuestAdapter3, false).a(writer, customScalarAdapters, value.node)
    }
}
