package unnamed;

import com.obdavex.mva.pathways.data.datasource.remote.PathwaysRemoteDataSource;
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
public final class PathwaysModule_ProvidePathwaysRemoteDataSourceFactory implements Factory<PathwaysRemoteDataSource> {
  private final PathwaysModule module;

  private final Provider<GraphqlApiClient> apolloProvider;

  public PathwaysModule_ProvidePathwaysRemoteDataSourceFactory(PathwaysModule module, Provider<GraphqlApiClient> apolloProvider) {
    this.module = module;
    this.apolloProvider = apolloProvider;
  }

  @Override
  public PathwaysRemoteDataSource get() {
    return providePathwaysRemoteDataSource(module, apolloProvider.get());
  }

  public static PathwaysModule_ProvidePathwaysRemoteDataSourceFactory create(PathwaysModule module, Provider<GraphqlApiClient> apolloProvider) {
    return new PathwaysModule_ProvidePathwaysRemoteDataSourceFactory(module, apolloProvider);
  }

  public static PathwaysRemoteDataSource providePathwaysRemoteDataSource(PathwaysModule instance, GraphqlApiClient apollo) {
    return Preconditions.checkNotNullFromProvides(instance.providePathwaysRemoteDataSource(apollo));
  }
}
