/*
 * Wraps primaryRequests as Apollo operation data with a shortened toString.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class PrimaryRequestsHolder(
    val primaryRequests: PrimaryRequests
) : Operation.Data {
    override fun toString(): String = "Data(primaryRequests=$primaryRequests)"
}
