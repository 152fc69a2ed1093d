package unnamed

object NetworkRecordingsAdapter : fh<EventWithNetworks> {
    val RESPONSE_NAMES = listOf("recordings", "invitedNetworks")

    override fun b(reader: oka, customScalarAdapters: n94): EventWithNetworks {
        var recordings: List<MediaItem?>? = null
        var invitedNetworks: List<IdTitle>? = null

        while (true) {
            // Branches 0 and 1 follow the order of RESPONSE_NAMES, and any other result ends the
            // loop.
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> recordings = mh.b(mh.a(mh.b(mh.c(MediaItemAdapter3, false))))
                    .b(reader, customScalarAdapters) as List<MediaItem?>?
                1 -> invitedNetworks = mh.a(mh.c(IdTitleAdapter2, false)).c(reader, customScalarAdapters)
                else -> break
            }
        }

        // recordings may stay null, but a missing invitedNetworks throws NullPointerException
        // here.
        return EventWithNetworks(
            recordings = recordings,
            invitedNetworks = invitedNetworks!!,
        )
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: EventWithNetworks) {
        // Fields are written in the same order as RESPONSE_NAMES.
        writer.Z("recordings")
        mh.b(mh.a(mh.b(mh.c(MediaItemAdapter3, false)))).a(writer, customScalarAdapters, value.recordings
        )
        writer.Z("invitedNetworks")
        mh.a(mh.c(IdTitleAdapter2, false)).e(writer, customScalarAdapters, value.invitedNetworks)
    }
}
