/*
 * Produces a RemoveDeviceUseCase by resolving a ProfileRepository from its provider and passing it
 * to ViewProfileModule.provideRemoveDeviceUseCase, failing on a null result. Its input type is
 * what the ProfileRepository factory in this package returns, and that factory in turn needs a
 * ProfileRemoteDataSource.
 */
package com.obdavex.mva.profile.view_profile.di;

import com.obdavex.mva.profile.view_profile.data.repository.ProfileRepository;
import com.obdavex.mva.profile.view_profile.domain.usecase.RemoveDeviceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewProfileModule_ProvideRemoveDeviceUseCaseFactory implements Factory<RemoveDeviceUseCase> {
  private final ViewProfileModule module;

  private final Provider<ProfileRepository> repositoryProvider;

  public ViewProfileModule_ProvideRemoveDeviceUseCaseFactory(ViewProfileModule module,
      Provider<ProfileRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveDeviceUseCase get() {
    // The repository is fetched on each call; whether it is the same instance each time is up to
    // the provider.
    return provideRemoveDeviceUseCase(module, repositoryProvider.get());
  }

  public static ViewProfileModule_ProvideRemoveDeviceUseCaseFactory create(ViewProfileModule module,
      Provider<ProfileRepository> repositoryProvider) {
    return new ViewProfileModule_ProvideRemoveDeviceUseCaseFactory(module, repositoryProvider);
  }

  public static RemoveDeviceUseCase provideRemoveDeviceUseCase(ViewProfileModule instance,
      ProfileRepository repository) {
    // Throws NullPointerException if the module returns null, so the view model factory never
    // receives a null use case from here.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoveDeviceUseCase(repository));
  }
}
