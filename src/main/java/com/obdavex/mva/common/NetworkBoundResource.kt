/*
 * Merges a stored query with a network refresh into one cold flow of MVResult, deciding from the
 * first stored snapshot whether to show it and whether to fetch.
 */
package com.obdavex.mva.common

import com.obdavex.mva.core.common.MVResult
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * A simple helper function to fetch the data from the network and store it in the db
 */
fun <ResultType, RequestType> networkBoundResource(
    query: suspend () -> Flow<ResultType>,
    shouldShowDBFirst: suspend (ResultType) -> Boolean,
    fetch: suspend () -> RequestType,
    saveFetchResult: suspend (RequestType) -> Unit,
    shouldFetch: (ResultType) -> Boolean = { true }
): Flow<MVResult<ResultType>> {
    return flow {
        try {
            // Only the first value is read, as a snapshot for both decisions; an empty query
            // throws here and ends in the outer catch.
            val dbValue = query().first()
            if (shouldShowDBFirst(dbValue)) {
                emit(MVResult.Success(dbValue))
            }
            val resultFlow = if (shouldFetch(dbValue)) {
                try {
                    // Saving before re-querying makes the later flow emit stored data, not the raw
                    // response.
                    saveFetchResult(fetch())
                    query().map { MVResult.Success(it) }
                } catch (throwable: Exception) {
                    // On failure, each stored emission becomes an error instead of a value.
                    if (throwable is IOException) {
                        query().map { MVResult.Error.NetworkError(throwable) }
                    } else {
                        query().map { MVResult.Error.GenericError(throwable) }
                    }
                }
            } else {
                query().map { MVResult.Success(it) }
            }
            emitAll(resultFlow)
        } catch (e: Exception) {
            // Failures in query, first or while collecting the final flow become one GenericError.
            emit(MVResult.Error.GenericError(e))
        }
    }
}
