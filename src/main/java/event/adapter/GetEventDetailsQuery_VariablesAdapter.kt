/*
 * Serializes GetEventDetailsQuery's single eventId variable by looking up the adapter registered
 * for UUID4.type in customScalarAdapters. It writes into an object the caller has already opened.
 * fromJson always throws, because variables are only sent.
 */
package event.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import event.GetEventDetailsQuery

import type.UUID4

public object GetEventDetailsQuery_VariablesAdapter : Adapter<GetEventDetailsQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventDetailsQuery {
    throw RuntimeException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetEventDetailsQuery,
  ) {
    writer.name("eventId")
    customScalarAdapters.responseAdapterFor<Any>(UUID4.type).toJson(writer, customScalarAdapters, value.eventId)
  }
}
