/*
 * Creates the ClassicsRemoteDataSource by resolving the MVServices provider and passing the
 * services to ClassicsModule.provideClassicsRemoteDataSourceImp. Each get() repeats this and
 * caches nothing. The module's result is checked, so a null data source causes an exception rather
 * than being returned.
 */
package com.obdavex.mva.quests.classics.di;

import com.obdavex.mva.controller.network.retrofit_services.MVServices;
import com.obdavex.mva.quests.classics.data.datasource.remote.ClassicsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
public final class ClassicsModule_ProvideClassicsRemoteDataSourceImpFactory implements Factory<ClassicsRemoteDataSource> {
  private final ClassicsModule module;

  private final Provider<MVServices> mvServicesProvider;

  public ClassicsModule_ProvideClassicsRemoteDataSourceImpFactory(ClassicsModule module,
      Provider<MVServices> mvServicesProvider) {
    this.module = module;
    this.mvServicesProvider = mvServicesProvider;
  }

  @Override
  public ClassicsRemoteDataSource get() {
    // The services object is fetched from its provider on every call before the module runs.
    return provideClassicsRemoteDataSourceImp(module, mvServicesProvider.get());
  }

  public static ClassicsModule_ProvideClassicsRemoteDataSourceImpFactory create(
      ClassicsModule module, Provider<MVServices> mvServicesProvider) {
    return new ClassicsModule_ProvideClassicsRemoteDataSourceImpFactory(module, mvServicesProvider);
  }

  public static ClassicsRemoteDataSource provideClassicsRemoteDataSourceImp(ClassicsModule instance,
      MVServices mvServices) {
    // A null return from the module throws here instead of reaching the repository factory.
    return Preconditions.checkNotNullFromProvides(instance.provideClassicsRemoteDataSourceImp(mvServices));
  }
}
