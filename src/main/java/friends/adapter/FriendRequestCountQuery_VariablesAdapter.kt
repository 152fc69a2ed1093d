/*
 * Writes the variables of a FriendRequestCountQuery as JSON; the only variable is the optional
 * limit, and it is written only when present.
 */
package friends.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import friends.FriendRequestCountQuery

object FriendRequestCountQuery_VariablesAdapter : Adapter<FriendRequestCountQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendRequestCountQuery {
    // Variables are only ever written, so reading them back always throws IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendRequestCountQuery) {
    // An absent limit writes no key at all, while a present null writes "limit": null.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
  }
}
