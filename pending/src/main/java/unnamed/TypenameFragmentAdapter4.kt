/*
 * Converts a PageInfo12 to and from JSON. Writing emits __typename and then hands the fragment's
 * fields to PageInfoAdapter4 in the same object. Reading picks up __typename, rewinds, and lets
 * PageInfoAdapter4 read that object again.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object TypenameFragmentAdapter4 : Adapter<PageInfo12> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PageInfo12) {
        writer.name("__typename")
        stringAdapter.toJson(writer, customScalarAdapters, value.typename)

        PageInfoAdapter4.writePageInfo(writer, customScalarAdapters, value.pageInfoFragment)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PageInfo12 {
        var typename: String? = null
        // Reading ends at the first name that is not __typename, so any later __typename is left
        // for the fragment reader.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Rewinding lets the fragment reader read the object again from the start, including the
        // __typename field consumed above.
        reader.rewind()
        val pageInfoFragment = PageInfoAdapter4.readPageInfo(reader, customScalarAdapters)

        // typename!! throws if __typename was never read before the loop ended.
        return PageInfo12(
            typename = typename!!,
            pageInfoFragment = pageInfoFragment
        )
    }
}
