/*
 * Holds the searchPeople result of an Apollo operation; toString prints it under the name Data.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

public data class SearchPeopleData(
  public val searchPeople: SearchPeople,
) : Operation.Data {
  override fun toString(): String = "Data(searchPeople=$searchPeople)"
}
