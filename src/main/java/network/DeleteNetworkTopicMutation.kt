package network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import network.adapter.DeleteNetworkTopicMutation_ResponseAdapter
import network.adapter.DeleteNetworkTopicMutation_VariablesAdapter
import network.selections.DeleteNetworkTopicMutationSelections

public data class DeleteNetworkTopicMutation(
  public val topicId: Any,
) : Mutation<DeleteNetworkTopicMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteNetworkTopicMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = DeleteNetworkTopicMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = DeleteNetworkTopicMutationSelections.__root)
  .build()

  public data class Data(
    public val deleteTopic: DeleteTopic?,
  ) : Mutation.Data

  public data class DeleteTopic(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val networkDetailsTopicFragmentGQL: fragment.NetworkDetailsTopicFragmentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "138ff85056915d4a9912d79e9f9e8319413ec5029a6356b2f1320815a9a6b5f8"

    public val OPERATION_DOCUMENT: String
      get() = "mutation DeleteNetworkTopic(\$topicId: UUID4!) { deleteTopic(id: \$topicId) { __typename ...networkDetailsTopicFragmentGQL } }  fragment networkDetailsTopicFragmentGQL on Topic { id formattedTitle insertedAt postsCount topicType lastAction { avatar } }"

    public const val OPERATION_NAME: String = "DeleteNetworkTopic"
  }
}
