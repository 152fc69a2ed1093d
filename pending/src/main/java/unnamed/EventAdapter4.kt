/*
 * Converts EventWrapper to and from a stream with a single "event" field, and hands that field's
 * contents to InvitedNetworksAdapter.
 */
package unnamed

object EventAdapter4 : fh<EventWrapper> {
	val responseNames: List<String> = listOf("event")

	override fun b(reader: oka, customScalarAdapters: n94): EventWrapper {
		var event: EventPayload? = null
		while (true) {
			// Reading repeats while l0 returns 0; any other value ends it, and if no 0 ever came,
			// event stays null.
			when (reader.l0(responseNames)) {
				0 -> {
					event = mh.b(mh.c(InvitedNetworksAdapter, false)).b(reader, customScalarAdapters)
				}
				else -> break
			}
		}
		return EventWrapper(event = event)
	}

	override fun a(writer: tla, customScalarAdapters: n94, value: EventWrapper) {
		writer.Z("event")
		mh.b(mh.c(InvitedNetworksAdapter, false)).a(writer, customScalarAdapters, value.event)
	}
}
