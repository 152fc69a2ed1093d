package unnamed

/** Supplies the names and values of the SDK's request authorization headers. */
interface StringCipher {
    fun getAuthorizationName(index: Int): String

    fun getAuthorizationValue(index: Int): String

    fun getSeparator(index: Int): String

    fun getAcceptCharsetName(index: Int): String

    fun getEncodedValue(index: Int): String

    fun getPrefix(index: Int): String

    fun getCharsetName(): String

    fun getContentTypeName(): String?
}
