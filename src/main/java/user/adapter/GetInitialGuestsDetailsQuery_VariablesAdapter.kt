/*
 * Writes the query's only variable, eventId, to JSON when the request is built; reading variables
 * back is refused.
 */
package user.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import type.UUID4
import user.GetInitialGuestsDetailsQuery

/**
 * @see user.GetInitialGuestsDetailsQuery
 */
public object GetInitialGuestsDetailsQuery_VariablesAdapter :
    Adapter<GetInitialGuestsDetailsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetInitialGuestsDetailsQuery {
    // Always throws IllegalStateException, since variables are only ever written.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetInitialGuestsDetailsQuery,
  ) {
    writer.name("eventId")
    // The UUID4 adapter is looked up in customScalarAdapters at call time, so whatever mapping is
    // registered for UUID4.type decides how eventId is written.
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters,
        value.eventId)
  }
}
