/*
 * Reads and writes UserProgressData as JSON with a nullable id and a nullable userProgress.
 * fromJson accepts both names in any order and stops at the first unmatched one, leaving absent
 * fields null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.NullableAdapter

object UserProgressDataAdapter : Adapter<UserProgressData> {
  val isRtl: List<String> = listOf(
    "id",
    "userProgress",
  )

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserProgressData,
  ) {
    writer.name("id")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("userProgress")
    // NullableAdapter handles a null userProgress. A non-null value goes through OptionalAdapter
    // wrapped around WatchProgressAdapter, and the same adapter chain is used when reading.
    Adapters.NullableAdapter(Adapters.OptionalAdapter(WatchProgressAdapter, false)).toJson(writer, customScalarAdapters, value.userProgress)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): UserProgressData {
    var id: String? = null
    var userProgress: WatchProgress? = null
    // Ends when selectName gives an index other than 0 or 1; the index order comes from isRtl.
    while (true)  {
      when (reader.selectName(isRtl)) {
        0 -> id = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> userProgress =
            Adapters.NullableAdapter(Adapters.OptionalAdapter(WatchProgressAdapter, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UserProgressData(
      id = id,
      userProgress = userProgress
    )
  }
}
