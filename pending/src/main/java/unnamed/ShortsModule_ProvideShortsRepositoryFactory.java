package unnamed;

import com.obdavex.mva.shorts.data.datasource.local.ShortsLocalDataSource;
import com.obdavex.mva.shorts.data.datasource.remote.ShortsRemoteDataSource;
import com.obdavex.mva.shorts.data.repository.ShortsRepository;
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
public final class ShortsModule_ProvideShortsRepositoryFactory implements Factory<ShortsRepository> {
  private final ShortsModule module;

  private final Provider<ShortsLocalDataSource> localProvider;

  private final Provider<ShortsRemoteDataSource> remoteProvider;

  public ShortsModule_ProvideShortsRepositoryFactory(ShortsModule module, Provider<ShortsLocalDataSource> localProvider, Provider<ShortsRemoteDataSource> remoteProvider) {
    this.module = module;
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public ShortsRepository get() {
    return provideShortsRepository(module, localProvider.get(), remoteProvider.get());
  }

  public static ShortsModule_ProvideShortsRepositoryFactory create(ShortsModule module, Provider<ShortsLocalDataSource> localProvider, Provider<ShortsRemoteDataSource> remoteProvider) {
    return new ShortsModule_ProvideShortsRepositoryFactory(module, localProvider, remoteProvider);
  }

  public static ShortsRepository provideShortsRepository(ShortsModule instance, ShortsLocalDataSource local, ShortsRemoteDataSource remote) {
    return Preconditions.checkNotNullFromProvides(instance.provideShortsRepository(local, remote));
  }
}
