/*
 * Search event holding a chosen country pair, printed as OnCountrySelected.
 */
package unnamed

import kotlin.Pair

data class CountrySelected(
  val countrySearchResult: Pair<*, *>,
) : SearchEvent2() {
  override fun toString(): String = "OnCountrySelected(countrySearchResult=$countrySearchResult)"
}
