/*
 * Maps the single required totalCount integer between JSON and TotalCount, reading it with
 * IntAdapter inside a name-matching loop and writing it back as one key.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TotalCountAdapter : Adapter<TotalCount> {
  private val RESPONSE_NAMES: List<String> = listOf("totalCount")

  /**
   * Reading stops at the first name that is not totalCount, and the collected value then builds
   * the result.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TotalCount {
    var _totalCount: kotlin.Int? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A repeated totalCount key overwrites the earlier value.
        0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // totalCount is required; an absent key makes !! throw NullPointerException.
    return TotalCount(
      totalCount = _totalCount!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TotalCount,
  ) {
    // For TotalCount(totalCount = 3) this emits "totalCount": 3 into the object the caller has
    // already opened.
    writer.name("totalCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
  }
}
