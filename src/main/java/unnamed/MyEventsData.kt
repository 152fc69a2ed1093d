/*
 * Apollo operation result wrapping myEvents, printed by toString as Data.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class MyEventsData(
    val myEvents: MyEvents,
) : Operation.Data {
    override fun toString(): String = "Data(myEvents=$myEvents)"
}
