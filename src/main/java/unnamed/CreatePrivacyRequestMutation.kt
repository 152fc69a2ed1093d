/*
 * Defines the Apollo CreatePrivacyRequest mutation. Document, name and id return the companion
 * constants, serializeVariables writes the input object under the key input, and adapter parses
 * the response data through CreatePrivacyRequestAdapter. Two instances are equal exactly when
 * their inputs are equal, and hashCode agrees by hashing input alone.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj

class CreatePrivacyRequestMutation(
  val input: CreatePrivacyRequestInput
) : Mutation<CreatePrivacyRequestData> {
  
  override fun document(): String = OPERATION_DOCUMENT
  
  override fun name(): String = OPERATION_NAME
  
  override fun id(): String = OPERATION_ID
  
  override fun adapter(): Adapter<CreatePrivacyRequestData> =
      CreatePrivacyRequestAdapter.obj(false)
  
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    CreatePrivacyRequestInputAdapter.obj(false)
        .toJson(writer, customScalarAdapters, input)
  }
  
  /**
   * The root field is named data and typed as the schema's Mutation root type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Mutation.type).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CreatePrivacyRequestMutation) {
      return false
    }
    if (input != other.input) {
      return false
    }
    return true
  }
  
  override fun hashCode(): Int = input.hashCode()
  
  override fun toString(): String = "CreatePrivacyRequestMutation(input=$input)"
  
  companion object {
    const val OPERATION_ID: String =
        "819f5f7ac81e25985269e42f4a50ee88f9eb35cbd4bccf5c3f09222d59bf5ead"
    
    val OPERATION_NAME: String = "CreatePrivacyRequest"
    
    /**
     * ${'$'} puts a literal dollar sign into the query text, which asks for the messages, the
     * result's __typename and the PrivacyRequestFragment fields.
     */
    val OPERATION_DOCUMENT: String =
        "mutation CreatePrivacyRequest(${'$'}input: CreatePrivacyRequestInput!) { createPrivacyRequest(input: ${'$'}input) { messages { message } result { __typename ...PrivacyRequestFragment } } }  fragment PrivacyRequestFragment on PrivacyRequest { open status cancellable requestedAt }"
  }
}
