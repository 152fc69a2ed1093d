/*
 * Holds the searchPeople result as Apollo operation data, printed as Data(...).
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class SearchPeopleData2(
val searchPeople: SearchPeople
) : Operation.Data {
    override fun toString(): String = "Data(searchPeople=$searchPeople)"
}
