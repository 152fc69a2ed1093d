/*
 * Writes the variables of CarouselPeopleNearbyQuery to JSON, where cursor is the only variable
 * handled. Reading variables back is rejected.
 */
package nearby.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import nearby.CarouselPeopleNearbyQuery

object CarouselPeopleNearbyQuery_VariablesAdapter : Adapter<CarouselPeopleNearbyQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CarouselPeopleNearbyQuery {
    // These variables are only serialized, so any attempt to read them fails immediately.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CarouselPeopleNearbyQuery,
  ) {
    // An Absent cursor omits the key entirely, while Present(null) writes "cursor": null.
    // present() unwraps the Optional before the Int adapter runs.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
    }
  }
}
