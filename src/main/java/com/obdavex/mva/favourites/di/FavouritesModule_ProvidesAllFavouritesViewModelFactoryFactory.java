/*
 * Builds an AllFavouritesViewModelFactory by taking the current application and repository from
 * their providers and passing both to the module's provides method. get hands off to the static
 * method, and that method rejects a null result. No result is stored, so each get goes through the
 * module again. The activity-scope metadata on the class does not make this code reuse a value.
 */
package com.obdavex.mva.favourites.di;

import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.data.favourites.repository.FavouritesRepository;
import com.obdavex.mva.favourites.presentation.viewmodel.AllFavouritesViewModelFactory;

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
    "KotlinInternalInJava",
    "cast"
})
public final class FavouritesModule_ProvidesAllFavouritesViewModelFactoryFactory implements Factory<AllFavouritesViewModelFactory> {
  private final FavouritesModule module;

  private final Provider<MVApplication> applicationProvider;

  private final Provider<FavouritesRepository> repositoryProvider;

  public FavouritesModule_ProvidesAllFavouritesViewModelFactoryFactory(FavouritesModule module,
      Provider<MVApplication> applicationProvider,
      Provider<FavouritesRepository> repositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Each call fetches fresh values from both providers, so the result depends on what those
  // providers return at that moment.
  @Override
  public AllFavouritesViewModelFactory get() {
    // The application is fetched before the repository because Java evaluates arguments from left
    // to right.
    return providesAllFavouritesViewModelFactory(module, applicationProvider.get(), repositoryProvider.get());
  }

  public static FavouritesModule_ProvidesAllFavouritesViewModelFactoryFactory create(
      FavouritesModule module, Provider<MVApplication> applicationProvider,
      Provider<FavouritesRepository> repositoryProvider) {
    return new FavouritesModule_ProvidesAllFavouritesViewModelFactoryFactory(module, applicationProvider, repositoryProvider);
  }

  public static AllFavouritesViewModelFactory providesAllFavouritesViewModelFactory(
      FavouritesModule instance, MVApplication application, FavouritesRepository repository) {
    // If the module method returns null, it becomes a NullPointerException here instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesAllFavouritesViewModelFactory(application, repository));
  }
}
