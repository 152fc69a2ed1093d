package com.obdavex.mva.delphi.data

import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for Delphi
 * It has one method [getDelphiJwtToken] which returns a flow of string
 * which is the jwt token
 */

interface DelphiRepo {
    /**
     * Emits the token, which may be null when none was returned.
     */
    fun getDelphiJwtToken(): Flow<String?>
}
