package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PathwayQuery_ResponseAdapter {
  object Data : Adapter<PathwayQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("pathway")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PathwayQuery.Data {
      var _pathway: PathwayFields? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pathway = PathwayFields_ResponseAdapter.Fields.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PathwayQuery.Data(
        pathway = _pathway
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PathwayQuery.Data) {
      writer.name("pathway")
      PathwayFields_ResponseAdapter.Fields.obj().nullable().toJson(writer, customScalarAdapters, value.pathway)
    }
  }
}
