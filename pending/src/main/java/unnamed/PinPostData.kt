/*
 * Apollo operation result carrying the pinPost field, which may be null.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class PinPostData(
   val pinPost: StatusData?,
) : Operation.Data {
   override fun toString(): String = "Data(pinPost=$pinPost)"
}
