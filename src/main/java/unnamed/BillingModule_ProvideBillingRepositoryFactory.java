package unnamed;

import com.obdavex.mva.profile.billing.data.datasource.BillingLocalDataSource;
import com.obdavex.mva.profile.billing.data.datasource.BillingRemoteDataSource;
import com.obdavex.mva.profile.billing.data.repository.BillingRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BillingModule_ProvideBillingRepositoryFactory implements Factory<BillingRepository> {
  private final BillingModule module;

  private final Provider<BillingLocalDataSource> localDataSourceProvider;

  private final Provider<BillingRemoteDataSource> remoteDataSourceProvider;

  public BillingModule_ProvideBillingRepositoryFactory(BillingModule module, Provider<BillingLocalDataSource> localDataSourceProvider, Provider<BillingRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public BillingRepository get() {
    return provideBillingRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static BillingModule_ProvideBillingRepositoryFactory create(BillingModule module, Provider<BillingLocalDataSource> localDataSourceProvider, Provider<BillingRemoteDataSource> remoteDataSourceProvider) {
    return new BillingModule_ProvideBillingRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static BillingRepository provideBillingRepository(BillingModule instance, BillingLocalDataSource localDataSource, BillingRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingRepository(localDataSource, remoteDataSource));
  }
}
