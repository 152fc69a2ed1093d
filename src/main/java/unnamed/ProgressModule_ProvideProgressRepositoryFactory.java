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
public final class ProgressModule_ProvideProgressRepositoryFactory implements Factory<ProgressRepository> {
  private final ProgressModule module;

  private final Provider<ProgressRemoteDataSource> remoteProvider;

  public ProgressModule_ProvideProgressRepositoryFactory(ProgressModule module, Provider<ProgressRemoteDataSource> remoteProvider) {
    this.module = module;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public ProgressRepository get() {
    return provideProgressRepository(module, remoteProvider.get());
  }

  public static ProgressModule_ProvideProgressRepositoryFactory create(ProgressModule module, Provider<ProgressRemoteDataSource> remoteProvider) {
    return new ProgressModule_ProvideProgressRepositoryFactory(module, remoteProvider);
  }

  public static ProgressRepository provideProgressRepository(ProgressModule instance, ProgressRemoteDataSource remote) {
    return Preconditions.checkNotNullFromProvides(instance.provideProgressRepository(remote));
  }
}
