/*
 * Reads and writes PrivacyRequest objects whose own field is __typename. All their other fields
 * come from PrivacyRequestFragmentAdapter, working over the same JSON object.
 */
package unnamed

import kotlin.collections.listOf
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object TypenameAdapter24 : Adapter2<PrivacyRequest> {
    val responseNames = listOf("__typename")

    override fun write(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PrivacyRequest) {
      writer.name("__typename")
      Adapters.StringAdapter.write(writer, customScalarAdapters, value.typename)
      // The fragment's fields are written into the same object, right after __typename.
      PrivacyRequestFragmentAdapter.toJson(writer, customScalarAdapters, value.privacyRequestFragment)
    }

    override fun read(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): PrivacyRequest {
      var typename: String? = null

      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> typename = Adapters.StringAdapter.read(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns the reader to the start of the object, so the fragment adapter can read
      // the fields the loop above stopped at.
      reader.rewind()
      val privacyRequestFragment = PrivacyRequestFragmentAdapter.fromJson(reader, customScalarAdapters)

      // typename!! throws NullPointerException when __typename was absent.
      return PrivacyRequest(
        typename = typename!!,
        privacyRequestFragment = privacyRequestFragment
      )
    }
  }
