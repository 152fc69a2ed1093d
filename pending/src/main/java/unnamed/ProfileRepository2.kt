/*
 * Fetches the user's networks through a GraphQL query, filtered by network type unless ALL is
 * requested.
 */
package unnamed

import com.apollographql.apollo3.api.Optional

interface ProfileRepository {

    /**
     * Casts itself to ProfileRepositoryImpl to reach apolloClient, so any other implementation
     * fails with ClassCastException.
     */
    suspend fun fetchByType(cursor: String? = null, type: NetworkType) =
        if (type == NetworkType.ALL) {
            (this as ProfileRepositoryImpl).apolloClient.query(GetMyNetworksQuery(cursor.optional(), Optional.absent()))
        } else {
            (this as ProfileRepositoryImpl).apolloClient.query(
                GetMyNetworksQuery(
                    cursor.optional(),
                    CodeScalar.fromRawValue(type.code).optional()
                )
            )
        }
}
