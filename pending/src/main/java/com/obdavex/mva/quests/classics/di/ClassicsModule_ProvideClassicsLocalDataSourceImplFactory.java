/*
 * Builds the ClassicsLocalDataSource from three DAOs: course meta, academy and API meta. get()
 * resolves the three DAO providers in that order and passes them to
 * ClassicsModule.provideClassicsLocalDataSourceImpl. The DAO arguments are not null-checked here,
 * but the returned data source is, so a null result throws instead of reaching callers. Nothing is
 * cached in this factory.
 */
package com.obdavex.mva.quests.classics.di;

import com.obdavex.mva.database.entities.APIMeta;
import com.obdavex.mva.database.entities.CourseMeta;
import com.obdavex.mva.database.entities.academy.Academy;
import com.obdavex.mva.quests.classics.data.datasource.local.ClassicsLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
public final class ClassicsModule_ProvideClassicsLocalDataSourceImplFactory implements Factory<ClassicsLocalDataSource> {
  private final ClassicsModule module;

  /**
   * Supplies the course-meta DAO, the first argument handed to the module method.
   */
  private final Provider<CourseMeta.IDao> courseMetaDaoProvider;

  private final Provider<Academy.IDao> academiesDaoProvider;

  private final Provider<APIMeta.IDao> metaDaoProvider;

  public ClassicsModule_ProvideClassicsLocalDataSourceImplFactory(ClassicsModule module,
      Provider<CourseMeta.IDao> courseMetaDaoProvider, Provider<Academy.IDao> academiesDaoProvider,
      Provider<APIMeta.IDao> metaDaoProvider) {
    this.module = module;
    this.courseMetaDaoProvider = courseMetaDaoProvider;
    this.academiesDaoProvider = academiesDaoProvider;
    this.metaDaoProvider = metaDaoProvider;
  }

  @Override
  public ClassicsLocalDataSource get() {
    // Arguments are resolved left to right: course DAO, academy DAO, then API meta DAO, matching
    // the module method's parameter order.
    return provideClassicsLocalDataSourceImpl(module, courseMetaDaoProvider.get(), academiesDaoProvider.get(), metaDaoProvider.get());
  }

  public static ClassicsModule_ProvideClassicsLocalDataSourceImplFactory create(
      ClassicsModule module, Provider<CourseMeta.IDao> courseMetaDaoProvider,
      Provider<Academy.IDao> academiesDaoProvider, Provider<APIMeta.IDao> metaDaoProvider) {
    return new ClassicsModule_ProvideClassicsLocalDataSourceImplFactory(module, courseMetaDaoProvider, academiesDaoProvider, metaDaoProvider);
  }

  public static ClassicsLocalDataSource provideClassicsLocalDataSourceImpl(ClassicsModule instance,
      CourseMeta.IDao courseMetaDao, Academy.IDao academiesDao, APIMeta.IDao metaDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never get a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideClassicsLocalDataSourceImpl(courseMetaDao, academiesDao, metaDao));
  }
}
