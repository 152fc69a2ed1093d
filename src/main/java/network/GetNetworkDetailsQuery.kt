package network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import network.adapter.GetNetworkDetailsQuery_ResponseAdapter
import network.adapter.GetNetworkDetailsQuery_VariablesAdapter
import network.selections.GetNetworkDetailsQuerySelections

public data class GetNetworkDetailsQuery(
  public val networkId: String,
) : Query<GetNetworkDetailsQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetNetworkDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetNetworkDetailsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = GetNetworkDetailsQuerySelections.__root)
  .build()

  public data class Data(
    public val network: Network?,
  ) : Query.Data

  public data class Network(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val networkDetailsFragmentGQL: fragment.NetworkDetailsFragmentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "85f626b73fd05798cb5108a23dddc621b3815d10da49d53ac2aeeb7787a6c9d3"

    public val OPERATION_DOCUMENT: String
      get() = "query GetNetworkDetails(\$networkId: String!) { network(id: \$networkId) { __typename ...networkDetailsFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment networkDetailsFragmentGQL on Network { id title productType image { __typename ...imageFragmentGQL } networkType { name code } contentUpdatedAt description eventsCount announcementsCount usersAvatars usersCount available isMember community { guidelineUrl guidelineBannerUrl supportUrl supportBannerUrl } permissions { pinPost chatAccess } }"

    public const val OPERATION_NAME: String = "GetNetworkDetails"
  }
}
