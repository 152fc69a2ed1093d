package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.google.gson.Gson

/**
 * Reads an operation's response object as JSON and binds it to [type] with Gson (property names or
 * their @SerializedName are the response keys); writes a value back the same way.
 */
class GsonDataAdapter<D : Any>(private val type: Class<D>, private val gson: Gson = Gson()) : Adapter<D> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): D =
    gson.fromJson(gson.toJsonTree(AnyAdapter.fromJson(reader, customScalarAdapters)), type)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: D) {
    AnyAdapter.toJson(writer, customScalarAdapters, gson.fromJson(gson.toJson(value), Map::class.java))
  }
}
