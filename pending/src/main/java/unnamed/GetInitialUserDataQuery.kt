/*
 * Describes a query with no variables that fetches up to 1000 networks, each with its cursor, plus
 * the current user's profile and access state, using shared fragments for network, image and user
 * fields. Its response is parsed by an object adapter built around the network list response
 * adapter. The class holds no state, so any two instances are equal.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter

class GetInitialUserDataQuery : Query2 {
    // The query has no variables to write
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    /**
     * Returns a fixed identifier string, the same for every instance.
     */
    override fun id(): String = "94c6841f2e2a39b25cdfe55363dabde1d12962f1a265163b1517fcf2614f5ec6"

    override fun name() = "GetInitialUserData"

    override fun document(): String =
            "query GetInitialUserData { networkList(first: 1000) { edges { cursor node { __typename ...networkFragmentGQL } } } profile { __typename accessState ...userFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }"

    override fun adapter(): ObjectAdapter<Data> = Adapters.obj(NetworkListResponseAdapter, false)

    /**
     * Equality compares the exact runtime class, so an instance of a subclass is never equal to
     * this one.
     */
    override fun equals(other: Any?): Boolean =
            other != null && other.javaClass == GetInitialUserDataQuery::class.java

    /**
     * The hash is taken from the class, so all equal instances share one hash code.
     */
    override fun hashCode(): Int = GetInitialUserDataQuery::class.hashCode()

}
