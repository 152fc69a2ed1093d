/*
 * Creates a GetStreamTokenUseCase via ViewProfileModule.providesGetStreamTokenUseCase, from the
 * same GetProfileRepository type that the GetProfileUseCase factory takes. The use case it returns
 * goes into the ProfileViewModelFactory factory, and a null from the module is rejected.
 */
package com.obdavex.mva.profile.view_profile.di;

import com.obdavex.mva.profile.get_profile.data.repository.GetProfileRepository;
import com.obdavex.mva.profile.get_profile.domain.GetStreamTokenUseCase;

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
public final class ViewProfileModule_ProvidesGetStreamTokenUseCaseFactory implements Factory<GetStreamTokenUseCase> {
  private final ViewProfileModule module;

  // Same dependency type as in the GetProfileUseCase factory; whether both receive one shared
  // instance depends on the provider passed in.
  private final Provider<GetProfileRepository> repositoryProvider;

  public ViewProfileModule_ProvidesGetStreamTokenUseCaseFactory(ViewProfileModule module,
      Provider<GetProfileRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStreamTokenUseCase get() {
    // Asks the provider for a repository on every call, then builds the use case through the
    // module.
    return providesGetStreamTokenUseCase(module, repositoryProvider.get());
  }

  public static ViewProfileModule_ProvidesGetStreamTokenUseCaseFactory create(
      ViewProfileModule module, Provider<GetProfileRepository> repositoryProvider) {
    return new ViewProfileModule_ProvidesGetStreamTokenUseCaseFactory(module, repositoryProvider);
  }

  public static GetStreamTokenUseCase providesGetStreamTokenUseCase(ViewProfileModule instance,
      GetProfileRepository repository) {
    // Throws NullPointerException if the module returns null, so the view model factory never
    // receives a null token use case.
    return Preconditions.checkNotNullFromProvides(instance.providesGetStreamTokenUseCase(repository));
  }
}
