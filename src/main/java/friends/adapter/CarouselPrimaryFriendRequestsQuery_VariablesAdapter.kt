/*
 * Writes the variables of CarouselPrimaryFriendRequestsQuery as JSON for the request; toJson
 * writes only limit.
 */
package friends.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import friends.CarouselPrimaryFriendRequestsQuery

object CarouselPrimaryFriendRequestsQuery_VariablesAdapter : Adapter<CarouselPrimaryFriendRequestsQuery> {
    // Variables are only written, never read back.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselPrimaryFriendRequestsQuery {
      throw IllegalStateException("Input type used in output position")
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CarouselPrimaryFriendRequestsQuery) {
      // An Optional.Absent limit writes nothing, so the key is left out of the request. A Present
      // value, even Present(null), writes the key, with null as an explicit JSON null.
      if (value.limit is Optional.Present) {
        writer.name("limit")
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
      }
    }
}
