package network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import network.adapter.GetInitialUserDataQuery_ResponseAdapter
import network.selections.GetInitialUserDataQuerySelections

public class GetInitialUserDataQuery() : Query<GetInitialUserDataQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation does not have any variable
  }

  public override fun adapter(): Adapter<Data> = GetInitialUserDataQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = type.Query.type
  )
  .selections(selections = GetInitialUserDataQuerySelections.__root)
  .build()

  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public data class Data(
    public val networkList: NetworkList,
    public val profile: Profile?,
  ) : Query.Data

  public data class NetworkList(
    public val edges: List<Edge?>?,
  )

  public data class Edge(
    public val cursor: String?,
    public val node: Node?,
  )

  public data class Node(
    public val __typename: String,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val networkFragmentGQL: fragment.NetworkFragmentGQL,
    )
  }

  public data class Profile(
    public val __typename: String,
    public val accessState: type.AccessStateEnum?,
    public val fragments: Fragments,
  ) {
    public data class Fragments(
      public val userFragmentGQL: fragment.UserFragmentGQL,
    )
  }

  public companion object {
    public const val OPERATION_ID: String = "94c6841f2e2a39b25cdfe55363dabde1d12962f1a265163b1517fcf2614f5ec6"

    public val OPERATION_DOCUMENT: String
      get() = "query GetInitialUserData { networkList(first: 1000) { edges { cursor node { __typename ...networkFragmentGQL } } } profile { __typename accessState ...userFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }"

    public const val OPERATION_NAME: String = "GetInitialUserData"
  }
}
