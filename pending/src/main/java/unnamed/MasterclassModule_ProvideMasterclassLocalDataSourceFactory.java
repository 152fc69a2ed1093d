package unnamed;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.masterclass.data.datasource.local.MasterclassLocalDataSource;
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
public final class MasterclassModule_ProvideMasterclassLocalDataSourceFactory implements Factory<MasterclassLocalDataSource> {
  private final MasterclassModule module;

  private final Provider<AppDatabase> databaseProvider;

  public MasterclassModule_ProvideMasterclassLocalDataSourceFactory(MasterclassModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MasterclassLocalDataSource get() {
    return provideMasterclassLocalDataSource(module, databaseProvider.get());
  }

  public static MasterclassModule_ProvideMasterclassLocalDataSourceFactory create(MasterclassModule module, Provider<AppDatabase> databaseProvider) {
    return new MasterclassModule_ProvideMasterclassLocalDataSourceFactory(module, databaseProvider);
  }

  public static MasterclassLocalDataSource provideMasterclassLocalDataSource(MasterclassModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideMasterclassLocalDataSource(database));
  }
}
