package unnamed;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.profile.billing.data.datasource.BillingLocalDataSource;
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
public final class BillingModule_ProvideBillingLocalDataSourceFactory implements Factory<BillingLocalDataSource> {
  private final BillingModule module;

  private final Provider<AppDatabase> databaseProvider;

  public BillingModule_ProvideBillingLocalDataSourceFactory(BillingModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BillingLocalDataSource get() {
    return provideBillingLocalDataSource(module, databaseProvider.get());
  }

  public static BillingModule_ProvideBillingLocalDataSourceFactory create(BillingModule module, Provider<AppDatabase> databaseProvider) {
    return new BillingModule_ProvideBillingLocalDataSourceFactory(module, databaseProvider);
  }

  public static BillingLocalDataSource provideBillingLocalDataSource(BillingModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingLocalDataSource(database));
  }
}
