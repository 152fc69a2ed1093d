package unnamed

object CancelPrivacyRequestAdapter : fh<CancelPrivacyRequestData> {
    private val FIELD_NAMES: List<String> = ListUtils2.singletonListOf("cancelPrivacyRequest")

    override fun b(reader: oka, customScalarAdapters: n94): CancelPrivacyRequestData {
        var request: CancelPrivacyRequest? = null

        // Keeps reading until l0 yields something other than the single known field index.
        while (true) {
            when (reader.l0(FIELD_NAMES)) {
                0 -> request = mh.c(MessagesResponseAdapter, false).b(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }

        // Throws NullPointerException when cancelPrivacyRequest never appeared or was null.
        return CancelPrivacyRequestData(request = request!!)
    }

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: CancelPrivacyRequestData
    ) {
        // The field name must match FIELD_NAMES so that the reader can map it back to index 0.
        writer.Z("cancelPrivacyRequest")
        mh.c(MessagesResponseAdapter, false).a(writer, customScalarAdapters, value.request)
    }
}
