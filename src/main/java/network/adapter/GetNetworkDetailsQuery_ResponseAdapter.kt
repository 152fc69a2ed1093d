/*
 * Converts the GetNetworkDetailsQuery JSON response to its Kotlin model and back. Data.fromJson
 * reads the optional network field and passes it to Network through obj(true), which buffers the
 * object. Network then reads __typename, rewinds that buffered object and passes it whole to the
 * network-details fragment adapter, and the result is stored in Network.Fragments. A missing or
 * null network gives a Data whose network is null, while a network object without __typename fails
 * at the !!. toJson writes __typename and then the fragment's fields into the same object.
 */
package network.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import fragment.NetworkDetailsFragmentGQL
import fragment.NetworkDetailsFragmentGQLImpl_ResponseAdapter
import network.GetNetworkDetailsQuery

@StabilityInferred(parameters = 0)
object GetNetworkDetailsQuery_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Data : Adapter<GetNetworkDetailsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
    "network"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNetworkDetailsQuery.Data {
      // Stays null unless the network field is present and non-null; Data accepts null here.
      var _network: GetNetworkDetailsQuery.Network? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
        // Buffered through obj(true) because Network.fromJson rewinds; without buffering the
        // second pass would have nothing to replay.
        0 -> _network = Network.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
        }
      }

      return GetNetworkDetailsQuery.Data(
      network = _network
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNetworkDetailsQuery.Data) {
      writer.name("network")
      Network.obj(true).nullable().toJson(writer, customScalarAdapters, value.network)
    }
  }

  @StabilityInferred(parameters = 0)
  object Network : Adapter<GetNetworkDetailsQuery.Network> {
    val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNetworkDetailsQuery.Network {
      // Must be set by the first pass; the !! below throws when __typename is absent.
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
        }
      }

      // Read the same object again from its start for the fragment fields
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      return GetNetworkDetailsQuery.Network(
        __typename = __typename!!,
      fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNetworkDetailsQuery.Network) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the fragment's fields after __typename without opening a new object.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<GetNetworkDetailsQuery.Network.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNetworkDetailsQuery.Network.Fragments {
        // Reads from the rewound position, so the fragment adapter sees every field of the network
        // object, __typename included.
        val _networkDetailsFragmentGQL: NetworkDetailsFragmentGQL = NetworkDetailsFragmentGQLImpl_ResponseAdapter.NetworkDetailsFragmentGQL.fromJson(reader, customScalarAdapters)

        return GetNetworkDetailsQuery.Network.Fragments(
          networkDetailsFragmentGQL = _networkDetailsFragmentGQL
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNetworkDetailsQuery.Network.Fragments) {
        NetworkDetailsFragmentGQLImpl_ResponseAdapter.NetworkDetailsFragmentGQL.toJson(writer, customScalarAdapters, value.networkDetailsFragmentGQL)
      }
    }
  }
}
