/*
 * Reads a Subtype from JSON that has a single nullable string field, "subtype".
 */
package unnamed

abstract class SubtypeAdapter2 : ModelAdapter<Subtype> {

    companion object {
        @JvmField
        val FIELD_NAMES = listOf("subtype")

        @JvmStatic
        fun fromJson(reader: ModelJsonReader, customScalarAdapters: ScalarAdapterRegistry): Subtype {
            var subtype: String? = null
            while (true) {
                val index = reader.selectName(FIELD_NAMES)
                if (index == 0) {
                    subtype = ModelAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                } else {
                    // Any index other than 0 ends reading, and subtype stays null if the field
                    // never appeared.
                    return Subtype(subtype)
                }
            }
        }
    }
}
