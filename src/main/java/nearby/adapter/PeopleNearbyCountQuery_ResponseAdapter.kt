/*
 * Reads and writes the response of PeopleNearbyCountQuery, whose only data is an optional count
 * under a required nearMe object. Data delegates to NearMe through obj(), which handles the nested
 * JSON object, and each fromJson loops over selectName until that object ends.
 */
package nearby.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import nearby.PeopleNearbyCountQuery

object PeopleNearbyCountQuery_ResponseAdapter {
  object Data : Adapter<PeopleNearbyCountQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("nearMe")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleNearbyCountQuery.Data {
      var _nearMe: PeopleNearbyCountQuery.NearMe? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _nearMe = NearMe.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing nearMe throws NullPointerException at the !!, whereas a nearMe present without
      // count still succeeds.
      return PeopleNearbyCountQuery.Data(
        nearMe = _nearMe!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PeopleNearbyCountQuery.Data,
    ) {
      writer.name("nearMe")
      NearMe.obj().toJson(writer, customScalarAdapters, value.nearMe)
    }
  }

  object NearMe : Adapter<PeopleNearbyCountQuery.NearMe> {
    val RESPONSE_NAMES: List<String> = listOf("count")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeopleNearbyCountQuery.NearMe {
      var _count: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both a null and an absent count leave _count null. For example, {"count": 5} gives 5,
          // and {} gives null.
          0 -> _count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PeopleNearbyCountQuery.NearMe(
        count = _count
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PeopleNearbyCountQuery.NearMe,
    ) {
      writer.name("count")
      // A null count is written as JSON null rather than being left out.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }
  }
}
