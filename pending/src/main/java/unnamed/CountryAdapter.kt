/*
 * Converts Country to and from a field-by-field reader and writer: b reads the fields listed in
 * RESPONSE_NAMES until l0 returns something other than 0 or 1, and a writes name and then code.
 * Both fields must have been read, or the !! in the constructor call throws.
 */
package unnamed

object CountryAdapter : fh<Country> {
    override fun b(reader: oka, customScalarAdapters: n94): Country {
        var name: String? = null
        var code: CountryCode? = null

        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> name = mh.a.b(reader, customScalarAdapters) as String
                1 -> {
                    val rawValue = AdapterChecks.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                    // A code string that matches no CountryCode rawValue becomes UNKNOWN__ instead
                    // of failing.
                    code = CountryCode.values().find { it.rawValue == rawValue } ?: CountryCode.UNKNOWN__
                }
                else -> break
            }
        }

        return Country(
            name = name!!,
            code = code!!
        )
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: Country) {
        writer.Z("name")
        mh.a.a(writer, customScalarAdapters, value.name)
        writer.Z("code")
        writer.z(value.code.rawValue)
    }

    val RESPONSE_NAMES: List<String> = listOf("name", "code")
}
