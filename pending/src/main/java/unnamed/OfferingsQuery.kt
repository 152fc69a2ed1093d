package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query

class OfferingsQuery(
  val questId: Optional<String?>
) : Query<Query.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
    // An absent questId is left out of the variables. Present(null) is written as an explicit
    // null.
    if (this.questId is Present) {
      writer.name("questId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          this.questId)
    }
  }

  override fun adapter(): ResponseAdapter4 =
      Adapters.obj(OfferingsResponseAdapter, false)

  /**
   * Queries are equal exactly when their questId values are equal, matching hashCode.
   */
  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other !is OfferingsQuery -> false
    this@OfferingsQuery.questId != other.questId -> false
    else -> true
  }

  override fun hashCode(): Int = this.questId.hashCode()

  override fun toString(): String = "OfferingsQuery(questId=${this.questId})"

  companion object {
    val OPERATION_ID: String =
        "e360af68ed280baa782076f7116049d06e03b125b0f5753e368f4d77f1638c8e"

    /**
     * $questId is a nullable ID, so it fits the optional, nullable questId property.
     */
    val OPERATION_DOCUMENT: String =
        "query Offerings(${'$'}questId: ID) { offerings(questId: ${'$'}questId) { __typename source billingCycle description name status checkoutLinks { monthly yearly } variants { name trial playStoreId } ... on PathwayOffering { id bundle programsCount popular slug programs { coverAsset { url } } } coverAsset { url } } }"

    val OPERATION_NAME: String = "Offerings"
  }
}
