package com.obdavex.mva.delphi.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * DelphiRepoImpl is the implementation of DelphiRepo interface
 * It has one parameter [dataSource] which is the data source of DelphiDataSource
 * The implementation is to get the jwt token from the data source
 */

class DelphiRepoImpl(private val dataSource: DelphiDataSource) : DelphiRepo {
    /**
     * Cold flow: each collection calls the data source again and emits once; its exceptions reach
     * the collector.
     */
    override fun getDelphiJwtToken(): Flow<String?> = flow {
        emit(dataSource.getDelphiJwtToken())
    }
}
