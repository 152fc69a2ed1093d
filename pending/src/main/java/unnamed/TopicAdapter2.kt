/*
 * Parses a topic GraphQL fragment from a JSON reader into TopicFragmentGql. The class is abstract,
 * so the companion's static fromJson does the work. It matches each field name to its position in
 * RESPONSE_KEYS and reads that field with its scalar or built-in adapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2

abstract class TopicAdapter2 : Adapter<TopicFragmentGql> {

  companion object {

    /**
     * The order must match the when branches in fromJson, because selectName returns the index
     * into this list.
     */
    @JvmField
    val RESPONSE_KEYS = listOf("id", "insertedAt", "networkId", "postsCount", "title", "topicType")

    @JvmStatic
    fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TopicFragmentGql {
      var _id: String? = null
      var _insertedAt: String? = null
      var _networkId: String? = null
      var _postsCount: Int? = null
      var _title: String? = null
      var _topicType: TopicType? = null
      loop@ while (true) {
        // Any index outside 0 to 5 ends the loop, so parsing stops once no further listed name is
        // selected.
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> _id = customScalarAdapters.responseAdapterFor<String>(Uuids.uuid4).fromJson(reader, customScalarAdapters)
          1 -> _insertedAt = customScalarAdapters.responseAdapterFor<String>(DateAdapter2.type).fromJson(reader, customScalarAdapters)
          // Only networkId is read through a nullable adapter, so it accepts JSON null and stays
          // null if absent.
          2 -> _networkId = Adapters.nullable(customScalarAdapters.responseAdapterFor<String>(Uuids.uuid4)).fromJson(reader, customScalarAdapters)
          3 -> _postsCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> {
              // A raw string matching no TopicType maps to UNKNOWN__ instead of failing.
              _topicType = ComposeNodeHelper.nextString(reader, "reader", customScalarAdapters, "customScalarAdapters").let { rawValue ->
                TopicType.values().find { it.rawValue == rawValue }
              } ?: TopicType.UNKNOWN__
          }
          else -> break@loop
        }
      }
      // Every field except networkId is required: if any is missing, its !! throws
      // NullPointerException.
      return TopicFragmentGql(
        id = _id!!,
        insertedAt = _insertedAt!!,
        networkId = _networkId,
        postsCount = _postsCount!!,
        title = _title!!,
        topicType = _topicType!!
      )
    }
  }
}
