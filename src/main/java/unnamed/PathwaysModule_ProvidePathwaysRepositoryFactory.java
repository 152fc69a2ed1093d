package unnamed;

import com.obdavex.mva.pathways.data.datasource.local.PathwaysLocalDataSource;
import com.obdavex.mva.pathways.data.datasource.remote.PathwaysRemoteDataSource;
import com.obdavex.mva.pathways.data.repository.PathwaysRepository;
import com.obdavex.mva.programs.data.datasource.remote.DiscoverRemoteDataSource;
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
public final class PathwaysModule_ProvidePathwaysRepositoryFactory implements Factory<PathwaysRepository> {
  private final PathwaysModule module;

  private final Provider<PathwaysLocalDataSource> localProvider;

  private final Provider<PathwaysRemoteDataSource> remoteProvider;

  private final Provider<DiscoverRemoteDataSource> discoverRemoteProvider;

  public PathwaysModule_ProvidePathwaysRepositoryFactory(PathwaysModule module, Provider<PathwaysLocalDataSource> localProvider, Provider<PathwaysRemoteDataSource> remoteProvider, Provider<DiscoverRemoteDataSource> discoverRemoteProvider) {
    this.module = module;
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
    this.discoverRemoteProvider = discoverRemoteProvider;
  }

  @Override
  public PathwaysRepository get() {
    return providePathwaysRepository(module, localProvider.get(), remoteProvider.get(), discoverRemoteProvider.get());
  }

  public static PathwaysModule_ProvidePathwaysRepositoryFactory create(PathwaysModule module, Provider<PathwaysLocalDataSource> localProvider, Provider<PathwaysRemoteDataSource> remoteProvider, Provider<DiscoverRemoteDataSource> discoverRemoteProvider) {
    return new PathwaysModule_ProvidePathwaysRepositoryFactory(module, localProvider, remoteProvider, discoverRemoteProvider);
  }

  public static PathwaysRepository providePathwaysRepository(PathwaysModule instance, PathwaysLocalDataSource local, PathwaysRemoteDataSource remote, DiscoverRemoteDataSource discoverRemote) {
    return Preconditions.checkNotNullFromProvides(instance.providePathwaysRepository(local, remote, discoverRemote));
  }
}
