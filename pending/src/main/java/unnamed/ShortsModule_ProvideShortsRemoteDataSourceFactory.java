package unnamed;

import com.obdavex.mva.shorts.data.datasource.remote.ShortsRemoteDataSource;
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
public final class ShortsModule_ProvideShortsRemoteDataSourceFactory implements Factory<ShortsRemoteDataSource> {
  private final ShortsModule module;

  private final Provider<GraphqlApiClient> apolloProvider;

  public ShortsModule_ProvideShortsRemoteDataSourceFactory(ShortsModule module, Provider<GraphqlApiClient> apolloProvider) {
    this.module = module;
    this.apolloProvider = apolloProvider;
  }

  @Override
  public ShortsRemoteDataSource get() {
    return provideShortsRemoteDataSource(module, apolloProvider.get());
  }

  public static ShortsModule_ProvideShortsRemoteDataSourceFactory create(ShortsModule module, Provider<GraphqlApiClient> apolloProvider) {
    return new ShortsModule_ProvideShortsRemoteDataSourceFactory(module, apolloProvider);
  }

  public static ShortsRemoteDataSource provideShortsRemoteDataSource(ShortsModule instance, GraphqlApiClient apollo) {
    return Preconditions.checkNotNullFromProvides(instance.provideShortsRemoteDataSource(apollo));
  }
}
