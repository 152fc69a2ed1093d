/*
 * Supplies an AddDeviceUseCase by passing a ProfileRepository to
 * ViewProfileModule.provideAddDeviceUseCase. DaggerProfileComponent obtains it through create and
 * wraps it in DoubleCheck, so within that component the module method runs once, with the
 * component's cached repository.
 */
package com.obdavex.mva.profile.view_profile.di;

import com.obdavex.mva.profile.view_profile.data.repository.ProfileRepository;
import com.obdavex.mva.profile.view_profile.domain.usecase.AddDeviceUseCase;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ViewProfileModule_ProvideAddDeviceUseCaseFactory implements Factory<AddDeviceUseCase> {
  private final ViewProfileModule module;

  private final Provider<ProfileRepository> repositoryProvider;

  public ViewProfileModule_ProvideAddDeviceUseCaseFactory(ViewProfileModule module,
      Provider<ProfileRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddDeviceUseCase get() {
    // The repository is requested at each get rather than at construction, so building this
    // factory creates no repository.
    return provideAddDeviceUseCase(module, repositoryProvider.get());
  }

  public static ViewProfileModule_ProvideAddDeviceUseCaseFactory create(ViewProfileModule module,
      Provider<ProfileRepository> repositoryProvider) {
    return new ViewProfileModule_ProvideAddDeviceUseCaseFactory(module, repositoryProvider);
  }

  public static AddDeviceUseCase provideAddDeviceUseCase(ViewProfileModule instance,
      ProfileRepository repository) {
    // The static form lets a caller that already holds a repository skip the Provider; a null from
    // the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAddDeviceUseCase(repository));
  }
}
