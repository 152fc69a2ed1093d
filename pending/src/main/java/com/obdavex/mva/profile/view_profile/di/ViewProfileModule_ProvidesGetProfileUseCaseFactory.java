/*
 * Produces a GetProfileUseCase by resolving a GetProfileRepository and passing it to
 * ViewProfileModule.providesGetProfileUseCase, failing on null. The use case it returns is one of
 * the inputs of the ProfileViewModelFactory factory in this package.
 */
package com.obdavex.mva.profile.view_profile.di;

import com.obdavex.mva.profile.get_profile.data.repository.GetProfileRepository;
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase;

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
public final class ViewProfileModule_ProvidesGetProfileUseCaseFactory implements Factory<GetProfileUseCase> {
  private final ViewProfileModule module;

  private final Provider<GetProfileRepository> repositoryProvider;

  public ViewProfileModule_ProvidesGetProfileUseCaseFactory(ViewProfileModule module,
      Provider<GetProfileRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetProfileUseCase get() {
    // Resolves the repository first and then calls the module; if the provider throws, the module
    // is not called.
    return providesGetProfileUseCase(module, repositoryProvider.get());
  }

  public static ViewProfileModule_ProvidesGetProfileUseCaseFactory create(ViewProfileModule module,
      Provider<GetProfileRepository> repositoryProvider) {
    return new ViewProfileModule_ProvidesGetProfileUseCaseFactory(module, repositoryProvider);
  }

  public static GetProfileUseCase providesGetProfileUseCase(ViewProfileModule instance,
      GetProfileRepository repository) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetProfileUseCase(repository));
  }
}
