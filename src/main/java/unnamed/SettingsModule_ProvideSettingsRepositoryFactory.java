package unnamed;

import com.obdavex.mva.profile.settings.data.datasource.SettingsRemoteDataSource;
import com.obdavex.mva.profile.settings.data.repository.SettingsRepository;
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
public final class SettingsModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final SettingsModule module;

  private final Provider<SettingsRemoteDataSource> remoteDataSourceProvider;

  public SettingsModule_ProvideSettingsRepositoryFactory(SettingsModule module, Provider<SettingsRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SettingsRepository get() {
    return provideSettingsRepository(module, remoteDataSourceProvider.get());
  }

  public static SettingsModule_ProvideSettingsRepositoryFactory create(SettingsModule module, Provider<SettingsRemoteDataSource> remoteDataSourceProvider) {
    return new SettingsModule_ProvideSettingsRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static SettingsRepository provideSettingsRepository(SettingsModule instance, SettingsRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRepository(remoteDataSource));
  }
}
