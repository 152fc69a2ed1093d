/*
 * Converts a GraphQL response object to and from MyEvents. Reading picks out __typename and count
 * by name, then rewinds so PageInfoEdgesAdapter can parse the same object again for the fragment.
 * Writing emits both fields and then the fragment's fields into whatever object the caller has
 * open.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CountFieldAdapter : Adapter<MyEvents> {
    public val RESPONSE_NAMES = listOf<String>("__typename", "count")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyEvents {
      var typename: String? = null

      var count: Int? = null

      // The loop stops at the first name that is not in RESPONSE_NAMES.
      while (true)  {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

          1 -> count = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // Rewinding is required because the fragment adapter reads from the start of the same
      // object.
      reader.rewind()
      val eventItemsFragment = PageInfoEdgesAdapter.fromJson(reader, customScalarAdapters)

      // If either field is absent from the JSON, these !! calls throw.
      val __typename = typename!!

      val __count = count!!

      return MyEvents(__typename ,
        __count ,
        eventItemsFragment)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyEvents
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("count")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.count)

      PageInfoEdgesAdapter.toJson(writer, customScalarAdapters, value.eventItemsFragment)
    }
  }
