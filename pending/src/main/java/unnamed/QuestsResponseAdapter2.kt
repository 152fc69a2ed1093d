/*
 * Writes and reads QuestsQueryData as a single "quests" field holding a possibly null
 * QuestsConnection, with both directions going through the same mh wrapping of
 * QuestsConnectionAdapter.
 */
package unnamed

object QuestsResponseAdapter2 : fh<QuestsQueryData> {
    val RESPONSE_NAMES: List<String> = ListUtils2.singletonListOf("quests")

    override fun a(writer: tla, customScalarAdapters: n94, value: QuestsQueryData) {
        writer.Z("quests")
        mh.b(mh.c(QuestsConnectionAdapter, false)).a(writer, customScalarAdapters, value.quests)
    }

    override fun b(reader: oka, customScalarAdapters: n94): QuestsQueryData {
        var quests: QuestsConnection? = null

        // Reading continues while l0 returns 0, the index of "quests" in RESPONSE_NAMES; the last
        // value wins, and if none is read quests stays null.
        while (reader.l0(RESPONSE_NAMES) == 0) {
            quests = mh.b(mh.c(QuestsConnectionAdapter, false)).b(reader, customScalarAdapters) as QuestsConnection?
        }

        return QuestsQueryData(quests)
    }
}
