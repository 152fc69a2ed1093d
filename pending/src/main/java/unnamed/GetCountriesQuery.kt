package unnamed

import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class GetCountriesQuery : Query2 {
  override fun id(): String {
    return OPERATION_ID
  }

  override fun name(): String {
    return OPERATION_NAME
  }

  /**
   * The query has no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter2,
      customScalarAdapters: n94) {
  }

  override fun adapter(): ResponseAdapter4<*> = mh.c(CountriesAdapter, false)

  override fun query(): String = OPERATION_DOCUMENT

  /**
   * All instances are equal, since the class holds no state; hashCode matches.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this.javaClass != other.javaClass) return false
    return true
  }

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "f0c84c5138c93e2e78efcdc4c0ee8934226d0ae6e878b2f23bcf7f2b71684cf4"

    // Only the first 200 countries are requested.
    const val OPERATION_DOCUMENT: String =
        "query getCountries { countries(first: 200) { edges { node { id iso3Code name } } } }"

    const val OPERATION_NAME: String = "getCountries"
  }
}
