/*
 * Reads and writes the updateCurrentProfile response field, using the same
 * mh.b(mh.c(ResultAdapter2, false)) chain in both directions.
 */
package unnamed

internal object UpdateCurrentProfileAdapter : fh<UpdateCurrentProfileData> {
    override fun b(reader: oka, customScalarAdapters: n94):
            UpdateCurrentProfileData {
        var updateCurrentProfile: UpdateCurrentProfileResult? = null

        // Reads the field each time reader.l0 returns 0, the index of the only entry in
        // RESPONSE_NAMES. Any other result ends the loop, and if 0 never comes,
        // updateCurrentProfile stays null.
        loop@ while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> updateCurrentProfile =
                        mh.b(mh.c(ResultAdapter2, false)).b(reader,
                                customScalarAdapters)

                else -> break@loop
            }
        }
        return UpdateCurrentProfileData(
            updateCurrentProfile = updateCurrentProfile
        )
    }

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: UpdateCurrentProfileData
    ) {
        writer.Z("updateCurrentProfile")
        mh.b(mh.c(ResultAdapter2, false)).a(writer, customScalarAdapters,
                value.updateCurrentProfile)
    }

    val RESPONSE_NAMES = listOf("updateCurrentProfile")
}
