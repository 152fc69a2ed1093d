/*
 * Converts an OnPostComment to and from JSON. fromJson reads __typename while the reader keeps
 * matching that field, then rewinds so MessageAdapter4 can parse the comment details from the same
 * object. toJson writes __typename first and then the details.
 */
package unnamed

abstract class SectionAdapter : fh {
    companion object {
        @JvmField
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        @JvmStatic
        fun fromJson(reader: oka, customScalarAdapters: n94): OnPostComment {
            var typename: String? = null

            while (reader.l0(RESPONSE_NAMES) == 0) {
                typename = mh.a.b(reader, customScalarAdapters) as String?
            }
            reader.rewind()
            val commentDetails = MessageAdapter4.fromJson(reader, customScalarAdapters)
            // Throws NullPointerException if no __typename field was read.
            return OnPostComment(typename!!, commentDetails)
        }

        @JvmStatic
        fun toJson(writer: tla, customScalarAdapters: n94, value: OnPostComment) {
            writer.Z("__typename")
            mh.a.a(writer, customScalarAdapters, value.typename)
            MessageAdapter4.toJson(writer, customScalarAdapters, value.commentNodeDetails)
        }
    }
}
