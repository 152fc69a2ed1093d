package network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import network.adapter.SearchDiscoverNetworksQuery_ResponseAdapter
import network.adapter.SearchDiscoverNetworksQuery_VariablesAdapter
import network.selections.SearchDiscoverNetworksQuerySelections

public data class SearchDiscoverNetworksQuery(
  public val search: Optional<String?> = Optional.Absent,
) : Query<SearchDiscoverNetworksQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchDiscoverNetworksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = SearchDiscoverNetworksQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = SearchDiscoverNetworksQuerySelections.__root)
  .build()

  public data class Data(
    public val discoverNetworkList: DiscoverNetworkList,
  ) : Query.Data

  public data class DiscoverNetworkList(
    public val edges: List<Edge?>?,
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

  public companion object {
    public const val OPERATION_ID: String = "cabbf7f3e0a3b91071a52dc3a82ed25950e73023eb0dd546c251a8ad8d322e9a"

    public val OPERATION_DOCUMENT: String
      get() = "query SearchDiscoverNetworks(\$search: String) { discoverNetworkList(search: \$search, first: 1000) { edges { node { __typename ...discoverNetworkFragmentGQL } } } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment discoverNetworkFragmentGQL on Network { id title productType image { __typename ...imageFragmentGQL } networkType { name code } contentUpdatedAt isSeen topicsCount newPostsCount eventsCount announcementsCount description usersAvatars usersCount available isMember community { guidelineUrl guidelineBannerUrl supportUrl supportBannerUrl } }"

    public const val OPERATION_NAME: String = "SearchDiscoverNetworks"
  }
}
