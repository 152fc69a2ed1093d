/*
 * Reads and writes the single enableSyncToGcal field of SyncToGcal, and mh.h handles the value in
 * both directions.
 */
package unnamed

public object SyncToGcalAdapter : fh<SyncToGcal> {
    val RESPONSE_NAMES = listOf(
        "enableSyncToGcal"
    )

    override fun b(reader: oka, customScalarAdapters: n94): SyncToGcal {
        var enableSyncToGcal: String? = null

        // Only index 0 fills the field, and any other result ends the loop, so the field stays
        // null if it never appears.
        loop@ while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> enableSyncToGcal =
                    mh.h.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return SyncToGcal(
            enableSyncToGcal = enableSyncToGcal
        )
    }

    override fun a(writer: tla, customScalarAdapters: n94, `value`: SyncToGcal) {
        writer.Z("enableSyncToGcal")
        mh.h.a(writer, customScalarAdapters, value.enableSyncToGcal)
    }
}
