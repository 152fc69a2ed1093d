/*
 * Describes a GraphQL mutation that registers a device: it supplies the operation text, its name
 * and a fixed id, writes the input object under the variable name input, and reads the response
 * through RegisterDeviceMutationAdapter wrapped by Adapters.optional.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Mutation

data class RegisterDeviceMutation(
    val input: RegisterDeviceInput
) : Mutation {

  override fun document(): String {
    // Each ${'$'} escape yields a literal dollar sign in the string, so the query text declares
    // and uses the variable as $input.
    return "mutation registerDeviceMutation(${'$'}input: RegisterDeviceInput!) { registerDevice(input: ${'$'}input) { successful messages { message code field } } }"
  }

  override fun name(): String {
    return "registerDeviceMutation"
  }

  override fun id(): String {
    return "571b5c6c825c5078f300ceaeac12a734a18d0070e89a3ab5af80252f099ff2ce"
  }

  override fun serializeVariables(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    writer.name(
      "input"
    )
    Adapters.optional(ScalarAdapter.inputObjectAdapter,false).write(writer, customScalarAdapters, input)
  }

  override fun adapter(): QueryAdapter<*> = Adapters.optional(RegisterDeviceMutationAdapter, false)
}
