package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Wraps an adapter for a non-null type `T` into an adapter for `T?`.
 */
class NullableAdapter<T>(val wrappedAdapter: Adapter<T>) : Adapter<T?> {
  init {
    // Wrapping an already nullable adapter is rejected, so null is handled at exactly one level.
    check(wrappedAdapter !is NullableAdapter<*>) {
      "The adapter is already nullable"
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T? {
    /**
     * Defer to the wrapped adapter and handle null on the stack instead of passing it down
     */
    if (reader.peek() == JsonReader.Token.NULL) {
      // The null token must still be consumed so the reader moves past this value.
      reader.skipValue()
      return null
    }
    return wrappedAdapter.fromJson(reader, customScalarAdapters)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T?) {
    if (value == null) {
      // Null is written as an explicit JSON null instead of leaving out the value.
      writer.nullValue()
    } else {
      wrappedAdapter.toJson(writer, customScalarAdapters, value)
    }
  }
}
