package unnamed

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.controller.network.APIUtils
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.profile.billing.data.datasource.BillingLocalDataSource
import com.obdavex.mva.profile.billing.data.datasource.BillingLocalDataSourceImpl
import com.obdavex.mva.profile.billing.data.datasource.BillingRemoteDataSource
import com.obdavex.mva.profile.billing.data.datasource.BillingRemoteDataSourceImpl
import com.obdavex.mva.profile.billing.data.repository.BillingRepository
import com.obdavex.mva.profile.billing.data.repository.BillingRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class BillingModule {

  @Provides
  fun provideBillingService(): ReferralAndBillingApi =
    APIUtils.osirisData.create(ReferralAndBillingApi::class.java)

  @Provides
  fun provideBillingLocalDataSource(database: AppDatabase): BillingLocalDataSource =
    BillingLocalDataSourceImpl(database.billingDao())

  @Provides
  fun provideBillingRemoteDataSource(
    service: ReferralAndBillingApi,
    loginModule: LoginModule,
    userAuthentication: UserAuthenticator,
  ): BillingRemoteDataSource = BillingRemoteDataSourceImpl(service, loginModule, userAuthentication)

  @Provides
  fun provideBillingRepository(
    localDataSource: BillingLocalDataSource,
    remoteDataSource: BillingRemoteDataSource,
  ): BillingRepository = BillingRepositoryImpl(localDataSource, remoteDataSource)
}
