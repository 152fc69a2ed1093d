/*
 * Converts AddToRecentlySearchedPeopleData to and from Apollo JSON through the single response
 * field "addToRecentlySearchedPeople", stored as the person property. fromJson matches field names
 * against RESPONSE_NAMES, and toJson writes that same name back.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddToRecentlySearchedPeopleAdapter : Adapter<AddToRecentlySearchedPeopleData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddToRecentlySearchedPeopleData {
      var addToRecentlySearchedPeople: String? = null
      while(true) {
        // Only index 0 is read; any other result ends the loop, leaving person null if absent.
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null here gives a null person rather than an error, because the nullable string
          // adapter is used.
          0 -> addToRecentlySearchedPeople = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
          else -> break
        }
      }
      return AddToRecentlySearchedPeopleData(
        person = addToRecentlySearchedPeople
      )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: AddToRecentlySearchedPeopleData
    ) {
      // No beginObject or endObject is written here, so the enclosing object must already be open
      // on the writer.
      writer.name("addToRecentlySearchedPeople")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.person)
    }

    /**
     * Order must match the indices handled in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("addToRecentlySearchedPeople")
}
