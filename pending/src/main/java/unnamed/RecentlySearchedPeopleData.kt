/*
 * Apollo Operation.Data holding the recentlySearchedPeople result; toString labels it Data.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class RecentlySearchedPeopleData(val recentlySearchedPeople: RecentlySearchedPeople) : Operation.Data {
    override fun toString(): String = "Data(recentlySearchedPeople=$recentlySearchedPeople)"
}
