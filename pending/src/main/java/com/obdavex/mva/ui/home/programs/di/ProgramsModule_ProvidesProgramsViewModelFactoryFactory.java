/*
 * Provides ProgramsViewModelFactory through ProgramsModule, holding the module and four upstream
 * providers. On each get it resolves all four and calls the module's method. It keeps no cache of
 * its own; DaggerProgramsComponent wraps it in DoubleCheck so the result is made once per
 * component.
 */
package com.obdavex.mva.ui.home.programs.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases;
import com.obdavex.mva.quests.data.repository.QuestsRepository;
import com.obdavex.mva.series.domain.usecase.GetChannelsUseCase;
import com.obdavex.mva.ui.home.programs.presentation.viewmodel.ProgramsViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * These annotations only record the binding's scope and qualifiers; get below still creates a new
 * object on every call.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProgramsModule_ProvidesProgramsViewModelFactoryFactory implements Factory<ProgramsViewModelFactory> {
  private final ProgramsModule module;

  private final Provider<UpdateProfileUseCases> profileUseCasesProvider;

  private final Provider<GetChannelsUseCase> getChannelsUseCaseProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<QuestsRepository> questsRepoProvider;

  // Stores the providers without calling them, so no dependency is resolved until get is called.
  public ProgramsModule_ProvidesProgramsViewModelFactoryFactory(ProgramsModule module,
      Provider<UpdateProfileUseCases> profileUseCasesProvider,
      Provider<GetChannelsUseCase> getChannelsUseCaseProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<QuestsRepository> questsRepoProvider) {
    this.module = module;
    this.profileUseCasesProvider = profileUseCasesProvider;
    this.getChannelsUseCaseProvider = getChannelsUseCaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.questsRepoProvider = questsRepoProvider;
  }

  @Override
  public ProgramsViewModelFactory get() {
    // Resolves the four providers in parameter order on every call; unscoped upstream providers,
    // such as the remote-config adapter, are asked again each time.
    return providesProgramsViewModelFactory(module, profileUseCasesProvider.get(), getChannelsUseCaseProvider.get(), remoteConfigProvider.get(), questsRepoProvider.get());
  }

  // Used by the component's initialize; the module and providers must already exist, since they
  // are stored as passed.
  public static ProgramsModule_ProvidesProgramsViewModelFactoryFactory create(
      ProgramsModule module, Provider<UpdateProfileUseCases> profileUseCasesProvider,
      Provider<GetChannelsUseCase> getChannelsUseCaseProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<QuestsRepository> questsRepoProvider) {
    return new ProgramsModule_ProvidesProgramsViewModelFactoryFactory(module, profileUseCasesProvider, getChannelsUseCaseProvider, remoteConfigProvider, questsRepoProvider);
  }

  // Static, so a caller that already holds resolved dependencies can use it without a Provider. If
  // the module returns null, checkNotNullFromProvides throws NullPointerException rather than
  // passing null on.
  public static ProgramsViewModelFactory providesProgramsViewModelFactory(ProgramsModule instance,
      UpdateProfileUseCases profileUseCases, GetChannelsUseCase getChannelsUseCase,
      FirebaseRemoteConfig remoteConfig, QuestsRepository questsRepo) {
    return Preconditions.checkNotNullFromProvides(instance.providesProgramsViewModelFactory(profileUseCases, getChannelsUseCase, remoteConfig, questsRepo));
  }
}
