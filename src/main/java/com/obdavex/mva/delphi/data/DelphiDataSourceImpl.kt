package com.obdavex.mva.delphi.data

import unnamed.DelphiJwtQuery
import unnamed.GraphqlApiClient
import unnamed.throwIfFailure

/**
 * DelphiDataSourceImpl is a class that implements the DelphiDataSource interface.
 * It has one parameter [apollo] which is used to execute the graphql query
 *
 * The [getDelphiJwtToken] method is used to get the delphi jwt token
 */
class DelphiDataSourceImpl(private val apollo: GraphqlApiClient) : DelphiDataSource {
    override suspend fun getDelphiJwtToken(): String? {
        val successData = apollo.executeQuery(DelphiJwtQuery()).throwIfFailure()
        // Null when the response has no delphiJwt object or that object has no token; callers must
        // handle both.
        return successData.delphiJwt?.token
    }
}
