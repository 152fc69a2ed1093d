/*
 * Builds a GraphQL query for one page of a network's topics, asking for 20 topics after an
 * optional cursor. b holds the query text with its two fragments, c writes the variables, and a
 * returns the adapter for the response. equals, hashCode and toString cover networkId and
 * endCursor, with the amount fixed at 20.
 */
package unnamed

class GetNetworkTopicsQuery(
  private val endCursor: gc4,
  private val networkId: String,
) : ztf {

  override fun b(): String =
    "query GetNetworkTopics(\$networkId: UUID4!, \$amount: Int!, \$endCursor: String) { network(uuid: \$networkId) { topics(first: \$amount, after: \$endCursor) { edges { node { __typename ...topicFragmentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } } } }  fragment topicFragmentGQL on Topic { id insertedAt networkId postsCount title topicType }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }"

  override fun name(): String = "GetNetworkTopics"

  override fun id(): String = "abb3f3704708938396c3e056c0499413b8470164c73194a5901be9c7c6a3d251"

  override fun c(writer: tla, customScalarAdapters: n94) {
    writer.Z("networkId")
    customScalarAdapters.f(Uuids.uuid4).a(writer, customScalarAdapters, networkId)
    writer.Z("amount")
    mh.b.a(writer, customScalarAdapters, 20)
    // endCursor is written only when it is an e9e; otherwise the variable is left out and the
    // query's nullable $endCursor stays unset.
    if (endCursor is e9e) {
      writer.Z("endCursor")
      mh.d(mh.h).d(writer, customScalarAdapters, endCursor)
    }
  }

  override fun a(): u0e =
    mh.c(NetworkAdapter, false)

  override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other ||
      (other is GetNetworkTopicsQuery && networkId == other.networkId && endCursor == other.endCursor)

  override fun hashCode(): kotlin.Int {
    var result = networkId.hashCode()
    // amount is always 20
    result = 31 * result + 20
    result = 31 * result + endCursor.hashCode()
    return result
  }

  override fun toString(): kotlin.String = "GetNetworkTopicsQuery(networkId=${networkId}, amount=20, endCursor=${endCursor})"
}
