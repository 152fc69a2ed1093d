package unnamed

import com.obdavex.mva.controller.billing.BillingHelper
import com.obdavex.mva.sales.data.datasource.remote.PricingTierRemoteDataSourceImpl
import com.obdavex.mva.sales.data.repository.PricingTierRepository
import com.obdavex.mva.sales.data.repository.PricingTierRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PricingTierModule {

  @Provides
  @Singleton
  fun providesPricingTierRepository(
    apollo: GraphqlApiClient,
    billingHelper: BillingHelper,
  ): PricingTierRepository =
    PricingTierRepositoryImpl(PricingTierRemoteDataSourceImpl(apollo), billingHelper)
}
