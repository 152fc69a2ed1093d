/*
 * Apollo adapter that reads __typename first, rewinds the reader and hands the whole object to
 * CommunityAdapter for the fragment fields. Writing does the same steps in order: __typename, then
 * the fragment.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

/**
 * Reads and writes the JSON form of a [LeaveNetwork] model.
 */
object ObjectAdapter3: Adapter<LeaveNetwork> {
    val TYPENAME_FIELDS = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): LeaveNetwork {
      var typename: String? = null

      while (true) {
        // The loop ends as soon as selectName returns anything other than 0.
        when (reader.selectName(TYPENAME_FIELDS)) {
          0 -> typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding lets CommunityAdapter read the same object again from its start, so it also sees
      // fields that the loop above did not read.
      reader.rewind()

      val networkDetailsFragmentGQL = CommunityAdapter.decode(reader, customScalarAdapters)

      return LeaveNetwork(
        typename = typename!!,
          networkDetailsFragmentGQL = networkDetailsFragmentGQL
      )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: LeaveNetwork) {
      writer.name("__typename")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename)
      // The fragment fields are written into the same object, after __typename.
      CommunityAdapter.encode(writer, customScalarAdapters, value.networkDetailsFragmentGQL)
    }
}
