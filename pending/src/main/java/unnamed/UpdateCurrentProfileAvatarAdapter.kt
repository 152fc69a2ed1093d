/*
 * Converts UpdateCurrentProfileAvatarData to and from its one field "updateCurrentProfileAvatar",
 * building that field's adapter from AokResponseAdapter through mh.c and mh.b on every write and
 * every matched read.
 */
package unnamed

object UpdateCurrentProfileAvatarAdapter : fh<UpdateCurrentProfileAvatarData> {
    val RESPONSE_NAMES: List<String> = listOf("updateCurrentProfileAvatar")

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: UpdateCurrentProfileAvatarData
    ) {
        writer.Z("updateCurrentProfileAvatar")
        mh.b(mh.c(AokResponseAdapter, false)).a(
            writer, customScalarAdapters, value.updateCurrentProfileAvatar
        )
    }

    override fun b(
        reader: oka,
        customScalarAdapters: n94
    ): UpdateCurrentProfileAvatarData {
        var updateCurrentProfileAvatar: UpdateAvatarResult? = null
        while (true) {
            // Index 0 is that name's place in RESPONSE_NAMES; unlike the count adapter, a missing
            // field leaves the value null instead of throwing.
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> updateCurrentProfileAvatar = mh.b(
                    mh.c(
                        AokResponseAdapter,
                        false
                    )
                ).b(reader, customScalarAdapters) as UpdateAvatarResult?

                else -> return UpdateCurrentProfileAvatarData(updateCurrentProfileAvatar)
            }
        }
    }
}
