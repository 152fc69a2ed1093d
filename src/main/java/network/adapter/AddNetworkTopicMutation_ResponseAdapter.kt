/*
 * Converts the JSON response of AddNetworkTopicMutation to its Data model and back. Data reads
 * createTopic and passes the nested object to CreateTopic, which picks out __typename and then
 * rewinds the reader so Fragments can read the same object again through the
 * NetworkDetailsTopicFragmentGQL fragment adapter. That rewind relies on Data wrapping CreateTopic
 * with obj(true), the buffered form. Writing follows the same path and puts the fragment's fields
 * into the same object after __typename.
 */
package network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import fragment.NetworkDetailsTopicFragmentGQLImpl_ResponseAdapter
import network.AddNetworkTopicMutation

object AddNetworkTopicMutation_ResponseAdapter {
  object Data: Adapter<AddNetworkTopicMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddNetworkTopicMutation.Data {
      // Stays null both when the field is missing and when it is JSON null, so neither case fails
      // here.
      var createTopic: AddNetworkTopicMutation.CreateTopic? = null
      while(true) {
        // Only index 0 is handled, and any other result ends the loop. For {"createTopic": null}
        // the first call gives 0, nullable yields null, and the loop ends once no names remain.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createTopic = CreateTopic.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddNetworkTopicMutation.Data(
        createTopic = createTopic
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddNetworkTopicMutation.Data) {
      writer.name("createTopic")
      CreateTopic.obj(true).nullable().toJson(writer, customScalarAdapters, value.createTopic)
    }

    val RESPONSE_NAMES:List<String> = listOf(
      "createTopic"
    )
  }

  object CreateTopic: Adapter<AddNetworkTopicMutation.CreateTopic> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddNetworkTopicMutation.CreateTopic {
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fragments are read from the start of the object again
      reader.rewind()
      // After the rewind, the fragment adapter reads the object from its first field, with
      // __typename included.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // __typename!! throws a NullPointerException if the object had no __typename.
      return AddNetworkTopicMutation.CreateTopic(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddNetworkTopicMutation.CreateTopic) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragments writes no field name of its own, so the fragment's fields join this object right
      // after __typename.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    val RESPONSE_NAMES:List<String> = listOf(
      "__typename"
    )

    private object Fragments: Adapter<AddNetworkTopicMutation.CreateTopic.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddNetworkTopicMutation.CreateTopic.Fragments {
        val networkDetailsTopicFragmentGQL_fragments_Networkdetailstopicfragmentgql = NetworkDetailsTopicFragmentGQLImpl_ResponseAdapter.NetworkDetailsTopicFragmentGQL.fromJson(reader, customScalarAdapters)
        return AddNetworkTopicMutation.CreateTopic.Fragments(
          networkDetailsTopicFragmentGQL = networkDetailsTopicFragmentGQL_fragments_Networkdetailstopicfragmentgql
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddNetworkTopicMutation.CreateTopic.Fragments) {
        NetworkDetailsTopicFragmentGQLImpl_ResponseAdapter.NetworkDetailsTopicFragmentGQL.toJson(writer, customScalarAdapters, value.networkDetailsTopicFragmentGQL)
      }
    }
  }
}
