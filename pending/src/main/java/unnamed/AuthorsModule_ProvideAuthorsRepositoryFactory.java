package unnamed;

import com.obdavex.mva.authors.data.datasource.local.AuthorsLocalDataSource;
import com.obdavex.mva.authors.data.datasource.remote.AuthorsRemoteDataSource;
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
public final class AuthorsModule_ProvideAuthorsRepositoryFactory implements Factory<AuthorsRepository> {
  private final AuthorsModule module;

  private final Provider<AuthorsLocalDataSource> localProvider;

  private final Provider<AuthorsRemoteDataSource> remoteProvider;

  public AuthorsModule_ProvideAuthorsRepositoryFactory(AuthorsModule module, Provider<AuthorsLocalDataSource> localProvider, Provider<AuthorsRemoteDataSource> remoteProvider) {
    this.module = module;
    this.localProvider = localProvider;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public AuthorsRepository get() {
    return provideAuthorsRepository(module, localProvider.get(), remoteProvider.get());
  }

  public static AuthorsModule_ProvideAuthorsRepositoryFactory create(AuthorsModule module, Provider<AuthorsLocalDataSource> localProvider, Provider<AuthorsRemoteDataSource> remoteProvider) {
    return new AuthorsModule_ProvideAuthorsRepositoryFactory(module, localProvider, remoteProvider);
  }

  public static AuthorsRepository provideAuthorsRepository(AuthorsModule instance, AuthorsLocalDataSource local, AuthorsRemoteDataSource remote) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorsRepository(local, remote));
  }
}
