/*
 * Describes the LeaveNetwork GraphQL mutation for one network id. It supplies the operation id,
 * the query text and the name, writes the networkId variable, and decodes the reply with
 * LeaveNetworkMutationResponseAdapter. The reply selects the network's details through
 * networkDetailsFragmentGQL, which nests imageFragmentGQL for the image.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Leave network
 */
class LeaveNetworkMutation(
  val networkId: String
) : Mutation<LeaveNetworkMutationData> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("networkId")
    // The id is written through whatever adapter customScalarAdapters returns for the UUID4
    // scalar, matching the UUID4! type declared for the variable in the document; nothing here
    // checks its format.
    customScalarAdapters.responseAdapterFor<String>(UUID4.type).toJson(writer, customScalarAdapters, networkId)
  }

  override fun adapter(): Adapter<LeaveNetworkMutationData> = LeaveNetworkMutationResponseAdapter.obj()

  /**
   * Equality and hashCode depend only on networkId, so two mutations for the same network are
   * equal and hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LeaveNetworkMutation) return false

    return networkId == other.networkId
  }

  override fun hashCode(): Int = networkId.hashCode()

  override fun toString(): String {
    return "LeaveNetworkMutation(networkId=$networkId)"
  }

  companion object {
    const val OPERATION_ID: String =
        "f30b0a50db7011bf9da5d17e91f871aeec7c6e6f5a6b8404cb73db09a6348735"

    /**
     * Query text returned by document(); the dollar signs are escaped so Kotlin does not read
     * $networkId as a string template, and both referenced fragment definitions are appended after
     * the mutation.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation LeaveNetwork(\$networkId: UUID4!) { leaveNetwork(id: \$networkId) { __typename ...networkDetailsFragmentGQL } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment networkDetailsFragmentGQL on Network { id title productType image { __typename ...imageFragmentGQL } networkType { name code } contentUpdatedAt description eventsCount announcementsCount usersAvatars usersCount available isMember community { guidelineUrl guidelineBannerUrl supportUrl supportBannerUrl } permissions { pinPost chatAccess } }"

    const val OPERATION_NAME: String = "LeaveNetwork"
  }
}
