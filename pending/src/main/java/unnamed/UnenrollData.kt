/*
 * Apollo operation data holding the unenrollUser result, printed as Data(...).
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class UnenrollData(val unenrollUser: UnenrollUserRequest) : Operation.Data {
    override fun toString(): String = "Data(unenrollUser=$unenrollUser)"
}
