package com.obdavex.mva.delphi.data

/**
 * DelphiDataSource interface to get the delphi jwt token
 *
 * It has one method [getDelphiJwtToken] to get the delphi jwt token
 * which is used by the repository to get the delphi jwt token
 */
interface DelphiDataSource {
    /**
     * Null means no token was returned, not necessarily a failure.
     */
    suspend fun getDelphiJwtToken(): String?
}
