/*
 * Reads and writes the JSON result of the leave-network mutation. Data reads the single
 * leaveNetwork field and passes it to LeaveNetwork. LeaveNetwork first scans for __typename, then
 * rewinds the reader so that Fragments can parse the same object again through the network details
 * fragment adapter. Writing follows the same path: __typename comes first, then the fragment's
 * fields go into the same JSON object.
 */
package network.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import fragment.NetworkDetailsFragmentGQLImpl_ResponseAdapter
import network.LeaveNetworkMutation

object LeaveNetworkMutation_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Data : Adapter<LeaveNetworkMutation.Data> {
    /**
     * selectName returns a position in this list, so a result of 0 means the current name is
     * leaveNetwork.
     */
    val RESPONSE_NAMES: List<String> = listOf("leaveNetwork")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaveNetworkMutation.Data {
      var leaveNetwork: LeaveNetworkMutation.LeaveNetwork? = null
      // Loops until selectName returns anything other than a known index. If the field never
      // appears, leaveNetwork stays null, which Data accepts.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so that LeaveNetwork can rewind and read it twice.
          // nullable() turns a JSON null into a null field.
          0 -> leaveNetwork = LeaveNetwork.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LeaveNetworkMutation.Data(
          leaveNetwork = leaveNetwork
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LeaveNetworkMutation.Data
    ) {
      writer.name("leaveNetwork")
      LeaveNetwork.obj(true).nullable().toJson(writer, customScalarAdapters, value.leaveNetwork)
    }
  }

  @StabilityInferred(parameters = 0)
  object LeaveNetwork : Adapter<LeaveNetworkMutation.LeaveNetwork> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LeaveNetworkMutation.LeaveNetwork {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter must read this object from its first field, including those already
      // passed while looking for __typename. That only works because obj(true) in Data buffered
      // the object.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // __typename!! throws if the object had no __typename field.
      return LeaveNetworkMutation.LeaveNetwork(
          __typename = __typename!!,
          fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: LeaveNetworkMutation.LeaveNetwork
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No new name or object is opened here, so the fragment's fields land in the same object
      // right after __typename.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<LeaveNetworkMutation.LeaveNetwork.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          LeaveNetworkMutation.LeaveNetwork.Fragments {
        val networkDetailsFragmentGQL = NetworkDetailsFragmentGQLImpl_ResponseAdapter.NetworkDetailsFragmentGQL.fromJson(reader, customScalarAdapters)
        return LeaveNetworkMutation.LeaveNetwork.Fragments(
            networkDetailsFragmentGQL = networkDetailsFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: LeaveNetworkMutation.LeaveNetwork.Fragments
      ) {
        NetworkDetailsFragmentGQLImpl_ResponseAdapter.NetworkDetailsFragmentGQL.toJson(writer, customScalarAdapters, value.networkDetailsFragmentGQL)
      }
    }
  }
}
