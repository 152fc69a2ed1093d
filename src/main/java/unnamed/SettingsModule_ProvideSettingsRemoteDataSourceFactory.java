package unnamed;

import com.obdavex.mva.profile.settings.data.datasource.SettingsRemoteDataSource;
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
public final class SettingsModule_ProvideSettingsRemoteDataSourceFactory implements Factory<SettingsRemoteDataSource> {
  private final SettingsModule module;

  private final Provider<GraphqlApiClient> apolloProvider;

  public SettingsModule_ProvideSettingsRemoteDataSourceFactory(SettingsModule module, Provider<GraphqlApiClient> apolloProvider) {
    this.module = module;
    this.apolloProvider = apolloProvider;
  }

  @Override
  public SettingsRemoteDataSource get() {
    return provideSettingsRemoteDataSource(module, apolloProvider.get());
  }

  public static SettingsModule_ProvideSettingsRemoteDataSourceFactory create(SettingsModule module, Provider<GraphqlApiClient> apolloProvider) {
    return new SettingsModule_ProvideSettingsRemoteDataSourceFactory(module, apolloProvider);
  }

  public static SettingsRemoteDataSource provideSettingsRemoteDataSource(SettingsModule instance, GraphqlApiClient apollo) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsRemoteDataSource(apollo));
  }
}
