package unnamed;

import com.obdavex.mva.masterclass.data.datasource.remote.MasterclassRemoteDataSource;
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
public final class MasterclassModule_ProvideMasterclassRemoteDataSourceFactory implements Factory<MasterclassRemoteDataSource> {
  private final MasterclassModule module;

  private final Provider<GraphqlApiClient> apolloProvider;

  public MasterclassModule_ProvideMasterclassRemoteDataSourceFactory(MasterclassModule module, Provider<GraphqlApiClient> apolloProvider) {
    this.module = module;
    this.apolloProvider = apolloProvider;
  }

  @Override
  public MasterclassRemoteDataSource get() {
    return provideMasterclassRemoteDataSource(module, apolloProvider.get());
  }

  public static MasterclassModule_ProvideMasterclassRemoteDataSourceFactory create(MasterclassModule module, Provider<GraphqlApiClient> apolloProvider) {
    return new MasterclassModule_ProvideMasterclassRemoteDataSourceFactory(module, apolloProvider);
  }

  public static MasterclassRemoteDataSource provideMasterclassRemoteDataSource(MasterclassModule instance, GraphqlApiClient apollo) {
    return Preconditions.checkNotNullFromProvides(instance.provideMasterclassRemoteDataSource(apollo));
  }
}
