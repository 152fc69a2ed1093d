/*
 * Describes the GetNetworkDetailsTopics GraphQL query, which fetches a page of a network's topics
 * plus page info. It supplies the operation id, document and name, writes the amount, cursor and
 * networkId variables, and reads the response into Data through NetworkFieldAdapter2. Amount is
 * always 20, so only cursor and networkId differ between instances.
 */
package unnamed

class GetNetworkDetailsTopicsQuery(
    val cursor: gc4<String?>,
    val networkId: String,
) : ztf<GetNetworkDetailsTopicsQuery.Data> {
    companion object {
        const val OPERATION_ID: String =
            "a6d98ab930d5142a6c4c575de23fd8cc5744135f1961d77644dff5cbe303e4f3"

        const val OPERATION_DOCUMENT: String =
            "query GetNetworkDetailsTopics(${'$'}amount: Int!, ${'$'}cursor: String, ${'$'}networkId: UUID4!) { network(uuid: ${'$'}networkId) { topics(first: ${'$'}amount, after: ${'$'}cursor) { edges { node { __typename ...networkDetailsTopicFragmentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } } } }  fragment networkDetailsTopicFragmentGQL on Topic { id formattedTitle insertedAt postsCount topicType lastAction { avatar } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }"

        const val OPERATION_NAME: String = "GetNetworkDetailsTopics"
    }

    override fun id(): String = OPERATION_ID

    override fun b(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun c(writer: tla, customScalarAdapters: n94) {
        // Amount is written as the fixed value 20 and is not a constructor parameter.
        writer.Z("amount")
        mh.b.a(writer, customScalarAdapters, 20)

        // The cursor variable is written only when cursor is an e9e instance; otherwise it is left
        // out of the request.
        if (cursor is e9e<String?>) {
            writer.Z("cursor")
            mh.d(mh.h).d(writer, customScalarAdapters, cursor)
        }
        writer.Z("networkId")
        // networkId is encoded through the custom scalar adapter looked up for Uuids.uuid4,
        // matching the UUID4! variable type in the document.
        customScalarAdapters.f<String>(Uuids.uuid4).a(writer, customScalarAdapters,
                networkId)
    }

    override fun a(): u0e<Data> =
            mh.c(NetworkFieldAdapter2, false)

    data class Data(
        val network: NetworkFieldData2?,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is GetNetworkDetailsTopicsQuery &&
                cursor == other.cursor &&
                networkId == other.networkId
    }

    override fun hashCode(): Int {
        // Seeds the hash with the constant amount. Because it never varies, it does not change
        // which instances are equal, and equals can ignore it.
        var result = Integer.hashCode(20)
        result = result * 31 + cursor.hashCode()
        result = result * 31 + networkId.hashCode()
        return result
    }

    override fun toString(): String =
            "GetNetworkDetailsTopicsQuery(amount=20, cursor=$cursor, networkId=$networkId)"
}
