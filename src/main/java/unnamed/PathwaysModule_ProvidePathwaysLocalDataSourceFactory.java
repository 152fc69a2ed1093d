package unnamed;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.pathways.data.datasource.local.PathwaysLocalDataSource;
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
public final class PathwaysModule_ProvidePathwaysLocalDataSourceFactory implements Factory<PathwaysLocalDataSource> {
  private final PathwaysModule module;

  private final Provider<AppDatabase> databaseProvider;

  public PathwaysModule_ProvidePathwaysLocalDataSourceFactory(PathwaysModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PathwaysLocalDataSource get() {
    return providePathwaysLocalDataSource(module, databaseProvider.get());
  }

  public static PathwaysModule_ProvidePathwaysLocalDataSourceFactory create(PathwaysModule module, Provider<AppDatabase> databaseProvider) {
    return new PathwaysModule_ProvidePathwaysLocalDataSourceFactory(module, databaseProvider);
  }

  public static PathwaysLocalDataSource providePathwaysLocalDataSource(PathwaysModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providePathwaysLocalDataSource(database));
  }
}
