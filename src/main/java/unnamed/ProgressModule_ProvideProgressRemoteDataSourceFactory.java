package unnamed;

import com.obdavex.mva.progress.data.datasource.ProgressRemoteDataSource;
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
public final class ProgressModule_ProvideProgressRemoteDataSourceFactory implements Factory<ProgressRemoteDataSource> {
  private final ProgressModule module;

  private final Provider<GraphqlApiClient> apolloProvider;

  public ProgressModule_ProvideProgressRemoteDataSourceFactory(ProgressModule module, Provider<GraphqlApiClient> apolloProvider) {
    this.module = module;
    this.apolloProvider = apolloProvider;
  }

  @Override
  public ProgressRemoteDataSource get() {
    return provideProgressRemoteDataSource(module, apolloProvider.get());
  }

  public static ProgressModule_ProvideProgressRemoteDataSourceFactory create(ProgressModule module, Provider<GraphqlApiClient> apolloProvider) {
    return new ProgressModule_ProvideProgressRemoteDataSourceFactory(module, apolloProvider);
  }

  public static ProgressRemoteDataSource provideProgressRemoteDataSource(ProgressModule instance, GraphqlApiClient apollo) {
    return Preconditions.checkNotNullFromProvides(instance.provideProgressRemoteDataSource(apollo));
  }
}
