package network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import network.adapter.AddNetworkTopicMutation_ResponseAdapter
import network.adapter.AddNetworkTopicMutation_VariablesAdapter
import network.selections.AddNetworkTopicMutationSelections

public data class AddNetworkTopicMutation(
  public val networkId: Any,
  public val title: String,
) : Mutation<AddNetworkTopicMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AddNetworkTopicMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = AddNetworkTopicMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = AddNetworkTopicMutationSelections.__root)
  .build()

  public data class Data(
    public val createTopic: CreateTopic?,
  ) : Mutation.Data

  public data class CreateTopic(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val networkDetailsTopicFragmentGQL: fragment.NetworkDetailsTopicFragmentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "4c3d0a157e60cd19dea67e643cc8596d61001b78ee85642230a7faae07745bee"

    public val OPERATION_DOCUMENT: String
      get() = "mutation AddNetworkTopic(\$networkId: UUID4!, \$title: String!) { createTopic(networkId: \$networkId, title: \$title) { __typename ...networkDetailsTopicFragmentGQL } }  fragment networkDetailsTopicFragmentGQL on Topic { id formattedTitle insertedAt postsCount topicType lastAction { avatar } }"

    public const val OPERATION_NAME: String = "AddNetworkTopic"
  }
}
