/*
 * Reads and writes a QuestsAndMeditations with two list fields named by RESPONSE_NAMES. b loops
 * over the reader until neither name matches, then requires both lists. a emits the two lists in
 * locked-then-unlocked order.
 */
package unnamed

object LockStatusAdapter : fh<QuestsAndMeditations> {
    override fun b(
        reader: oka,
        customScalarAdapters: n94,
    ): QuestsAndMeditations {
        var _lockedItems: List<TypenameInProgressByChannel?>? = null
        var _unlockedItems: List<NamedTypeProgressByChannel?>? = null
        loop@ while (true) {
            // The index that reader.l0 returns selects the field. A repeated name overwrites the
            // earlier list, and any other result ends the loop.
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> _lockedItems = mh.a(mh.c(TypenameInProgressByChannelAdapter, true)).c(
                    reader,
                    customScalarAdapters
                )
                1 -> _unlockedItems = mh.a(mh.c(NamedTypeProgressByChannelAdapter, true)).c(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }
        // If either name never appeared, its variable is still null and the !! throws
        // NullPointerException instead of building a partial value.
        return QuestsAndMeditations(
            lockedItems = _lockedItems!!,
            unlockedItems = _unlockedItems!!,
        )
    }

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: QuestsAndMeditations,
    ) {
        // Writes locked before unlocked, which is the same order as RESPONSE_NAMES.
        writer.Z("locked")
        mh.a(mh.c(TypenameInProgressByChannelAdapter, true)).e(writer, customScalarAdapters, value.lockedItems)
        writer.Z("unlocked")
        mh.a(mh.c(NamedTypeProgressByChannelAdapter, true)).e(writer, customScalarAdapters, value.unlockedItems)
    }

    val RESPONSE_NAMES: List<String> = ListFactory.of(
        "locked",
        "unlocked"
    )
}
