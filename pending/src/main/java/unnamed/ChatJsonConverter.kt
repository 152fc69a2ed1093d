/*
 * Converts JSON strings to maps and back, and builds a Stream Chat channel sort from a JSON list
 * of sort specs, all through one Moshi adapter chosen by the constructor kind. parseQuerySort
 * needs an instance built with kind 1, and parseMap one built with any other kind, because each
 * casts the adapter's output to its own shape.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.querysort.QuerySortByField
import io.getstream.chat.android.models.querysort.SortDirection

class ChatJsonConverter(kind: Int) {

  fun toJson(map: Map<String, Any>?): String {
    // A null map is written as an empty JSON object instead of the text null.
    if (map == null) return "{}"
    return jsonAdapter.toJson(map)
  }

  @Suppress("UNCHECKED_CAST")
  fun parseMap(json: String?): Map<String, Any>? {
    // Empty input and the literal JSON null both give an empty map instead of null.
    if (json.isNullOrEmpty() || json == "null") return emptyMap()
    return jsonAdapter.fromJson(json) as Map<String, Any>?
  }

  @Suppress("UNCHECKED_CAST")
  fun parseQuerySort(sortSpecs: String?): QuerySortByField<Channel> {
    if (sortSpecs.isNullOrEmpty()) return QuerySortByField()
    val specs = jsonAdapter.fromJson(sortSpecs) as List<Map<String, Any>>?
    var querySort = QuerySortByField<Channel>()
    if (specs != null) {
      for (spec in specs) {
        // A missing or non-string field or direction aborts the whole parse, with the bad spec in
        // the message.
        val field = spec["field"] as? String
          ?: throw IllegalStateException(
            "Cannot parse sortSpec to query sort\n$spec"
          )
        val direction = spec["direction"] as? Number
          ?: throw IllegalStateException(
            "Cannot parse sortSpec to query sort\n$spec"
          )
        // Moshi reads JSON numbers in untyped maps as Double, so truncating to Int lets 1.0 match
        // an integer direction value.
        val directionInt = direction.toInt()
        // Specs are applied in list order, so the first spec is the primary sort key.
        querySort = when (directionInt) {
          SortDirection.ASC.value -> querySort.asc(field)
          SortDirection.DESC.value -> querySort.desc(field)
          else -> throw IllegalStateException(
            "Cannot parse sortSpec to query sort\n$spec"
          )
        }
      }
    }
    return querySort
  }

  // Kind 1 reads a list of sort specs; any other kind reads a single map
  @Suppress("UNCHECKED_CAST")
  val jsonAdapter: JsonAdapter<Any> = when (kind) {
    1 -> MoshiProvider.moshi.adapter<List<Map<String, Any>>>()
    else -> MoshiProvider.moshi.adapter<Map<String, Any>>()
  } as JsonAdapter<Any>
}
