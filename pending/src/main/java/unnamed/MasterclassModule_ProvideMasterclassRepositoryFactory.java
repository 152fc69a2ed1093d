package unnamed;

import com.obdavex.mva.masterclass.data.datasource.local.MasterclassLocalDataSource;
import com.obdavex.mva.masterclass.data.datasource.remote.MasterclassRemoteDataSource;
import com.obdavex.mva.masterclass.data.repository.MasterclassRepository;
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
public final class MasterclassModule_ProvideMasterclassRepositoryFactory implements Factory<MasterclassRepository> {
  private final MasterclassModule module;

  private final Provider<MasterclassLocalDataSource> localProvider;

  private final Provider<MasterclassRemoteDataSource> remoteProvider;

  public MasterclassModule_ProvideMasterclassRepositoryFactory(MasterclassModule module, Provider<MasterclassLocalDataSource> localProvider, Provider<MasterclassRemoteDataSource> remoteProvider) {
    this.module = module;
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public MasterclassRepository get() {
    return provideMasterclassRepository(module, localProvider.get(), remoteProvider.get());
  }

  public static MasterclassModule_ProvideMasterclassRepositoryFactory create(MasterclassModule module, Provider<MasterclassLocalDataSource> localProvider, Provider<MasterclassRemoteDataSource> remoteProvider) {
    return new MasterclassModule_ProvideMasterclassRepositoryFactory(module, localProvider, remoteProvider);
  }

  public static MasterclassRepository provideMasterclassRepository(MasterclassModule instance, MasterclassLocalDataSource local, MasterclassRemoteDataSource remote) {
    return Preconditions.checkNotNullFromProvides(instance.provideMasterclassRepository(local, remote));
  }
}
