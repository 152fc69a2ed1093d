package network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import network.adapter.GetDiscoverNetworksQuery_ResponseAdapter
import network.adapter.GetDiscoverNetworksQuery_VariablesAdapter
import network.selections.GetDiscoverNetworksQuerySelections
import type.Query as QueryType

public data class GetDiscoverNetworksQuery(
  public val amount: Int,
  public val cursor: Optional<String?> = Optional.Absent,
  public val type: Optional<type.NetworkType?> = Optional.Absent,
) : Query<GetDiscoverNetworksQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetDiscoverNetworksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = GetDiscoverNetworksQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type
  )
  .selections(selections = GetDiscoverNetworksQuerySelections.__root)
  .build()

  public data class Data(
    public val discoverNetworkList: DiscoverNetworkList,
  ) : Query.Data

  public data class DiscoverNetworkList(
    public val edges: List<Edge?>?,
    public val pageInfo: PageInfo,
  )

  public data class Edge(
    public val node: Node?,
  )

  public data class Node(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val discoverNetworkFragmentGQL: fragment.DiscoverNetworkFragmentGQL,
    )
  }

  public data class PageInfo(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val pageInfoFragmentGQL: fragment.PageInfoFragmentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "0f369cf57b8f274d08ba551db480b9a64d4a4a61095879292eb391941652cd8b"

    public val OPERATION_DOCUMENT: String
      get() = "query GetDiscoverNetworks(\$amount: Int!, \$cursor: String, \$type: NetworkType) { discoverNetworkList(after: \$cursor, first: \$amount, networkType: \$type) { edges { node { __typename ...discoverNetworkFragmentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment discoverNetworkFragmentGQL on Network { id title productType image { __typename ...imageFragmentGQL } networkType { name code } contentUpdatedAt isSeen topicsCount newPostsCount eventsCount announcementsCount description usersAvatars usersCount available isMember community { guidelineUrl guidelineBannerUrl supportUrl supportBannerUrl } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }"

    public const val OPERATION_NAME: String = "GetDiscoverNetworks"
  }
}
