/*
 * Converts CountryNode to and from JSON: a writes the three fields in a fixed order, and b reads
 * names matched against RESPONSE_NAMES and builds the node from what it found.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object CountryJsonAdapter : fh<CountryNode> {
    /**
     * Order matters, because b maps the index selectName returns to a field: 0 is id, 1 iso2Code,
     * 2 displayName.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "iso2Code",
        "displayName",
    )

    override fun a(writer: JsonWriter2, customScalarAdapters: n94, value: CountryNode) {
        writer.name("id")
        mh.j.a(writer, customScalarAdapters, value.id)
        writer.name("iso2Code")
        mh.h.a(writer, customScalarAdapters, value.iso2Code)
        writer.name("displayName")
        mh.h.a(writer, customScalarAdapters, value.displayName)
    }

    override fun b(reader: JsonReader2, customScalarAdapters: n94): CountryNode {
        var id: Int? = null
        var iso2Code: String? = null
        var displayName: String? = null

        // Any selectName result other than 0, 1 or 2 ends the loop; a field never seen stays null
        // and reaches CountryNode as null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = mh.j.b(reader, customScalarAdapters) as Int?
                1 -> iso2Code = mh.h.b(reader, customScalarAdapters) as String?
                2 -> displayName = mh.h.b(reader, customScalarAdapters) as String?
                else -> break
            }
        }

        return CountryNode(id, iso2Code, displayName)
    }
}
