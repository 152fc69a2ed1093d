/*
 * Describes the JoinNetwork GraphQL mutation for a given network id: it supplies the operation
 * name, id and query text, writes the id as the only variable and hands the response to
 * JoinNetworkAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public class JoinNetworkMutation(@JvmField public val networkId: String) : Operation3 {
    public override fun name(): String = "JoinNetwork"

    public override fun id(): String = "0b5c87e2480b1c78cd324ec335a365a70c7066bb7c8ceb9e0af6c2d7c44fcc0c"

    public override fun document(): String =
        "mutation JoinNetwork(\$networkId: UUID4!) { joinNetwork(id: \$networkId) { __typename ...discoverNetworkFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment discoverNetworkFragmentGQL on Network { id title productType image { __typename ...imageFragmentGQL } networkType { name code } contentUpdatedAt isSeen topicsCount newPostsCount eventsCount announcementsCount description usersAvatars usersCount available isMember community { guidelineUrl guidelineBannerUrl supportUrl supportBannerUrl } }"

    /**
     * Only the field name and value are written, so the enclosing JSON object is opened and closed
     * by the caller; the id goes through the custom scalar adapter registered for Uuids.uuid4.
     */
    public override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters): Unit {
        writer.name("networkId")
        customScalarAdapters.responseAdapterFor<String>(Uuids.uuid4).toJson(writer, customScalarAdapters,
            networkId)
    }

    public override fun adapter(): ResponseAdapter4 = Adapters.obj(JoinNetworkAdapter,
        false)

    /**
     * Equality and hashCode depend on networkId alone, so two mutations for the same network
     * compare equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JoinNetworkMutation) return false
        if (this.networkId != other.networkId) return false
        return true
    }

    public override fun hashCode(): Int = networkId.hashCode()

    public override fun toString(): String = "JoinNetworkMutation(networkId=${networkId})"
}
