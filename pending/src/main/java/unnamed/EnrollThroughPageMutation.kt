/*
 * Defines the enrollThroughPage GraphQL mutation for Apollo: the three constructor values become
 * the variables declared in document(), serializeVariables writes them as JSON, and adapter()
 * reads the response into nested data classes that mirror the selection set.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Mutation

data class EnrollThroughPageMutation(
  val input: EnrollThroughPageInput,
  val isFeatureEnabled: Boolean,
  val featureFlagName: String,
) : Mutation<EnrollThroughPageMutation.Data> {
  override fun document(): String =
    "mutation enrollThroughPage(\$input: EnrollThroughPageInput!, \$isFeatureEnabled: Boolean!, \$featureFlagName: String!) { enrollThroughPage(input: \$input) @featureFlagged(name: \$featureFlagName, enabled: \$isFeatureEnabled) { successful result { status page { id preview locked } } quest { id } } }"

  override fun name(): String = "enrollThroughPage"

  override fun id(): String = "89f73d43e061bd2d3bdbc6a0d6509940f2f6bdd42736801f6202df42d0576605"

  /**
   * Keys must match the $-variables in document(); the third key, "featureFlagName", is handed to
   * the helper call instead of being written here, ahead of the string value written last.
   */
  override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
    writer.name("input")
    Adapters.optional(EnrollThroughPageInputAdapter.pageIdInput, false).write(writer, customScalarAdapters, input)
    writer.name("isFeatureEnabled")
    VariableWriters.writeThenName(isFeatureEnabled, Adapters.booleanAdapter, writer, customScalarAdapters, "featureFlagName")
    Adapters.stringAdapter.write(writer, customScalarAdapters, featureFlagName)
  }

  override fun adapter(): Adapter<Data> = Adapters.optional(EnrollThroughPageMutationSelections, false)

  data class Data(
    val enrollThroughPage: EnrollThroughPage?,
  ) : Mutation.Data

  /**
   * Only successful is non-null, so callers check result, page and quest for null before reading
   * ids.
   */
  data class EnrollThroughPage(
    val successful: Boolean,
    val result: Result?,
    val quest: Quest?,
  )

  data class Result(
    val status: EnrollThroughPageResultStatus?,
    val page: Page?,
  )

  data class Page(
    val id: String,
    val preview: Boolean,
    val locked: Boolean,
  )

  data class Quest(
    val id: String,
  )
}
