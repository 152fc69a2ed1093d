/*
 * Apollo adapter for a response object with one field, "searchPeople". The field's value is read
 * and written through SearchPeopleCountAdapter2 wrapped with obj(false).
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object SearchPeopleAdapter2 : Adapter<SearchPeopleData2> {
    val RESPONSE_NAMES = listOf("searchPeople")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchPeopleData2) {
        writer.name("searchPeople")
        SearchPeopleCountAdapter2.obj(false).toJson(writer, customScalarAdapters, value.searchPeople)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPeopleData2 {
        var searchPeople: SearchPeople2? = null
        // Index 0 is the only match, and any other result ends the loop. A repeated key keeps the
        // last value read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            searchPeople = SearchPeopleCountAdapter2.obj(false).fromJson(reader, customScalarAdapters)
        }
        // A response with no searchPeople key makes !! throw NullPointerException.
        return SearchPeopleData2(searchPeople!!)
    }
}
