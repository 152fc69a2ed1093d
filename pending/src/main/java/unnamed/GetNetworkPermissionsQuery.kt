/*
 * Describes a GraphQL query for one network's permissions. It supplies the operation id, name and
 * text, writes its variables as JSON, and names the adapter that parses the response. Each of the
 * three boolean flags is optional and is written under its own name; the document's @include
 * directives then decide whether the matching permission field is requested. equals, hashCode and
 * toString all use the same four constructor values, so two queries built from equal arguments
 * compare equal.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class GetNetworkPermissionsQuery(
  private val networkId: String,
  private val includeChatAccess: AppUtils2<Boolean>,
  private val includePinPost: AppUtils2<Boolean>,
  private val includePostFaq: AppUtils2<Boolean>,
) : Query2 {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // networkId is always written, through the custom scalar adapter looked up for Uuids.uuid4, to
    // match the non-null $networkId variable in the document.
    writer.name("networkId")
    customScalarAdapters.adapterFor(Uuids.uuid4).toJson(writer, customScalarAdapters,
        networkId)
    // A flag is written only when it is Present, or when the adapters' config asks for nulls to be
    // serialized; otherwise the name is left out and the document's default of false applies.
    if(includeChatAccess is Present) {
      writer.name("includeChatAccess")
      Adapters.nonNullList(Adapters.booleanAdapter).toJson(writer, customScalarAdapters,
          includeChatAccess)
    } else if(customScalarAdapters.config.serializeNulls) {
      writer.name("includeChatAccess")
      Adapters.booleanAdapter.toJson(writer, customScalarAdapters,false)
    }
    if(includePinPost is Present) {
      writer.name("includePinPost")
      Adapters.nonNullList(Adapters.booleanAdapter).toJson(writer, customScalarAdapters,
          includePinPost)
    } else if(customScalarAdapters.config.serializeNulls) {
      writer.name("includePinPost")
      Adapters.booleanAdapter.toJson(writer, customScalarAdapters,false)
    }
    if(includePostFaq is Present) {
      writer.name("includePostFaq")
      Adapters.nonNullList(Adapters.booleanAdapter).toJson(writer, customScalarAdapters,
          includePostFaq)
    } else if(customScalarAdapters.config.serializeNulls) {
      writer.name("includePostFaq")
      Adapters.booleanAdapter.toJson(writer, customScalarAdapters,false)
    }
  }

  /**
   * Response parsing goes to NetworkPermissionsDataAdapter, wrapped as an object adapter.
   */
  override fun adapter(): ResponseAdapter4 = Adapters.obj(NetworkPermissionsDataAdapter, false)

  override fun equals(other: Any?): Boolean  {
    if(this === other) return true
    if(other !is GetNetworkPermissionsQuery) return false
    if(networkId != other.networkId) return false
    if(includeChatAccess != other.includeChatAccess) return false
    if(includePinPost != other.includePinPost) return false
    if(includePostFaq != other.includePostFaq) return false
    return true
  }

  /**
   * Uses the usual 31-multiplier combination over the same four fields that equals compares, so
   * equal queries hash equal.
   */
  override fun hashCode(): Int {
    var result = networkId.hashCode()
    result = 31 * result + includeChatAccess.hashCode()
    result = 31 * result + includePinPost.hashCode()
    result = 31 * result + includePostFaq.hashCode()
    return result
  }

  override fun toString(): String =
      "GetNetworkPermissionsQuery(networkId=$networkId, includeChatAccess=$includeChatAccess, includePinPost=$includePinPost, includePostFaq=$includePostFaq)"

  companion object {
    val OPERATION_ID: String =
        "022943693a38c89487956910511d3ddacca11750ea64d1b18e6d0e0def81fcdd"

    val OPERATION_NAME: String = "GetNetworkPermissions"

    val OPERATION_DOCUMENT: String =
        "query GetNetworkPermissions(\$networkId: UUID4!, \$includeChatAccess: Boolean! = false , \$includePinPost: Boolean! = false , \$includePostFaq: Boolean! = false ) { network(uuid: \$networkId) { permissions { chatAccess @include(if: \$includeChatAccess) pinPost @include(if: \$includePinPost) postFaq @include(if: \$includePostFaq) } } }"
  }
}
