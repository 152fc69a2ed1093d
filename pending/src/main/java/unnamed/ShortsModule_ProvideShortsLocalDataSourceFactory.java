package unnamed;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.shorts.data.datasource.local.ShortsLocalDataSource;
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
public final class ShortsModule_ProvideShortsLocalDataSourceFactory implements Factory<ShortsLocalDataSource> {
  private final ShortsModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ShortsModule_ProvideShortsLocalDataSourceFactory(ShortsModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ShortsLocalDataSource get() {
    return provideShortsLocalDataSource(module, databaseProvider.get());
  }

  public static ShortsModule_ProvideShortsLocalDataSourceFactory create(ShortsModule module, Provider<AppDatabase> databaseProvider) {
    return new ShortsModule_ProvideShortsLocalDataSourceFactory(module, databaseProvider);
  }

  public static ShortsLocalDataSource provideShortsLocalDataSource(ShortsModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideShortsLocalDataSource(database));
  }
}
