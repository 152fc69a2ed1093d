/*
 * Provides the content-card data source in the singleton component by wrapping the injected
 * BrazeHelper.
 */
package com.obdavex.mva.core.braze

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class BrazeModule {
    @Provides
    fun providesBrazeRemoteDataSource(braze: BrazeHelper): BrazeRemoteDataSource {
        return BrazeRemoteDataSourceImpl(braze)
    }
}
