/*
 * Reads and writes an object holding one "quests" field. The writer emits the field name and then
 * delegates the edge list to the nested adapter. The reader loops over fields until the key lookup
 * no longer yields index 0.
 */
package unnamed

object QuestsAdapter2 : fh<QuestsData> {
    val QUESTS_KEYS: List<String> = xz2.c("quests")

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: QuestsData,
    ) {
        writer.Z("quests")
        // The nested adapter is wrapped twice by mh, and reading uses the same wrapping so both
        // directions match.
        mh.b(mh.c(EdgeListAdapter, false))
            .a(writer, customScalarAdapters, value.edgeList)
    }

    override fun b(
        reader: oka,
        customScalarAdapters: n94,
    ): QuestsData {
        var edgeList: EdgeList? = null
        while (true) {
            // Only index 0, the "quests" key, is read. Any other result ends the loop, and a
            // repeated key overwrites the earlier value.
            val i: Int = reader.l0(QUESTS_KEYS)
            if (i != 0) {
                break
            }
            edgeList = mh.b(
                mh.c(EdgeListAdapter, false),
            ).b(reader, customScalarAdapters) as EdgeList?
        }
        // If the key never yields 0, edgeList stays null and the result is built with null.
        return QuestsData(edgeList)
    }
}
