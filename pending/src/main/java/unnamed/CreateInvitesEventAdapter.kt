/*
 * Reads and writes a CreateInvitesEvent from a response stream. The __typename field is read by
 * name first. Then the reader is rewound so the shared event fragment adapter can parse the same
 * object from its start. Writing emits __typename followed by the fragment's own fields.
 */
package unnamed

object CreateInvitesEventAdapter : ResponseFieldAdapter<CreateInvitesEvent> {

    private val typenameOnly: List<String> =
        listOf("__typename")

    override fun fromJson(
        reader: ResponseJsonReader,
        customScalarAdapters: ScalarAdapterRegistry,
    ): CreateInvitesEvent {
        var typename: String? = null

        // The loop ends at the first field that selectName does not match as __typename.
        while (true) {
            when (reader.selectName(typenameOnly)) {
                0 -> typename = AdapterFactory.stringAdapter
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        reader.rewind()
        val eventFragment = EventAdapter.fromJson(reader, customScalarAdapters)

        // typename!! throws if the loop never found a __typename field.
        return CreateInvitesEvent(
            __typename = typename!!,
            eventFragment = eventFragment,
        )
    }

    override fun toJson(
        writer: ResponseJsonWriter,
        customScalarAdapters: ScalarAdapterRegistry,
        value: CreateInvitesEvent,
    ) {
        writer.name("__typename")
        AdapterFactory.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        EventAdapter.write(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.eventFragment,
        )
    }
}
