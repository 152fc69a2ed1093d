package network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import network.adapter.JoinNetworkMutation_ResponseAdapter
import network.adapter.JoinNetworkMutation_VariablesAdapter
import network.selections.JoinNetworkMutationSelections

public data class JoinNetworkMutation(
  public val networkId: Any,
) : Mutation<JoinNetworkMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    JoinNetworkMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  public override fun adapter(): Adapter<Data> = JoinNetworkMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Mutation.type
  )
  .selections(selections = JoinNetworkMutationSelections.__root)
  .build()

  public data class Data(
    public val joinNetwork: JoinNetwork?,
  ) : Mutation.Data

  public data class JoinNetwork(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val discoverNetworkFragmentGQL: fragment.DiscoverNetworkFragmentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "0b5c87e2480b1c78cd324ec335a365a70c7066bb7c8ceb9e0af6c2d7c44fcc0c"

    public val OPERATION_DOCUMENT: String
      get() = "mutation JoinNetwork(\$networkId: UUID4!) { joinNetwork(id: \$networkId) { __typename ...discoverNetworkFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment discoverNetworkFragmentGQL on Network { id title productType image { __typename ...imageFragmentGQL } networkType { name code } contentUpdatedAt isSeen topicsCount newPostsCount eventsCount announcementsCount description usersAvatars usersCount available isMember community { guidelineUrl guidelineBannerUrl supportUrl supportBannerUrl } }"

    public const val OPERATION_NAME: String = "JoinNetwork"
  }
}
