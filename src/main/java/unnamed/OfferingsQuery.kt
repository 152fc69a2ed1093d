/*
 * Defines the Offerings GraphQL query with an optional questId variable. It supplies the operation
 * id, document, name, root field and response adapter. It also defines data classes that mirror
 * the selection set of the response. Equality and hashing depend only on questId, so two queries
 * with the same variable compare equal.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

class OfferingsQuery(
  val questId: Optional<String?>
) : Query<OfferingsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Absent omits the key entirely, while Present(null) writes an explicit null, so the two can
    // be told apart.
    if (this.questId is Optional.Present) {
      writer.name("questId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          this.questId)
    }
  }

  override fun adapter(): Adapter<Data> =
      OfferingsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other !is OfferingsQuery -> false
    // Optional compares by value, so Present("x") equals another Present("x"), and Absent equals
    // Absent.
    this@OfferingsQuery.questId != other.questId -> false
    else -> true
  }

  override fun hashCode(): Int = this.questId.hashCode()

  override fun toString(): String = "OfferingsQuery(questId=${this.questId})"

  /**
   * Holds the offerings list exactly as the response adapter builds it.
   */
  data class Data(val offerings: List<Offering>) : Query.Data

  /** onPathwayOffering is set for a PathwayOffering (the `... on PathwayOffering` fields). */
  data class Offering(
    val __typename: String,
    val source: String?,
    val billingCycle: String?,
    val description: String?,
    val name: String?,
    val status: OfferingStatus,
    val checkoutLinks: CheckoutLinks?,
    val variants: List<Variant>,
    val onPathwayOffering: OnPathwayOffering?,
    val coverAsset: PathwayAsset?,
  )

  data class CheckoutLinks(val monthly: String?, val yearly: String?)

  /**
   * playStoreId may be null, while name and trial are always present.
   */
  data class Variant(val name: String, val trial: Boolean, val playStoreId: String?)

  companion object {
    val OPERATION_ID: String =
        "e360af68ed280baa782076f7116049d06e03b125b0f5753e368f4d77f1638c8e"

    /**
     * ${'$'} produces a literal dollar sign, so the text reads $questId as GraphQL expects.
     */
    val OPERATION_DOCUMENT: String =
        "query Offerings(${'$'}questId: ID) { offerings(questId: ${'$'}questId) { __typename source billingCycle description name status checkoutLinks { monthly yearly } variants { name trial playStoreId } ... on PathwayOffering { id bundle programsCount popular slug programs { coverAsset { url } } } coverAsset { url } } }"

    val OPERATION_NAME: String = "Offerings"
  }
}
