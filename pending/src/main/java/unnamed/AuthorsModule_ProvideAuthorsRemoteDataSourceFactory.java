package unnamed;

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
public final class AuthorsModule_ProvideAuthorsRemoteDataSourceFactory implements Factory<AuthorsRemoteDataSource> {
  private final AuthorsModule module;

  private final Provider<GraphqlApiClient> apolloProvider;

  public AuthorsModule_ProvideAuthorsRemoteDataSourceFactory(AuthorsModule module, Provider<GraphqlApiClient> apolloProvider) {
    this.module = module;
    this.apolloProvider = apolloProvider;
  }

  @Override
  public AuthorsRemoteDataSource get() {
    return provideAuthorsRemoteDataSource(module, apolloProvider.get());
  }

  public static AuthorsModule_ProvideAuthorsRemoteDataSourceFactory create(AuthorsModule module, Provider<GraphqlApiClient> apolloProvider) {
    return new AuthorsModule_ProvideAuthorsRemoteDataSourceFactory(module, apolloProvider);
  }

  public static AuthorsRemoteDataSource provideAuthorsRemoteDataSource(AuthorsModule instance, GraphqlApiClient apollo) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorsRemoteDataSource(apollo));
  }
}
