/*
 * Reads and writes a ValidationMessage as a GraphQL JSON object with the fields code, field,
 * message, template and options. Reading loops over the object and uses each name's index in
 * ERROR_FIELD_NAMES to pick the adapter. It builds the message once no listed name remains.
 * Writing emits the five names in that same order.
 */
package unnamed

/**
 * Adapter for [ValidationMessage]
 */
object ErrorResponseAdapter2 : fh<ValidationMessage> {
    override fun b(reader: oka, customScalarAdapters: n94): ValidationMessage {
        var code: String? = null
        var field: String? = null
        var message: String? = null
        var template: String? = null
        var options: List<KeyValue?>? = null

        while (true) {
            // An index from 0 to 4 fills one field; any other result ends reading, and code!!
            // throws if code was never read, while the other fields may stay null.
            when (reader.l0(ERROR_FIELD_NAMES)) {
                0 -> code = mh.a.b(reader, customScalarAdapters)
                1 -> field = mh.h.b(reader, customScalarAdapters)
                2 -> message = mh.h.b(reader, customScalarAdapters)
                3 -> template = mh.h.b(reader, customScalarAdapters)

                // The nested wrappers around KeyValueAdapter2 read a nullable list whose entries
                // may also be null.
                4 -> options =
                    mh.b(mh.a(mh.b(mh.c(KeyValueAdapter2, false)))).b(reader,
                        customScalarAdapters
                    )

                else -> return ValidationMessage(code!!, field, message, template, options)
            }
        }
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: ValidationMessage) {
        writer.Z("code")
        mh.a.a(writer, customScalarAdapters, value.code)

        writer.Z("field")
        mh.h.a(writer, customScalarAdapters, value.field)

        writer.Z("message")
        mh.h.a(writer, customScalarAdapters, value.message)

        writer.Z("template")
        mh.h.a(writer, customScalarAdapters, value.template)

        writer.Z("options")
        mh.b(mh.a(mh.b(mh.c(KeyValueAdapter2, false)))).a(writer,
            customScalarAdapters,
            value.options
        )
    }

    val ERROR_FIELD_NAMES: List<String> = yz2.k(
        arrayOf<String>(
        "code",
        "field",
        "message",
        "template",
        "options"
    )
    )
}
