/*
 * Converts a RegisterDeviceResult to and from its two response fields, successful and messages,
 * with each message handled through ErrorAdapter.
 */
package unnamed

/**
 * Adapter for [RegisterDeviceResult].
 */
object ResultDataAdapter : fh {
    val responseNames: List<String> = listOf("successful", "messages")

    override fun b(reader: oka, customScalarAdapters: n94): Any {
        var successful: Boolean? = null
        var messages: List<Any?>? = null
        while (true) {
            when (reader.l0(responseNames)) {
                0 -> successful = mh.f.b(reader, customScalarAdapters) as Boolean?
                1 -> messages = mh.b(mh.a(mh.b(mh.c(ErrorAdapter, false)))).b(reader, customScalarAdapters) as List<Any?>?
                else -> break
            }
        }
        // successful must have been read by this point or the !! throws a NullPointerException;
        // messages may stay null.
        return RegisterDeviceResult(successful = successful!!, messages = messages)
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: Any?) {
        val result = value as RegisterDeviceResult
        writer.Z("successful")
        mh.f.a(writer, customScalarAdapters, result.successful)
        // Fields are written in the same order as responseNames.
        writer.Z("messages")

        mh.b(
            mh.a(mh.b(mh.c(ErrorAdapter, false)))
        ).a(writer, customScalarAdapters, result.messages)
    }
}
