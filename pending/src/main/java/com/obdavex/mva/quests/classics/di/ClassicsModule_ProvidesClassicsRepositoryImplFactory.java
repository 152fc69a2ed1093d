/*
 * Assembles the ClassicRepository from a remote and a local data source. get() resolves the remote
 * provider, then the local one, and passes both to ClassicsModule.providesClassicsRepositoryImpl.
 * The returned repository is null-checked. Since each data source has its own factory with the
 * same check, a repository built through those bindings gets non-null sources.
 */
package com.obdavex.mva.quests.classics.di;

import com.obdavex.mva.quests.classics.data.datasource.local.ClassicsLocalDataSource;
import com.obdavex.mva.quests.classics.data.datasource.remote.ClassicsRemoteDataSource;
import com.obdavex.mva.quests.classics.data.repository.ClassicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
public final class ClassicsModule_ProvidesClassicsRepositoryImplFactory implements Factory<ClassicRepository> {
  private final ClassicsModule module;

  private final Provider<ClassicsRemoteDataSource> classicsRemoteDataSourceProvider;

  /**
   * Supplies the local data source, which itself depends on the three DAO providers.
   */
  private final Provider<ClassicsLocalDataSource> classicsLocalDataSourceProvider;

  public ClassicsModule_ProvidesClassicsRepositoryImplFactory(ClassicsModule module,
      Provider<ClassicsRemoteDataSource> classicsRemoteDataSourceProvider,
      Provider<ClassicsLocalDataSource> classicsLocalDataSourceProvider) {
    this.module = module;
    this.classicsRemoteDataSourceProvider = classicsRemoteDataSourceProvider;
    this.classicsLocalDataSourceProvider = classicsLocalDataSourceProvider;
  }

  @Override
  public ClassicRepository get() {
    // Remote is resolved before local on every call; nothing is kept between calls.
    return providesClassicsRepositoryImpl(module, classicsRemoteDataSourceProvider.get(), classicsLocalDataSourceProvider.get());
  }

  public static ClassicsModule_ProvidesClassicsRepositoryImplFactory create(
      ClassicsModule module,
      Provider<ClassicsRemoteDataSource> classicsRemoteDataSourceProvider,
      Provider<ClassicsLocalDataSource> classicsLocalDataSourceProvider) {
    return new ClassicsModule_ProvidesClassicsRepositoryImplFactory(module, classicsRemoteDataSourceProvider, classicsLocalDataSourceProvider);
  }

  public static ClassicRepository providesClassicsRepositoryImpl(ClassicsModule instance,
      ClassicsRemoteDataSource classicsRemoteDataSource,
      ClassicsLocalDataSource classicsLocalDataSource) {
    // Throws a NullPointerException when the module returns null, instead of handing a null
    // repository to the view-model factory.
    return Preconditions.checkNotNullFromProvides(instance.providesClassicsRepositoryImpl(classicsRemoteDataSource, classicsLocalDataSource));
  }
}
