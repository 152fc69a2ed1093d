package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.google.gson.Gson

/**
 * Reads an operation's data as a JSON tree and binds it to [type] by field name, so a Data class
 * only declares the fields its document selects.
 */
class JsonTreeAdapter<T : Any>(private val type: Class<T>) : Adapter<T> {
  private val gson = Gson()

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
    gson.fromJson(gson.toJsonTree(AnyAdapter.fromJson(reader, customScalarAdapters)), type)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
    AnyAdapter.toJson(writer, customScalarAdapters, gson.fromJson(gson.toJsonTree(value), Map::class.java))
  }
}
