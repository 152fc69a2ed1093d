/*
 * Converts the one-field preview object to and from a response stream: fromJson reads values whose
 * name matches the single known field, and toJson writes that field back under the same name.
 */
package unnamed

abstract class SubtypeAdapter : ResponseAdapter<OnResourcePreview6> {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("subtype")

        @JvmStatic
        fun fromJson(
            reader: ResponseReader,
            customScalarAdapters: ScalarAdapters
        ): OnResourcePreview6 {
            var subtype: String? = null

            loop@
            while (true) {
                // selectName gives the index of the matching name in RESPONSE_NAMES, so 0 means
                // subtype; any other result ends the loop, and a repeated subtype keeps its last
                // value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> subtype = BuiltInAdapters.STRING.fromJson(reader, customScalarAdapters) as String
                    else -> break@loop
                }
            }

            // If subtype never appeared it is still null, and !! throws NullPointerException.
            return OnResourcePreview6(
                subtype = subtype!!
            )
        }

        @JvmStatic
        fun toJson(
            writer: ResponseWriter,
            customScalarAdapters: ScalarAdapters,
            value: OnResourcePreview6
        ) {
            writer.name("subtype")
            BuiltInAdapters.STRING.toJson(writer, customScalarAdapters, value.subtype)
        }
    }
}
