/*
 * Converts the JSON response of FriendRequestCountQuery to and from its model, which carries just
 * the primaryRequests count. Data.fromJson reads primaryRequests through PrimaryRequests.obj(),
 * which enters the nested object before PrimaryRequests.fromJson picks out count. toJson takes the
 * same path in reverse and writes each key even when its value is null.
 */
package friends.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import friends.FriendRequestCountQuery

object FriendRequestCountQuery_ResponseAdapter {
    object PrimaryRequests : Adapter<FriendRequestCountQuery.PrimaryRequests> {
        val RESPONSE_NAMES = listOf(
            "count"
        )
        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendRequestCountQuery.PrimaryRequests {
          // A count of 0 is kept as 0, while a missing or JSON null count stays null, so callers
          // can tell the two apart.
          var count: Int? = null
          // Ends on any selectName result other than 0, such as the end of the object.
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return FriendRequestCountQuery.PrimaryRequests(
            count = count
          )
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendRequestCountQuery.PrimaryRequests) {
          writer.name("count")
          NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
        }
    }
    object Data : Adapter<FriendRequestCountQuery.Data> {
        val RESPONSE_NAMES = listOf(
            "primaryRequests"
        )
        @Suppress("NAME_SHADOWING")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendRequestCountQuery.Data {
          var primaryRequests: FriendRequestCountQuery.PrimaryRequests? = null
          while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // No nullable() wrapper, so a JSON null primaryRequests is not accepted.
              0 -> primaryRequests = PrimaryRequests.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // If primaryRequests never appeared, the !! throws NullPointerException instead of
          // returning a Data without a count.
          return FriendRequestCountQuery.Data(
            primaryRequests = primaryRequests!!
          )
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendRequestCountQuery.Data) {
          writer.name("primaryRequests")
          // obj() opens and closes the nested object around PrimaryRequests.toJson, which writes
          // only the count key.
          PrimaryRequests.obj().toJson(writer, customScalarAdapters, value.primaryRequests)
        }
    }
}
