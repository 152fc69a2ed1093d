/*
 * Writes and reads a NameValue as an object whose only field is "name".
 */
package unnamed

internal object NameFieldAdapter : fh<NameValue> {
    private val RESPONSE_NAMES = listOf(
        "name"
    )

    override fun a(writer: tla, customScalarAdapters: n94, value: NameValue) {
        writer.Z("name")
        mh.a.a(writer, customScalarAdapters, value.name)
    }

    override fun b(reader: oka, customScalarAdapters: n94): NameValue {
        var name: String? = null
        loop@ while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> name = mh.a.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // If the loop ends before a name was read, name!! throws, so a response without the field
        // fails here.
        return NameValue(
            name = name!!
        )
    }
}
