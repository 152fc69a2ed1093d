/*
 * Converts NameInput to and from a JSON object with a single name field, reading and writing the
 * value through the string adapter.
 */
package unnamed

public object NameInputAdapter : FieldAdapter<NameInput> {
    @JvmField
    public val RESPONSE_NAMES: List<String> =
        listOf("name")
    
    override fun toJson(
        writer: ResponseWriter,
        customScalarAdapters: ScalarAdapters,
        value: NameInput,
    ) {
        writer.name("name")
        StringFieldAdapter.instance.toJson(writer, customScalarAdapters, value.name)
    }
    
    override fun fromJson(reader: ResponseReader, customScalarAdapters: ScalarAdapters): NameInput {
        var name: String? =
            null
        // Any name other than name, including the end of the object, ends the loop; if no name was
        // read, the non-null assertion below throws.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name =
                    StringFieldAdapter.instance.fromJson(reader, customScalarAdapters) as String?
                else -> break
            }
        }
        val checkedName: String =
            name!!
        return NameInput(checkedName)
    }
}
