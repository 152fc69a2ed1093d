package network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import network.adapter.LeaveNetworkMutation_ResponseAdapter
import network.adapter.LeaveNetworkMutation_VariablesAdapter
import network.selections.LeaveNetworkMutationSelections

public data class LeaveNetworkMutation(
  public val networkId: Any,
) : Mutation<LeaveNetworkMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LeaveNetworkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = LeaveNetworkMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = LeaveNetworkMutationSelections.__root)
  .build()

  public data class Data(
    public val leaveNetwork: LeaveNetwork?,
  ) : Mutation.Data

  public data class LeaveNetwork(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val networkDetailsFragmentGQL: fragment.NetworkDetailsFragmentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "f30b0a50db7011bf9da5d17e91f871aeec7c6e6f5a6b8404cb73db09a6348735"

    public val OPERATION_DOCUMENT: String
      get() = "mutation LeaveNetwork(\$networkId: UUID4!) { leaveNetwork(id: \$networkId) { __typename ...networkDetailsFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment networkDetailsFragmentGQL on Network { id title productType image { __typename ...imageFragmentGQL } networkType { name code } contentUpdatedAt description eventsCount announcementsCount usersAvatars usersCount available isMember community { guidelineUrl guidelineBannerUrl supportUrl supportBannerUrl } permissions { pinPost chatAccess } }"

    public const val OPERATION_NAME: String = "LeaveNetwork"
  }
}
