/*
 * Maps the JoinNetworkMutation response between JSON and Kotlin objects. Data holds an optional
 * joinNetwork object. JoinNetwork reads its required __typename, rewinds the buffered reader and
 * lets the discover network fragment adapter parse the same object again into Fragments. Writing
 * mirrors this order: __typename comes first, then the fragment's fields follow inline in the same
 * object.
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
import fragment.DiscoverNetworkFragmentGQLImpl_ResponseAdapter
import network.JoinNetworkMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
@StabilityInferred(parameters = 0)
object JoinNetworkMutation_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  object Data : Adapter<JoinNetworkMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("joinNetwork")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinNetworkMutation.Data {
      // joinNetwork is nullable, so an absent key leaves it null and Data is still built.
      var joinNetwork: JoinNetworkMutation.JoinNetwork? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so that JoinNetwork.fromJson can rewind it and read it
          // again.
          0 -> joinNetwork = JoinNetwork.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return JoinNetworkMutation.Data(
        joinNetwork = joinNetwork
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinNetworkMutation.Data
    ) {
      writer.name("joinNetwork")
      JoinNetwork.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.joinNetwork)
    }
  }

  @StabilityInferred(parameters = 0)
  object JoinNetwork : Adapter<JoinNetworkMutation.JoinNetwork> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        JoinNetworkMutation.JoinNetwork {
      var __typename: String? = null
      // The loop ends on the first selectName result that is not index 0. Any field other than
      // __typename is left for the fragment pass.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Restarts at the object's first field so the fragment adapter reads the whole object. This
      // relies on the obj(true) buffering applied in Data.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // The non-null assertion throws a NullPointerException if __typename was not in the
      // response.
      return JoinNetworkMutation.JoinNetwork(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: JoinNetworkMutation.JoinNetwork
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are appended to the same object that already holds __typename.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Wraps the single fragment. Its fromJson must start at the beginning of the object, which the
     * rewind above ensures.
     */
    private object Fragments : Adapter<JoinNetworkMutation.JoinNetwork.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          JoinNetworkMutation.JoinNetwork.Fragments {
        val discoverNetworkFragmentGQL =
            DiscoverNetworkFragmentGQLImpl_ResponseAdapter.DiscoverNetworkFragmentGQL.fromJson(reader,
                customScalarAdapters)
        return JoinNetworkMutation.JoinNetwork.Fragments(
          discoverNetworkFragmentGQL = discoverNetworkFragmentGQL
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: JoinNetworkMutation.JoinNetwork.Fragments
      ) {
        DiscoverNetworkFragmentGQLImpl_ResponseAdapter.DiscoverNetworkFragmentGQL.toJson(writer,
            customScalarAdapters, value.discoverNetworkFragmentGQL)
      }
    }
  }
}
