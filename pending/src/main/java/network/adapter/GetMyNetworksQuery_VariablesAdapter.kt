package network.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import network.GetMyNetworksQuery
import type.adapter.NetworkType_ResponseAdapter

@StabilityInferred(parameters = 0)
object GetMyNetworksQuery_VariablesAdapter : Adapter<GetMyNetworksQuery> {
  /**
   * Variables are only ever written out; reading them back fails with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyNetworksQuery {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyNetworksQuery) {
    // amount is always sent.
    writer.name("amount")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.amount)

    // An absent cursor is left out of the variables entirely, while Present(null) is written as an
    // explicit null.
    if (value.cursor is Optional.Present) {
      writer.name("cursor")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.cursor)
    }

    // type follows the same rule as cursor.
    if (value.type is Optional.Present) {
      writer.name("type")
      Adapters._present(Adapters._nullable(NetworkType_ResponseAdapter)).toJson(writer, customScalarAdapters, value.type)
    }
  }
}
