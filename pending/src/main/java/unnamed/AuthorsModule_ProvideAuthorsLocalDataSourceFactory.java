package unnamed;

import com.obdavex.mva.authors.data.datasource.local.AuthorsLocalDataSource;
import com.obdavex.mva.database.AppDatabase;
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
public final class AuthorsModule_ProvideAuthorsLocalDataSourceFactory implements Factory<AuthorsLocalDataSource> {
  private final AuthorsModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AuthorsModule_ProvideAuthorsLocalDataSourceFactory(AuthorsModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AuthorsLocalDataSource get() {
    return provideAuthorsLocalDataSource(module, databaseProvider.get());
  }

  public static AuthorsModule_ProvideAuthorsLocalDataSourceFactory create(AuthorsModule module, Provider<AppDatabase> databaseProvider) {
    return new AuthorsModule_ProvideAuthorsLocalDataSourceFactory(module, databaseProvider);
  }

  public static AuthorsLocalDataSource provideAuthorsLocalDataSource(AuthorsModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorsLocalDataSource(database));
  }
}
