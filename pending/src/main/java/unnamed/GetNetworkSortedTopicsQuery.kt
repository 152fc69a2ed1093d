/*
 * Describes one GraphQL request for a page of a network's sorted topics: the query text, a fixed
 * operation id and name, the adapter for the response, and the writer for the request variables.
 * The page size is not a constructor parameter and is always sent as 20. endCursor and spaceType
 * are written only when they are Present. equals compares networkId, endCursor and spaceType,
 * while hashCode and toString use those three plus the constant 20.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class GetNetworkSortedTopicsQuery(val endCursor: OptionalInput<String?>, val spaceType: OptionalInput<String?>, val networkId: String) : GraphQLQuery {
    override fun document(): String = "query GetNetworkSortedTopics(\$networkId: UUID4!, \$amount: Int!, \$endCursor: String, \$spaceType: TopicSpaceTypeFilter) { sortedTopics(networkUuid: \$networkId, first: \$amount, after: \$endCursor, spaceType: \$spaceType) { edges { node { id networkId postsCount insertedAt formattedTitle emoji topicType spaceType } } pageInfo { __typename ...pageInfoFragmentGQL } } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }"
    override fun id(): String = "1cdc9b61fca78dcb2d58c3f3e436495415c2302bc9b3bbda93eca11d2fdc3e19"
    override fun name(): String = "GetNetworkSortedTopics"

    override fun adapter(): QueryAdapter<*> {
        return Adapters.obj(GetNetworkSortedTopicsDataAdapter, false)
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("networkId")
        customScalarAdapters.responseAdapterFor<String>(Uuids.uuid4).toJson(writer, customScalarAdapters, this.networkId)
        writer.name("amount")
        // Every request asks for 20 edges through the required $amount variable, whatever the
        // caller wants.
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, 20)
        val endCursor = this.endCursor
        // A Present input writes the endCursor name even when it wraps null; any other
        // OptionalInput writes nothing, so the variable is left out of the request.
        if (endCursor is Present<*>) {
            writer.name("endCursor")
            Adapters.present(Adapters.NullableStringAdapter)
                .toJson(writer, customScalarAdapters, endCursor as Present<String?>)
        }
        val spaceType = this.spaceType
        if (spaceType is Present<*>) {
            writer.name("spaceType")
            // This uses the same Present check as endCursor, but the value goes through the
            // nullable TopicSpaceTypeFilter scalar adapter rather than a plain string adapter.
            Adapters.present(Adapters.nullable(ScalarAdapters.topicSpaceTypeFilterAdapter))
                .toJson(writer, customScalarAdapters, spaceType as Present<String?>)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return if (other is GetNetworkSortedTopicsQuery) {
            this.networkId == other.networkId && this.endCursor == other.endCursor && this.spaceType == other.spaceType
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // The constant 20 is mixed in next to the three fields, which keeps the hash consistent
        // with equals: two queries that compare equal hash the same.
        return this.spaceType.hashCode() + PathShapes.combineHash(this.endCursor, StringUtils4.hashInt(20, this.networkId.hashCode() * 31, 31), 31)
    }

    override fun toString(): String {
        val sb = StringBuilder("GetNetworkSortedTopicsQuery(networkId=")
        sb.append(this.networkId)
        sb.append(", amount=20, endCursor=")
        sb.append(this.endCursor)
        sb.append(", spaceType=")
        return StringUtils5.appendAndClose(sb, this.spaceType, ')')
    }
}
